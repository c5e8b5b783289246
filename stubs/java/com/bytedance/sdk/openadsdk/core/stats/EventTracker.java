// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.stats;

import p14m.R307;

public class EventTracker {
    public static R307 reportEvent() {
        return null;
    }
}
