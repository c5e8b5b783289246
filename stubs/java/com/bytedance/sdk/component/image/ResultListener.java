// Stand-in for Pangle SDK internal interface ResultListener (image): the callbacks its callers implement or call.
package com.bytedance.sdk.component.image;

import android.graphics.Bitmap;

public interface ResultListener {
    void onError(int i, String string, Throwable throwable);

    void onSuccess(ImageResponse<Bitmap> imageResponse);
}
