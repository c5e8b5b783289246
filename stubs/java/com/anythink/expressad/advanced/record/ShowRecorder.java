// Stand-in for com.anythink.expressad.advanced.record.ShowRecorder (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.record;

public class ShowRecorder {
    public static void recordShow(String s) {
    }
}
