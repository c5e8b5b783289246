/*
 * Sends GET requests through callFactory, blocking in execute or asynchronously in enqueue, after
 * building the request URL. Unless rawUrl is set, the url is split with Uri.parse into scheme,
 * host, path and query, its query pairs are merged into queryParams together with those from
 * addQueryParam, and each pair with a non-empty key is encoded and added to a new HttpUrl. The
 * request then gets the headers and tag from BaseRequest plus the client field, and the
 * HttpResponse becomes a net Response with a header map and the body as a string. addQueryParam
 * and setRawUrl must run before a send to affect it.
 */
package com.bytedance.sdk.component.download;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.http.core.Call;
import com.bytedance.sdk.component.http.core.Callback;
import com.bytedance.sdk.component.http.core.DownloadConfig;
import com.bytedance.sdk.component.http.core.Headers;
import com.bytedance.sdk.component.http.core.HttpClient;
import com.bytedance.sdk.component.http.core.HttpResponse;
import com.bytedance.sdk.component.http.core.HttpUrl;
import com.bytedance.sdk.component.http.core.Request;
import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.net.callback.ResponseCallback;
import com.bytedance.sdk.component.log.DebugLog;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.util.AppUtils;

public class UrlRequest extends BaseRequest {
    /**
     * Shared by all instances; it is built with noCache() and is the client each new UrlRequest
     * starts with.
     */
    public static final HttpClient cacheClient = new HttpClient.Builder().noCache().build();
    /**
     * Built with the default builder settings and shared across all instances.
     */
    public static final HttpClient defaultClient = new HttpClient.Builder().build();
    /**
     * Passed to each request through builder.client, so it decides which HttpClient carries the
     * call.
     */
    private HttpClient client = cacheClient;
    // when true the url is used as given, without rebuilding its query
    private boolean rawUrl = false;
    /**
     * Holds pairs from addQueryParam; each send also writes the url's own pairs into this map,
     * replacing entries with the same key, and they stay there for later sends on this instance.
     */
    private Map<String, String> queryParams = new HashMap<String, String>();


    public UrlRequest(DownloadConfig downloadConfig) {
        super(downloadConfig);
    }

    @Override
    public Response execute() {
        try {
            Request.RequestBuilder builder = new Request.RequestBuilder();
            // With rawUrl the string goes to the builder unchanged and queryParams is not used.
            if (rawUrl) {
                builder.url(url);
            } else {
                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                urlBuilder.scheme(scheme);
                String host = uri.getHost();
                urlBuilder.host(host);
                String encodePath = uri.getEncodedPath();
                if (!TextUtils.isEmpty(encodePath)) {
                    // If the encoded path starts with the decoded prefix, its first character is
                    // dropped before the path is handed to encodedPath.
                    if (encodePath.startsWith(AppUtils.decodeBase64Utf8(""))) {
                        encodePath = encodePath.substring(1);
                    }
                    urlBuilder.encodedPath(encodePath);
                }
                // Uri lists each name once and getQueryParameter returns its first value, so for a
                // url with a=1&a=2 only a=1 reaches the map.
                Set<String> queryKeys = uri.getQueryParameterNames();
                if (queryKeys != null && queryKeys.size() > 0) {
                    for (String key : queryKeys) {
                        queryParams.put(key, uri.getQueryParameter(key));
                    }
                }
                // Iteration follows HashMap order, so the rebuilt query can list its pairs in a
                // different order than the url did.
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    String key = entry.getKey();
                    String val = entry.getValue();
                    // Pairs with an empty key are dropped, and a null value is sent as an empty
                    // string; both parts go through URLEncoder.encode with the decoded charset
                    // name.
                    if (!TextUtils.isEmpty(key)) {
                        urlBuilder.addQueryParameter(
                                URLEncoder.encode(
                                        key, AppUtils.decodeBase64Utf8("")),
                                URLEncoder.encode(
                                        val == null ? "" : val, AppUtils.decodeBase64Utf8("")));
                    }
                }
                builder.url(urlBuilder.build());
            }
            applyHeaders(builder);
            builder.client(client);
            builder.tag(tag());
            Request request = builder.get().build();
            HttpResponse response = callFactory.newCall(request).execute();
            if (response != null) {
                HashMap<String, String> headerMap = new HashMap<String, String>();
                Headers headers = response.headers();
                if (headers != null) {
                    for (int i = 0; i < headers.size(); i++) {
                        headerMap.put(headers.name(i), headers.value(i));
                    }
                }
                return new Response(
                        response.isSuccessful(), response.code(), response.message(), headerMap, response.body().string(), response.sentRequestAtMillis(), response.receivedResponseAtMillis());
            }
        } catch (Throwable ex) {
            // A failure while building, sending or reading is only printed, and the method then
            // returns null, the same as for a null response.
            ex.printStackTrace();
        }
        // Callers must treat null as failure, because no error code or message is returned on this
        // path.
        return null;
    }

    @Override
    public void enqueue(final ResponseCallback callback) {
        try {
            Request.RequestBuilder builder = new Request.RequestBuilder();
            if (rawUrl) {
                builder.url(url);
            } else {
                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                urlBuilder.scheme(scheme);
                String host = uri.getHost();
                urlBuilder.host(host);
                String encodePath = uri.getEncodedPath();
                if (!TextUtils.isEmpty(encodePath)) {
                    if (encodePath.startsWith(AppUtils.decodeBase64Utf8(""))) {
                        encodePath = encodePath.substring(1);
                    }
                    urlBuilder.encodedPath(encodePath);
                }
                Set<String> queryKeys = uri.getQueryParameterNames();
                if (queryKeys != null && queryKeys.size() > 0) {
                    for (String key : queryKeys) {
                        queryParams.put(key, uri.getQueryParameter(key));
                    }
                }
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    String key = entry.getKey();
                    String val = entry.getValue();
                    if (!TextUtils.isEmpty(key)) {
                        urlBuilder.addQueryParameter(
                                URLEncoder.encode(
                                        key, AppUtils.decodeBase64Utf8("")),
                                URLEncoder.encode(
                                        val == null ? "" : val, AppUtils.decodeBase64Utf8("")));
                    }
                }
                builder.url(urlBuilder.build());
            }
            applyHeaders(builder);
            builder.client(client);
            builder.tag(tag());
            Request request = builder.get().build();
            // The adapter converts a response the same way execute does and reports it with this
            // request as the source, while library failures are passed straight to onFailure.
            callFactory.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final HttpResponse response) throws IOException {
                    if (callback != null) {
                        HashMap<String, String> headerMap = new HashMap<String, String>();
                        if (response != null) {
                            Headers headers = response.headers();
                            if (headers != null) {
                                for (int i = 0; i < headers.size(); i++) {
                                    headerMap.put(headers.name(i), headers.value(i));
                                }
                            }
                            // body().string() reads the whole body; an IOException thrown while
                            // reading propagates out of onResponse to the library instead of
                            // reaching callback.
                            Response res = new Response(
                                    response.isSuccessful(), response.code(), response.message(), headerMap, response.body().string(), response.sentRequestAtMillis(), response.receivedResponseAtMillis());
                            callback.onResponse(UrlRequest.this, res);
                        }
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    if (callback != null) {
                        callback.onFailure(UrlRequest.this, e);
                    }
                }
            });
        } catch (Throwable ex) {
            // Stack traces are printed only when DebugLog is enabled, but the callback still
            // receives an IOException carrying the message.
            if (DebugLog.isEnabled()) {
                ex.printStackTrace();
            }
            if (callback != null) {
                callback.onFailure(this, new IOException(ex.getMessage()));
            }
        }

    }

    /**
     * A null key is logged and ignored, while a null value is stored and later sent as an empty
     * string. A later call with the same key replaces the value, and a key present in the url
     * overrides it at send time.
     */
    public void addQueryParam(String key, String value) {
        if (key == null) {
            DebugLog.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return;
        }
        queryParams.put(key, value);
    }

    /**
     * When true, the url is sent as given and pairs added with addQueryParam are not used.
     */
    public void setRawUrl(boolean rawUrl) {
        this.rawUrl = rawUrl;
    }
}
