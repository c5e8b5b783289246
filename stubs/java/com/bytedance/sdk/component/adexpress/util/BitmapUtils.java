// Stand-in for Pangle SDK internal class BitmapUtils (adexpress util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap blur(Context context, Bitmap bitmap, int i) {
        return bitmap;
    }
}
