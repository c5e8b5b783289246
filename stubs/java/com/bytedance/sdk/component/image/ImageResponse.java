// Stand-in for Pangle SDK internal class ImageResponse (image): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.image;

import android.graphics.Bitmap;

public class ImageResponse<T> {
    public Bitmap getResult() {
        return null;
    }
}
