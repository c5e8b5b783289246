// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.stats;

import com.bytedance.sdk.openadsdk.cache.event.EventManager;

public class EventHolder {
    public static EventManager INSTANCE;
}
