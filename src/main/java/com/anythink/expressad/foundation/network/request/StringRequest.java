/*
 * Sends an optional string body and decodes the response bytes into a String. getBody encodes the
 * stored body with a charset name decoded at runtime, returning null for a null body or an
 * unsupported charset. parseNetworkResponse takes the charset from the response headers.
 */
package com.anythink.expressad.foundation.network.request;

import com.anythink.expressad.foundation.network.DownloadError;
import com.anythink.expressad.foundation.network.NetworkRequest;
import com.anythink.expressad.foundation.network.ResponseListener;
import com.anythink.expressad.foundation.network.http.error.RequestError;
import com.anythink.expressad.foundation.network.http.NetworkResponse;
import com.anythink.expressad.foundation.network2.NameValueListUtils;
import com.anythink.expressad.foundation.util2.AdLog;

import app.util.AppUtils;

import java.io.UnsupportedEncodingException;

/**
 * @title：字符串请求
 * @description：返回结果为字符串的请求
 */
public class StringRequest extends NetworkRequest<String> {
    /**
     * 请求体
     */
    private String body;
    private static final String TAG = "";

    public StringRequest(int method, String url, String body,
                         ResponseListener<String> listener) {
        super(method, url, listener);
        this.body = body;
    }

    /**
     * 解析网络请求响应
     */
    @Override
    public final DownloadError<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // A charset failure is logged and returned as RequestError code 8 instead of being
            // thrown.
            String result = new String(response.data,NameValueListUtils.getParamValue(response.headers));
            return DownloadError.success(result, response);
        } catch (UnsupportedEncodingException e) {
            AdLog.logWarn(TAG, e.getMessage());
            return DownloadError.error(new RequestError(8, response));
        }
    }

    /**
     * 获取请求体
     */
    @Override
    public final byte[] getBody() {
        try {
            // A null body means the request goes out without one, and HurlStack's writeBody then
            // never opens the output stream.
            String body = this.body;
            if (body == null) {
                return null;
            }
            return body.getBytes(AppUtils.decodeBase64Utf8(""));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
