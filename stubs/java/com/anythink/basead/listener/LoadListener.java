// Stand-in for com.anythink.basead.listener.LoadListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.listener;

import com.anythink.basead.model.TextPair;

public class LoadListener {
    public void onAdCacheLoaded() {
    }

    public void onAdLoadFailed(TextPair textPair) {
    }
}
