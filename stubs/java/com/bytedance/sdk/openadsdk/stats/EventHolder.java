// Stand-in for Pangle SDK internal class EventHolder (stats): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.stats;

import com.bytedance.sdk.openadsdk.cache.event.EventManager;

public class EventHolder {
    public static EventManager INSTANCE;
}
