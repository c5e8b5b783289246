// Stand-in for Pangle SDK internal class BitmapDecoder (load core decode): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load.core.decode;

import android.graphics.Bitmap;

public class BitmapDecoder {
    public Bitmap decode(byte[] bytes) {
        return null;
    }
}
