// Stand-in for Pangle SDK internal interface ResultListener (image): image-load callbacks.
package com.bytedance.sdk.component.image;

public interface ResultListener<T> {
    void onError(int code, String message, Throwable throwable);

    void onSuccess(ImageResponse<T> imageResponse);
}
