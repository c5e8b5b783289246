/*
 * Acts as a bitmap-load callback that shows a loaded image in an ImageView held through a weak
 * reference. A successful load sets the bitmap and makes the view visible. A null bitmap only logs
 * a warning, and a failed load does nothing.
 */
package com.anythink.expressad.video.module.controller;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.resourcecache.BitmapLoadCallback;
import com.anythink.expressad.foundation.util2.AdLog;

import app.util.AppUtils;

import java.lang.ref.WeakReference;

public class ImageLoadCallback implements BitmapLoadCallback {

    public static final String LOG_TAG = AppUtils.decodeBase64Utf8("");

    /**
     * The weak reference lets the view be collected while a load is still running; a cleared
     * reference makes the callback a no-op.
     */
    public WeakReference<ImageView> imageViewRef;
    private CampaignInfo campaign;
    private String imageUrl;

    public ImageLoadCallback(ImageView imageView) {
        this.imageViewRef = new WeakReference<>(imageView);
    }
    public ImageLoadCallback(ImageView imageView, CampaignInfo campaign, String url) {
        this.imageViewRef = new WeakReference<>(imageView);
        this.campaign = campaign;
        this.imageUrl = url;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, String url) {
        try {
            if (null != bitmap) {
                // Skips recycled bitmaps, since Android fails when it tries to draw a recycled
                // bitmap.
                if (null != imageViewRef && null != imageViewRef.get() && !bitmap.isRecycled()) {
                    imageViewRef.get().setImageBitmap(bitmap);
                    imageViewRef.get().setVisibility(View.VISIBLE);
                }
            } else {
                AdLog.logWarn(LOG_TAG, AppUtils.decodeBase64Utf8(""));
            }
        } catch (Throwable e) {
            // Errors are swallowed and printed only when debug mode is enabled.
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBitmapFailed(String imageUrl, String message) {

    }

}
