// Stand-in for Pangle SDK internal interface ResultListener (imageloader): image-load callbacks; each caller overrides the ones it uses.
package com.bytedance.sdk.component.imageloader;

public interface ResultListener<T> {
    default void onResponse(NetResponse netResponse) {
    }

    default void onError(int code, String message, Throwable throwable) {
    }

    default void onFailure(int code, String message, Throwable throwable) {
    }

    default void onFailed(int code, String message, Throwable throwable) {
    }

    default void onSuccess(ImageResponse imageResponse) {
    }

    default void onSuccess(LoadResult<T> loadResult) {
    }
}
