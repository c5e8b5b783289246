// Stand-in for com.anythink.basead.loader.UrlCache (AnyThink/TopOn SDK, internal).
package com.anythink.basead.loader;

import com.anythink.basead.model.TextPair;

public class UrlCache {
    public static UrlCache getInstance() {
        return null;
    }

    public void notifyResult(Object o, TextPair textPair) {
    }

    public void notifyResult(String s, TextPair textPair) {
    }

    public void register(AdLoader2 adLoader2) {
    }

    public void unregister(AdLoader2 adLoader2) {
    }

    public void updateProgress(Object o, int i) {
    }

    public void updateProgress(String s, int i) {
    }

    public interface CachedUrl {
        void onUnitFailed(String s, TextPair textPair);
        void onUnitFinished(String s, int i);
    }
}
