// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.jslistener;

public interface JsBridgeListener {
    void onVisibilityChanged(int i);

    void onStateChanged(int i);
}
