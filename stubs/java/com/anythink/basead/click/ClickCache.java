// Stand-in for com.anythink.basead.click.ClickCache (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.click;

import com.anythink.basead.model.ClickUrls;

public class ClickCache {
    private static ClickCache instance;

    public ClickUrls get(Object o, Object o2) {
        return null;
    }

    public static synchronized ClickCache getInstance() {
        if (instance == null) {
            instance = new ClickCache();
        }
        return instance;
    }

    public void save(Object o, Object o2, ClickUrls clickUrls) {
    }
}
