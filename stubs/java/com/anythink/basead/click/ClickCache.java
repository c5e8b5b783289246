// Stand-in for com.anythink.basead.click.ClickCache (AnyThink/TopOn SDK, internal).
package com.anythink.basead.click;

import com.anythink.basead.model.ClickUrls;

public class ClickCache {
    public ClickUrls get(Object o, Object o2) {
        return null;
    }

    public static ClickCache getInstance() {
        return null;
    }

    public void save(Object o, Object o2, ClickUrls clickUrls) {
    }
}
