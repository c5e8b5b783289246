// Stand-in for com.anythink.core.common.manager.ImageManager (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.manager;

public class ImageManager {
    public boolean get(String s) {
        return false;
    }

    public static ImageManager getInstance() {
        return null;
    }
}
