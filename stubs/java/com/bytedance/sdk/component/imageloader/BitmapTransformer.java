// Stand-in for Pangle SDK internal class BitmapTransformer (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;

public class BitmapTransformer {
    public Bitmap transform(Bitmap bitmap) {
        return null;
    }
}
