/*
 * Defines the abstract HTTP response used by the video proxy code. Subclasses supply the status,
 * body, URL and headers, and fill the shared headers list and request field. The base class looks
 * headers up by key and maps status codes to reason phrases through AppUtils.decodeBase64Utf8.
 */
package com.bykv.vk.openvk.component.video.net.response;

import com.bykv.vk.openvk.component.video.proxy.ProxyInfo;

import app.util.AppUtils;

import java.io.InputStream;
import java.util.List;

/**
 * 响应
 */
public abstract class HttpResponse {

    /**
     * 返回状态码
     *
     * @return
     */
    public abstract int getStatusCode();

    /**
     * 获取头部
     *
     * @param key
     * @return
     */
    public ProxyInfo.HeaderEntry getHeader(String key) {
        // Linear search with an exact, case-sensitive key match. If a key appears more than once,
        // the first entry in list order wins. A null key, or a null or empty list, gives null.
        if (key == null) {
            return null;
        }
        if (headers != null && headers.size() > 0) {
            for (ProxyInfo.HeaderEntry header : headers) {
                if (key.equals(header.key)) {
                    return header;
                }
            }
        }
        return null;
    }

    /**
     * 获取头部
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public abstract String getHeaderOrDefault(String key, String defaultValue);

    /**
     * 是否成功返回
     *
     * @return
     */
    public abstract boolean isSuccessful();

    /***
     * 获取头部
     * @return
     */
    public abstract List<ProxyInfo.HeaderEntry> getHeaders();

    /**
     * 获取body
     *
     * @return
     */
    public abstract InputStream getBody();

    /**
     * 获取请求地址
     *
     * @return
     */
    public abstract String getRequestUrl();

    /**
     * 获取请求信息
     *
     * @return
     */
    public RequestInfo getRequest() {
        // Returns whatever the subclass stored in request; the base class never sets it.
        return request;
    }

    /**
     * 获取状态消息
     *
     * @return
     */
    public abstract String getStatusMessage();

    /**
     * 获取状态消息
     *
     * @param code
     * @return
     */
    public String getReasonPhrase(int code) {
        // Only the listed 2xx, 3xx, 4xx and 5xx codes reach the decode call at the end.
        String ret = "";
        switch (code) {
            case 200:
                ret = "";
                break;
            case 201:
                ret = "";
                break;
            case 202:
                ret = "";
                break;
            case 203:
                ret = "";
                break;
            case 204:
                ret = "";
                break;
            case 205:
                ret = "";
                break;
            case 206:
                ret = "";
                break;
            case 300:
                ret = "";
                break;
            case 301:
                ret = "";
                break;
            case 302:
                ret = "";
                break;
            case 303:
                ret = "";
                break;
            case 304:
                ret = "";
                break;
            case 305:
                ret = "";
                break;
            case 400:
                ret = "";
                break;
            case 401:
                ret = "";
                break;
            case 402:
                ret = "";
                break;
            case 403:
                ret = "";
                break;
            case 404:
                ret = "";
                break;
            case 405:
                ret = "";
                break;
            case 406:
                ret = "";
                break;
            case 407:
                ret = "";
                break;
            case 408:
                ret = "";
                break;
            case 409:
                ret = "";
                break;
            case 410:
                ret = "";
                break;
            case 411:
                ret = "";
                break;
            case 412:
                ret = "";
                break;
            case 413:
                ret = "";
                break;
            case 414:
                ret = "";
                break;
            case 415:
                ret = "";
                break;
            case 500:
                ret = "";
                break;
            case 501:
                ret = "";
                break;
            case 502:
                ret = "";
                break;
            case 503:
                ret = "";
                break;
            case 504:
                ret = "";
                break;
            case 505:
                ret = "";
                break;
            default:
                // Any code outside the listed cases, for example 207 or 416, returns the empty
                // literal directly without decoding.
                return "";
        }
        // Every listed case passes its ret string through decodeBase64Utf8 before returning it.
        return AppUtils.decodeBase64Utf8(ret);
    }

    /**
     * Public and mutable; getHeader searches this list, and SdkHttpResponse builds it in its
     * constructor.
     */
    public List<ProxyInfo.HeaderEntry> headers;
    public RequestInfo request;

}
