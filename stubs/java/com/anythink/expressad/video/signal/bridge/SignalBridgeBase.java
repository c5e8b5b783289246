// Stand-in for com.anythink.expressad.video.signal.bridge.SignalBridgeBase (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.signal.bridge;

import android.app.Activity;
import android.content.Context;

public class SignalBridgeBase {
    public void click(int i, String s) {
    }

    public void finishActivity() {
    }

    public String getDataByType(int i) {
        return null;
    }

    public String getSignalJson() {
        return null;
    }

    public String getSourceUrl() {
        return null;
    }

    public void handleSignal(int i, String s) {
    }

    public void handlerH5Exception(int i, String s) {
    }

    public void setActivity(Activity activity) {
    }

    public void setContext(Context context) {
    }

    public void setSourceUrl(String s) {
    }

    public void stopSignal() {
    }

    public static class ClickCallback {
    }
}
