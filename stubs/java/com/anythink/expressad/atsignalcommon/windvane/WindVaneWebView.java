// Stand-in for com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.windvane;

import android.content.Context;
import com.anythink.expressad.reward.cache.RewardManager;
import com.anythink.expressad.video.signal.bridge.H5SignalBridge;

public class WindVaneWebView {
    public WindVaneWebView(Context context) {
    }

    public String getRid() {
        return null;
    }

    public boolean isDestroyed() {
        return false;
    }

    public void loadUrl() {
    }

    public void loadUrl(String s) {
    }

    public void release() {
    }

    public void setObject() {
    }

    public void setObject(H5SignalBridge h5SignalBridge) {
    }

    public void setRid() {
    }

    public void setRid(String s) {
    }

    public Object setWebViewListener() {
        return null;
    }

    public Object setWebViewListener(RewardManager.OfferPageListener offerPageListener) {
        return null;
    }

    public Object setWebViewListener(RewardManager.TimeoutPageListener timeoutPageListener) {
        return null;
    }

    public Object setWebViewListener(RewardManager.VideoPageListener videoPageListener) {
        return null;
    }
}
