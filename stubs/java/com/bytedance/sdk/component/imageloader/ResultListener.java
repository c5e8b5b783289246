// Stand-in for Pangle SDK internal interface ResultListener (imageloader): the callbacks its callers implement or call.
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;

public interface ResultListener {
    default void onResponse(NetResponse netResponse) {
    }

    default void onError(int i, String string, Throwable throwable) {
    }

    void onFailure(int i, String string, Throwable throwable);

    void onSuccess(ImageResponse imageResponse);

    default void onFailed(int i, String string, Throwable throwable) {
    }

    void onSuccess(LoadResult<Bitmap> loadResult);
}
