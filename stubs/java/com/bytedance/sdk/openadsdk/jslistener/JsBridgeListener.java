// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.jslistener;

public interface JsBridgeListener {
    default void onVisibilityChanged(int i) {
    }

    default void onStateChanged(int i) {
    }
}
