// Stand-in for com.anythink.expressad.foundation.resourcecache.BitmapLoadCallback (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.foundation.resourcecache;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
    default void onBitmapFailed(String s, String s2) {
    }

    default void onBitmapLoadFailed(String s, String s2) {
    }

    default void onBitmapLoaded(Bitmap bitmap, String s) {
    }

    default void onError(String s, String s2) {
    }

    default void onFailure(String s, String s2) {
    }

    default void onImageFailed(String s, String s2) {
    }

    default void onImageLoaded(Bitmap bitmap, String s) {
    }

    default void onLoadFailed(String s, String s2) {
    }

    default void onLoaded(Bitmap bitmap, String s) {
    }

    default void onSuccess(Bitmap bitmap, String s) {
    }
}
