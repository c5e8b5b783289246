// Stand-in for com.anythink.basead.store.BaseAdStore (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.store;

import com.anythink.core.api.BaseAd;

public class BaseAdStore {
    private static BaseAdStore instance;

    public static synchronized BaseAdStore getInstance() {
        if (instance == null) {
            instance = new BaseAdStore();
        }
        return instance;
    }

    public void put(String s, BaseAd baseAd) {
    }
}
