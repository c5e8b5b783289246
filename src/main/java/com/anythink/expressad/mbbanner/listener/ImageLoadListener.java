/*
 * Passes bitmap load results to the BannerLoader as resource type 1 for the unit id given at
 * construction, logging each outcome first.
 */
package com.anythink.expressad.mbbanner.listener;

import android.graphics.Bitmap;

import com.anythink.expressad.foundation.resourcecache.BitmapLoadCallback;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.mbbanner.cache.BannerLoader;

import app.util.AppUtils;

public class ImageLoadListener implements BitmapLoadCallback {

    private static final String TAG = "";
    private BannerLoader loader;
    private String unitId;

    /**
     * The loader must be non-null, because both callbacks call it without a check.
     */
    public ImageLoadListener(BannerLoader loader, String unitId) {
        this.loader = loader;
        this.unitId = unitId;
    }

    @Override
    public final void onImageLoaded(Bitmap bitmap, String resultData) {
        AdLog.logInfo(TAG, AppUtils.decodeBase64Utf8(""));
        // On success the loader gets resultData and true.
        loader.onCacheResult(unitId, 1, resultData, true);
    }

    @Override
    public final void onImageFailed(String imageUrl, String reason) {
        AdLog.logInfo(TAG, AppUtils.decodeBase64Utf8(""));
        // On failure the loader gets the reason text, not the image url, with false.
        loader.onCacheResult(unitId, 1, reason, false);
    }
}
