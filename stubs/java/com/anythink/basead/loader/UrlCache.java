// Stand-in for com.anythink.basead.loader.UrlCache (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.loader;

import com.anythink.basead.model.TextPair;

public class UrlCache {
    private static UrlCache instance;

    public static synchronized UrlCache getInstance() {
        if (instance == null) {
            instance = new UrlCache();
        }
        return instance;
    }

    public void notifyResult(String s, TextPair textPair) {
    }

    public void register(AdLoader2 adLoader2) {
    }

    public void unregister(AdLoader2 adLoader2) {
    }

    public void updateProgress(String s, int i) {
    }

    public interface CachedUrl {
        void onUnitFailed(String s, TextPair textPair);
        void onUnitFinished(String s, int i);
    }
}
