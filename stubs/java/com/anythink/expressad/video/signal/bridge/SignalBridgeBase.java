// Stand-in for com.anythink.expressad.video.signal.bridge.SignalBridgeBase (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.signal.bridge;

public class SignalBridgeBase {
    public static class ClickCallback {
    }
}
