// Stand-in for com.anythink.expressad.foundation.resourcecache.BitmapLoadCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.resourcecache;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
    void onBitmapFailed(String s, String s2);
    void onBitmapLoadFailed(String s, String s2);
    void onBitmapLoaded(Bitmap bitmap, String s);
    void onError(String s, String s2);
    void onFailure(String s, String s2);
    void onImageFailed(String s, String s2);
    void onImageLoaded(Bitmap bitmap, String s);
    void onLoadFailed(String s, String s2);
    void onLoaded(Bitmap bitmap, String s);
    void onSuccess(Bitmap bitmap, String s);
}
