/*
 * Passes video cache results to the BannerLoader as resource type 3 for the unit id given at
 * construction. Each call logs first and does nothing more if the loader is null.
 */
package com.anythink.expressad.mbbanner.listener;

import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.mbbanner.cache.BannerLoader;
import com.anythink.expressad.videocommon.cache.ResourceCacheManager;

import app.util.AppUtils;

public class VideoLoadListener implements ResourceCacheManager.UrlCallback {

    private static final String TAG = "";
    private BannerLoader loader;
    private String unitId;

    public VideoLoadListener(BannerLoader loader, String unitId) {
        this.loader = loader;
        this.unitId = unitId;
    }

    @Override
    public final void onSuccess(String url) {
        AdLog.logInfo(TAG, AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
        if (this.loader != null) {
            // On success the cached url and true are passed on.
            loader.onCacheResult(this.unitId, 3, url, true);
        }
    }

    @Override
    public final void onError(String url, String msg) {
        AdLog.logInfo(TAG, AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
        if (this.loader != null) {
            // On error the url is passed with false; msg is not forwarded, whereas
            // ImageLoadListener forwards its reason text.
            loader.onCacheResult(this.unitId, 3, url, false);
        }
    }
}
