// Stand-in for com.anythink.basead.listener.VideoAdListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.listener;

import com.anythink.basead.model.TextPair;

public class VideoAdListener {
    public void onAdClick(int i) {
    }

    public void onAdClosed() {
    }

    public void onAdShow() {
    }

    public void onDeeplinkCallback(boolean b) {
    }

    public void onRewarded() {
    }

    public void onShowFailed(TextPair textPair) {
    }

    public void onVideoAdPlayEnd() {
    }

    public void onVideoAdPlayStart() {
    }
}
