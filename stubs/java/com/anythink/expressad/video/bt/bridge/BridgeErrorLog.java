// Stand-in for com.anythink.expressad.video.bt.bridge.BridgeErrorLog (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.bt.bridge;

public class BridgeErrorLog {
    public static void log(Throwable throwable, StringBuilder stringBuilder, String s) {
    }
}
