// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader;

public class ResultListener {
    public void onResponse(NetResponse netResponse) {
    }

    public void onError(int i, String string, Throwable throwable) {
    }
}
