// Stand-in for Pangle SDK internal class BaseRequest (download): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.download;

import com.bytedance.sdk.component.http.core.DownloadConfig;
import com.bytedance.sdk.component.http.core.Request;
import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.net.callback.ResponseCallback;
import p14m.R1897;
import p14m.R739;

public class BaseRequest {
    public BaseRequest callFactory;

    public BaseRequest client;

    public String url;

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

    public R1897 applyHeaders(Request.RequestBuilder requestBuilder) {
        return null;
    }

    public Object tag() {
        return null;
    }

    public Object getTag() {
        return null;
    }

    public BaseRequest newCall(Request request) {
        return null;
    }
}
