/*
 * Turns a RequestInfo into a synchronous GET through the SDK's DownloadConfig client and wraps the
 * result as an SdkHttpResponse. Any failure is caught and reported as a null return, so callers
 * must check for null.
 */
package com.bykv.vk.openvk.component.video.net.response;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.VideoSdk;
import com.bykv.vk.openvk.component.video.api.log.Logger2;
import com.bytedance.sdk.component.net.http.DownloadConfig;
import com.bytedance.sdk.component.net.http.Request;
import com.bytedance.sdk.component.net.http.Response;

import app.util.AppUtils;

import java.util.Map;

/**
 * SDK网络调用
 */
public class HttpResponseFactory implements HttpCallFactory {

    public HttpResponseFactory() {
        // The client is taken once at construction; later changes to VideoSdk's config do not
        // reach this instance.
        client = VideoSdk.getDownloadConfig();
    }

    /**
     * 发送请求，并获取响应结果
     *
     * @param requestInfo
     * @return
     */
    @Override
    public HttpResponse execute(RequestInfo requestInfo) {
        Request.RequestBuilder requestBuilder = new Request.RequestBuilder();

        try {
            Map<String, String> headers = requestInfo.headers;
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();

                    // Headers with a null or empty name are skipped, and a null value is sent as
                    // an empty string.
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    String value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    requestBuilder.addHeader(key, value);
                }
            }
            // The method is always GET; RequestInfo supplies only the URL and headers.
            Request request = requestBuilder.url(requestInfo.url).get().build();
            // Blocks the calling thread until the response arrives.
            Response response = client.newCall(request).execute();
            Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), response.code());
            return new SdkHttpResponse(response,requestInfo);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    private DownloadConfig client = null;
}
