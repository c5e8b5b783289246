// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtils {
    public Bitmap blur(Context context, Bitmap bitmap, int i) {
        return null;
    }
}
