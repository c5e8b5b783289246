// Stand-in for com.anythink.expressad.videocommon.listener.LoadCallback (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.videocommon.listener;

public interface LoadCallback {
    default void onEnd(String s) {
    }

    default void onError(String s, String s2) {
    }

    default void onFailure(String s, String s2) {
    }

    default void onLoadFailed(String s, String s2) {
    }

    default void onLoadSuccess(String s) {
    }

    default void onSuccess(String s) {
    }
}
