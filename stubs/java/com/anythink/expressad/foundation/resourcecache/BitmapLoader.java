// Stand-in for com.anythink.expressad.foundation.resourcecache.BitmapLoader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.resourcecache;

import android.graphics.Bitmap;

public class BitmapLoader {
    public static Bitmap decodeFile(String s) {
        return null;
    }
}
