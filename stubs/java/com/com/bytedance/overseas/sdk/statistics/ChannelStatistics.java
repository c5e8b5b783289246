// Stand-in for Pangle SDK internal class ChannelStatistics (overseas statistics): only the members its callers use; nothing is fetched, answers are neutral.
package com.com.bytedance.overseas.sdk.statistics;

public class ChannelStatistics {
}
