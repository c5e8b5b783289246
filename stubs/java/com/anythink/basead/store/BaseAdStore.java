// Stand-in for com.anythink.basead.store.BaseAdStore (AnyThink/TopOn SDK, internal).
package com.anythink.basead.store;

import com.anythink.core.api.BaseAd;

public class BaseAdStore {
    public static BaseAdStore getInstance() {
        return null;
    }

    public void put(String s, BaseAd baseAd) {
    }
}
