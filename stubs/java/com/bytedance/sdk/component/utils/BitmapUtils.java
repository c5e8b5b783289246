// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap scale(Bitmap bitmap, int i, int i2) {
        return null;
    }
}
