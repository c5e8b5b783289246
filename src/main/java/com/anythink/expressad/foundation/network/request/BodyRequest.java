/*
 * Abstract base for requests that carry a string body. The constructor passes method, URL and
 * listener up to NetworkRequest and keeps the body. getBody encodes the body to bytes using a
 * charset name decoded at runtime.
 */
package com.anythink.expressad.foundation.network.request;

import com.anythink.expressad.foundation.network.NetworkRequest;
import com.anythink.expressad.foundation.network.ResponseListener;

import app.util.AppUtils;

import java.io.UnsupportedEncodingException;

/**
 * @title：带请求体的请求
 */
public abstract class BodyRequest<T> extends NetworkRequest<T> {
    /**
     * 请求体
     */
    private final String body;
    private static final String TAG = "";

    /**
     * @param method   HTTP请求方法
     * @param url      请求地址
     * @param body     请求体
     * @param listener 请求响应监听
     */
    public BodyRequest(int method, String url, String body, ResponseListener<T> listener) {
        super(method, url, listener);
        this.body = body;
    }

    /**
     * 获取请求体字节数组
     */
    @Override
    public final byte[] getBody() {
        try {
            // A null body yields null, and so does an unsupported charset name, so callers get no
            // body instead of an exception.
            if (body == null) {
                return null;
            }
            return body.getBytes(AppUtils.decodeBase64Utf8(""));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
