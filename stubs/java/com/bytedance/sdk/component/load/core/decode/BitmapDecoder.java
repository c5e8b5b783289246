// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load.core.decode;

import android.graphics.Bitmap;

public class BitmapDecoder {
    public Bitmap decode(byte[] bytes) {
        return null;
    }
}
