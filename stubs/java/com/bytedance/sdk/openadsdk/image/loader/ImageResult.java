// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.image.loader;

import android.graphics.Bitmap;

public class ImageResult {
    public ImageResult(byte[] bytes, int i) {
    }

    public ImageResult(Bitmap bitmap, Bitmap bitmap2, int i) {
    }
}
