// Stand-in for com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.atsignalcommon.windvane;

import android.content.Context;
import android.webkit.WebView;
import com.anythink.expressad.reward.cache.RewardManager;
import com.anythink.expressad.video.signal.bridge.H5SignalBridge;

public class WindVaneWebView extends WebView {
    public WindVaneWebView() {
        super(null);
    }

    public WindVaneWebView(Context context) {
        super(context);
    }

    public String getRid() {
        return null;
    }

    public boolean isDestroyed() {
        return false;
    }

    /**
     * This empty override never loads a page, unlike Android's WebView.loadUrl, which starts
     * loading the given URL.
     */
    public void loadUrl(String s) {
    }

    public void release() {
    }

    public void setObject(H5SignalBridge h5SignalBridge) {
    }

    public void setRid(String s) {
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
