// Stand-in for com.anythink.core.common.res.ImageLoader (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.res;

import android.content.Context;

public class ImageLoader {
    public static ImageLoader getInstance(Context context) {
        return null;
    }

    public Object load(ResourceEntry resourceEntry, ImageLoader.LoadListener loadListener) {
        return null;
    }

    public interface LoadListener {
    }
}
