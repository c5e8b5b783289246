// Stand-in for com.anythink.core.common.manager.ImageManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.manager;

public class ImageManager {
    private static ImageManager instance;

    public android.graphics.Bitmap get(String s) {
        return null;
    }

    public static synchronized ImageManager getInstance() {
        if (instance == null) {
            instance = new ImageManager();
        }
        return instance;
    }
}
