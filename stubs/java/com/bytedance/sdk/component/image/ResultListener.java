// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.image;

import android.graphics.Bitmap;

public interface ResultListener {
    void onError(int i, String string, Throwable throwable);

    void onSuccess(ImageResponse<Bitmap> imageResponse);
}
