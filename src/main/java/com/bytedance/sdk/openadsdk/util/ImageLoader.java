/*
 * Turns raw image bytes into a drawable and runs asynchronous image loads whose results reach
 * callers through a small callback interface. decodeDrawable never returns null, falling back to a
 * transparent color for empty input or decode errors. loadImage forwards a request to the shared
 * loader obtained from ImageLoaderManager, adapting the loader's listener events to the
 * ImageCallback methods. A null callback is accepted; events are then dropped.
 */
package com.bytedance.sdk.openadsdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.image.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.image.ImageRequest;
import com.bytedance.sdk.openadsdk.image.loader.ImageResult;
import app.util.AppUtils;

public class ImageLoader {

    public static Drawable decodeDrawable(byte[] data, int type) {
        // Null or zero-length input short-circuits to a transparent drawable instead of attempting
        // a decode.
        if (data == null || data.length <= 0) {
            return new ColorDrawable(Color.TRANSPARENT);
        }

        Drawable d = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            d = new BitmapDrawable(bitmap);
        } catch (Throwable t) {

        }

        // Covers the case where decoding threw, so callers can always set the result on a view
        // without a null check.
        if (d == null) {
            d = new ColorDrawable(Color.TRANSPARENT);
        }
        return d;
    }

    /**
     * Convenience overload that passes a maxRadius of 0.
     */
    public static void loadImage(final ImageRequest imageRequest, int w, int h, final ImageCallback callback, String processor) {
        loadImage(imageRequest, w, h, callback, processor, 0);
    }

    /**
     * Logs the request, then starts the load with a fixed CENTER_INSIDE scale type, the given
     * target size, processor and maxRadius; results arrive asynchronously through the listener
     * below.
     */
    public static void loadImage(final ImageRequest imageRequest, int w, int h, final ImageCallback callback, String processor,
            int maxRadius) {
        Logger2.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + imageRequest);
        ImageLoaderManager.getInstance().getImageLoader().loadImage(imageRequest, new com.bytedance.sdk.openadsdk.image.loader.ImageLoader.ImageListener() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onError(int code, String msg, Throwable cause) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(String imageUrl, ImageResult response) {
                // A completed load still counts as failure unless the result reports itself valid,
                // so onSuccess only ever receives usable results.
                if (response.isValid()) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }
                else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        }, w, h, ImageView.ScaleType.CENTER_INSIDE, processor, maxRadius, null);
    }

    /**
     * Receives the outcome of loadImage; implementations should expect at most the events the
     * adapter above forwards.
     */
    public interface ImageCallback {

        void onSuccess(ImageResult response);

        void onFailure();

        void onCancel();
    }
}
