// Stand-in for Pangle SDK internal interface ResultListener (image): image-load callbacks; the same listener as imageloader.ResultListener, which it extends.
package com.bytedance.sdk.component.image;

public interface ResultListener<T> extends com.bytedance.sdk.component.imageloader.ResultListener<T> {
    void onError(int code, String message, Throwable throwable);

    void onSuccess(ImageResponse<T> imageResponse);
}
