// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.com.bytedance.overseas.sdk.statistics;

public class ChannelStatistics {
}
