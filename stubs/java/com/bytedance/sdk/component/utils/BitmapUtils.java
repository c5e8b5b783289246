// Stand-in for Pangle SDK internal class BitmapUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap scale(Bitmap bitmap, int i, int i2) {
        return null;
    }
}
