// Stand-in for com.anythink.expressad.video.signal.bridge.SignalBridgeBase (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.signal.bridge;

import android.app.Activity;
import android.content.Context;

public class SignalBridgeBase {
    public String unitId;
    public int sourceType;
    public String appPrefix;
    public boolean signalReady;
    public com.anythink.expressad.videocommon.setting.AdSettings adSettings;
    public SignalHandler signalHandler = new SignalHandler();

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public void setAdSettings(com.anythink.expressad.videocommon.setting.AdSettings adSettings) {
        this.adSettings = adSettings;
    }

    public void setClickCallback(ClickCallback clickCallback) {
    }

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
        public ClickCallback() {
        }

        public ClickCallback(SignalBridgeBase bridge, SignalHandler handler) {
        }
    }

    // what the page's signals are handed to; nothing listens here
    public static class SignalHandler extends com.anythink.expressad.out.AdListener {
        public void onClick(com.anythink.expressad.foundation.model.CampaignInfo campaignInfo, boolean deepLink) {
        }

        public void onH5Exception(int code, String message) {
        }

        public void onSignalRequested() {
        }

        public void onStop() {
        }
    }
}
