// Stand-in for com.anythink.expressad.foundation.resourcecache.BitmapLoadCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.resourcecache;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
    void onBitmapLoadFailed();
    void onBitmapLoadFailed(String s, String s2);
    void onBitmapLoaded();
    void onBitmapLoaded(Bitmap bitmap, String s);
}
