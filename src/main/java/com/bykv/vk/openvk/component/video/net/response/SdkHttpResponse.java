/*
 * Adapts the SDK network library's Response to HttpResponse. It copies the headers into
 * HeaderEntry objects once, at construction, and reads the status, body and request from the
 * wrapped Response when asked.
 */
package com.bykv.vk.openvk.component.video.net.response;

import com.bykv.vk.openvk.component.video.proxy.ProxyInfo;
import com.bytedance.sdk.component.net.http.Headers;
import com.bytedance.sdk.component.net.http.Response;

import app.util.AppUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 基于SDK网络库的响应
 */
public class SdkHttpResponse extends HttpResponse {


    /**
     * Headers are copied in the library's order, including repeated names; a null response leaves
     * the list empty.
     */
    public SdkHttpResponse(Response response, RequestInfo requestInfo) {
        this.response = response;
        this.headers = new ArrayList<>();
        if (response != null) {
            Headers headers = response.headers();
            if (headers != null) {
                for (int i = 0; i < headers.size(); i++) {
                    this.headers.add(new ProxyInfo.HeaderEntry(headers.name(i), headers.value(i)));
                }
            }
        }
        this.request = requestInfo;
    }

    /**
     * 返回状态码
     *
     * @return
     */
    @Override
    public int getStatusCode() {
        return this.response.code();
    }

    /**
     * 获取头部
     *
     * @param key
     * @param defaultValue
     * @return
     */
    @Override
    public String getHeaderOrDefault(String key, String defaultValue) {
        // Returns the first matching header's value; matching is case-sensitive, so "content-type"
        // will not find "Content-Type".
        if (getHeader(key)!=null){
            return getHeader(key).value;
        }
        return defaultValue;
    }

    /**
     * 是否成功返回
     *
     * @return
     */
    @Override
    public boolean isSuccessful() {
        // Only 2xx counts as success: 206 passes, while 304 and 404 do not.
        return response.code() >= 200 && response.code() < 300;
    }

    /***
     * 获取头部
     * @return
     */
    @Override
    public List<ProxyInfo.HeaderEntry> getHeaders() {
        return this.headers;
    }

    /**
     * 获取body
     *
     * @return
     */
    @Override
    public InputStream getBody() {
        // Returns the live body stream; reading and closing it is left to the caller.
        return response.body().byteStream();
    }

    /**
     * 获取请求地址
     *
     * @return
     */
    @Override
    public String getRequestUrl() {
        if (response != null && response.request() != null) {
            // Uses the Request's toString, which may hold more than the bare URL.
            return response.request().toString();
        }
        return AppUtils.decodeBase64Utf8("");
    }

    /**
     * 获取状态消息
     *
     * @return
     */
    @Override
    public String getStatusMessage() {
        // Builds the message from the status code through the base table rather than from the
        // server's own reason text.
        return getReasonPhrase(response.code());
    }

    private Response response;
}
