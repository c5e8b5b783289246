// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.download;

import com.bytedance.sdk.component.http.core.DownloadConfig;
import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.net.callback.ResponseCallback;
import p14m.R739;

public class BaseRequest {
    public BaseRequest(DownloadConfig downloadConfig) {
    }

    public Response execute() {
        return null;
    }

    public void enqueue(ResponseCallback responseCallback) {
    }

    public R739 addHeader(String string, String string2) {
        return null;
    }
}
