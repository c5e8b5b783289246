// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader;

public interface ResultListener {
    void onResponse(NetResponse netResponse);

    void onError(int i, String string, Throwable throwable);
}
