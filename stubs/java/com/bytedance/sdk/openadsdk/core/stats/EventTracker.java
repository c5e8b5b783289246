// Stand-in for Pangle SDK internal class EventTracker (core stats): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.stats;

public class EventTracker {
    public static void reportEvent() {
    }
}
