// Stand-in for com.anythink.basead.listener.LoadListener (AnyThink/TopOn SDK, internal).
package com.anythink.basead.listener;

import com.anythink.basead.model.TextPair;

public class LoadListener {
    public void onAdCacheLoaded() {
    }

    public void onAdLoadFailed(TextPair textPair) {
    }
}
