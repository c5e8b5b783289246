// Stand-in for com.anythink.core.common.res.ImageLoader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.res;

import android.content.Context;

public class ImageLoader {
    private static ImageLoader instance;

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public Object load(ResourceEntry resourceEntry, ImageLoader.LoadListener loadListener) {
        return null;
    }

    public interface LoadListener {
        void onFail(String info, String tag);

        void onSuccess(String url, android.graphics.Bitmap bitmap);
    }
}
