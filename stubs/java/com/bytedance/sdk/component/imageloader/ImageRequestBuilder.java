// Stand-in for Pangle SDK internal class ImageRequestBuilder (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bytedance.sdk.openadsdk.image2.NetLogger;

public class ImageRequestBuilder {
    public ImageRequestBuilder setWidth(int i) {
        return this;
    }

    public ImageRequestBuilder sensorInfo(NetLogger netLogger) {
        return this;
    }

    public ImageRequestBuilder setCacheMode(Object obj) {
        return this;
    }

    public ImageRequestBuilder setExtra(Object obj) {
        return this;
    }

    public ImageRequestBuilder setHeight(int i) {
        return this;
    }

    public void load(Object obj) {
    }

    public ImageRequestBuilder setMaxHeight(int i) {
        return this;
    }

    public ImageRequestBuilder setMaxWidth(int i) {
        return this;
    }

    public ImageRequestBuilder setCacheKey(String string) {
        return this;
    }

    public ImageRequestBuilder setBitmapConfig(Bitmap.Config config) {
        return this;
    }

    public ImageRequestBuilder setScaleType(ImageView.ScaleType scaleType) {
        return this;
    }

    public ImageRequestBuilder setUseCacheKey(boolean flag) {
        return this;
    }

    public ImageRequestBuilder setTransformer(Object obj) {
        return this;
    }

    public ImageRequestBuilder key(String string) {
        return this;
    }
}
