// Stand-in for Pangle SDK internal class ImageRequestBuilder (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bytedance.sdk.openadsdk.image2.NetLogger;

public class ImageRequestBuilder {
    public ImageRequestBuilder setWidth(int i) {
        return null;
    }

    public ImageRequestBuilder sensorInfo(NetLogger netLogger) {
        return null;
    }

    public ImageRequestBuilder setCacheMode(Object obj) {
        return null;
    }

    public ImageRequestBuilder setExtra(Object obj) {
        return null;
    }

    public ImageRequestBuilder setHeight(int i) {
        return null;
    }

    public void load(Object obj) {
    }

    public ImageRequestBuilder setMaxHeight(int i) {
        return null;
    }

    public ImageRequestBuilder setMaxWidth(int i) {
        return null;
    }

    public ImageRequestBuilder setCacheKey(String string) {
        return null;
    }

    public ImageRequestBuilder setBitmapConfig(Bitmap.Config config) {
        return null;
    }

    public ImageRequestBuilder setScaleType(ImageView.ScaleType scaleType) {
        return null;
    }

    public ImageRequestBuilder setUseCacheKey(boolean flag) {
        return null;
    }

    public ImageRequestBuilder setTransformer(Object obj) {
        return null;
    }

    public ImageRequestBuilder key(String string) {
        return null;
    }
}
