// Stand-in for com.anythink.expressad.video.bt.bridge.BridgeErrorLog (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.bt.bridge;

public class BridgeErrorLog {
    public static void log(Throwable throwable, StringBuilder stringBuilder, String s) {
    }
}
