// Stand-in for Pangle SDK internal class BaseRequest (download): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.download;

import com.bytedance.sdk.component.http.core.DownloadConfig;
import com.bytedance.sdk.component.http.core.Request;
import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.net.callback.ResponseCallback;

public class BaseRequest {
    public DownloadConfig callFactory;

    public DownloadConfig client;

    public String url;

    public BaseRequest(DownloadConfig downloadConfig) {
        this.callFactory = downloadConfig;
        this.client = downloadConfig;
    }

    public final java.util.Map<String, String> headers = new java.util.HashMap<>();

    public void setHeaders(java.util.Map<String, String> headers) {
        this.headers.putAll(headers);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * In this stub execute returns null and enqueue never invokes its callback, unlike the real
     * request, which runs.
     */
    public Response execute() {
        return null;
    }

    public void enqueue(ResponseCallback responseCallback) {
    }

    public void addHeader(String string, String string2) {
        headers.put(string, string2);
    }

    public void applyHeaders(Request.RequestBuilder requestBuilder) {
    }

    public Object tag() {
        return null;
    }

    public Object getTag() {
        return null;
    }
}
