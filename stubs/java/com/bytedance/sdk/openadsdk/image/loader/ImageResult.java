// Stand-in for Pangle SDK internal class ImageResult (image loader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.image.loader;

import android.graphics.Bitmap;

public class ImageResult {
    public ImageResult(byte[] bytes, int i) {
    }

    public ImageResult(Bitmap bitmap, Bitmap bitmap2, int i) {
    }
}
