// Stand-in for Pangle SDK internal class ImageResult (image loader): a loaded image, as bytes or as a bitmap, with the response code.
package com.bytedance.sdk.openadsdk.image.loader;

import android.graphics.Bitmap;

public class ImageResult {
    private final byte[] bytes;
    private final Bitmap bitmap;
    private final Bitmap previous;
    private final int code;

    public ImageResult(byte[] bytes, int i) {
        this.bytes = bytes;
        this.bitmap = null;
        this.previous = null;
        this.code = i;
    }

    public ImageResult(Bitmap bitmap, Bitmap bitmap2, int i) {
        this.bytes = null;
        this.bitmap = bitmap;
        this.previous = bitmap2;
        this.code = i;
    }

    public boolean isValid() {
        return bytes != null || bitmap != null;
    }
}
