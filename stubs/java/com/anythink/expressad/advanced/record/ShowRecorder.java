// Stand-in for com.anythink.expressad.advanced.record.ShowRecorder (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.record;

public class ShowRecorder {
    public static void recordShow(String s) {
    }
}
