// Stand-in for Pangle SDK internal class EventLogListener (stats): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.stats;

public class EventLogListener {
}
