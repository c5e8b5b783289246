// Stand-in for Pangle SDK internal interface JsBridgeListener (jslistener): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.jslistener;

public interface JsBridgeListener {
    default void onVisibilityChanged(int i) {
    }

    default void onStateChanged(int i) {
    }
}
