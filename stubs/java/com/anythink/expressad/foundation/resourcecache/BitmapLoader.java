// Stand-in for com.anythink.expressad.foundation.resourcecache.BitmapLoader (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.resourcecache;

import android.graphics.Bitmap;

public class BitmapLoader {
    public static Bitmap decodeFile(String s) {
        return null;
    }
}
