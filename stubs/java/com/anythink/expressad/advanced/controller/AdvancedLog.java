// Stand-in for com.anythink.expressad.advanced.controller.AdvancedLog (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.controller;

public class AdvancedLog {
    public static void log(String s, String s2, String s3) {
    }

    public static void onAfterRequestError(String s, String s2, String s3) {
    }

    public static void record(String s, String s2, String s3) {
    }
}
