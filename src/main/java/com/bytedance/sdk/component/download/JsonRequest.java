/*
 * Sends a POST of a prepared body to url through callFactory, either blocking in execute or
 * asynchronously in enqueue, and turns the HttpResponse into a net Response with a plain header
 * map and the body read as a string. setJsonBody or setStringBody must run before either send,
 * because requestBody stays null until then and both send paths stop early on null. Both paths
 * apply the headers and tag() from BaseRequest before building, so whatever is set there reaches
 * every request.
 */
package com.bytedance.sdk.component.download;

import android.text.TextUtils;

import com.bytedance.sdk.component.http.core.Call;
import com.bytedance.sdk.component.http.core.Callback;
import com.bytedance.sdk.component.http.core.DownloadConfig;
import com.bytedance.sdk.component.http.core.Headers;
import com.bytedance.sdk.component.http.core.HttpResponse;
import com.bytedance.sdk.component.http.core.MediaType;
import com.bytedance.sdk.component.http.core.Request;
import com.bytedance.sdk.component.http.core.RequestBody;
import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.net.callback.ResponseCallback;
import com.bytedance.sdk.component.log.DebugLog;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import app.util.AppUtils;

public class JsonRequest extends BaseRequest {
    /**
     * Stays null until setJsonBody or setStringBody runs; each send checks it before building, so
     * a null body yields a failure result instead of a network call.
     */
    public RequestBody requestBody = null;

    public JsonRequest(DownloadConfig downloadConfig) {
        super(downloadConfig);
    }

    @Override
    public Response execute() {
        try {
            Request.RequestBuilder builder = new Request.RequestBuilder();
            // An empty or null url ends the call before any request is built: the result is an
            // unsuccessful Response with code 5000, no headers and 1 in both timing fields.
            if (TextUtils.isEmpty(url)) {
                DebugLog.logDebug(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""));
                return new Response(false, 5000, AppUtils.decodeBase64Utf8(""), null, AppUtils.decodeBase64Utf8(""), 1, 1);
            }
            builder.url(url);
            // Gives the same 5000 result as the url check when no body has been set, so a call is
            // made only once both url and body are present.
            if (requestBody == null) {
                DebugLog.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                return new Response(false, 5000, AppUtils.decodeBase64Utf8(""), null, AppUtils.decodeBase64Utf8(""), 1, 1);
            }

            // Headers and tag have to be on the builder before post(...).build(), since the built
            // Request is what callFactory sends.
            applyHeaders(builder);
            builder.tag(tag());
            Request request = builder.post(requestBody).build();
            // execute() on the call blocks the calling thread until a response arrives or an
            // exception is thrown.
            HttpResponse response = callFactory.newCall(request).execute();
            if (response != null) {
                HashMap<String, String> headerMap = new HashMap<String, String>();
                Headers headers = response.headers();
                if (headers != null) {
                    // Headers are copied by index into a HashMap, so when a header name repeats
                    // only its last value is kept.
                    for (int i = 0; i < headers.size(); i++) {
                        headerMap.put(headers.name(i), headers.value(i));
                    }
                }
                // body().string() reads the whole body here, and the sent and received times are
                // taken from the response.
                return new Response(
                        response.isSuccessful(), response.code(), response.message(), headerMap, response.body().string(), response.sentRequestAtMillis(), response.receivedResponseAtMillis());
            }
        } catch (Throwable ex) {
            // Any throwable from building, sending or reading becomes code 5001 with the exception
            // message, so callers get an unsuccessful Response rather than an exception.
            return new Response(false, 5001, ex.getMessage(), null, AppUtils.decodeBase64Utf8(""), 1, 1);
        }
        // Reached only when the call returned a null response, in which case the caller gets null.
        return null;
    }

    @Override
    public void enqueue(final ResponseCallback callback) {
        try {
            Request.RequestBuilder builder = new Request.RequestBuilder();
            if (TextUtils.isEmpty(url)) {
                callback.onFailure(this, new IOException(AppUtils.decodeBase64Utf8("")));
                return;
            }
            builder.url(url);
            if (requestBody == null) {
                if (callback != null) {
                    callback.onFailure(this, new IOException(AppUtils.decodeBase64Utf8("")));
                }
                return;
            }

            applyHeaders(builder);
            builder.tag(tag());
            Request request = builder.post(requestBody).build();
            // The library callback is adapted here: a non-null response is converted the same way
            // execute converts it, and this request is passed as the source.
            callFactory.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, HttpResponse response) {
                    if (callback != null) {
                        if (response == null) {
                            callback.onFailure(JsonRequest.this, new IOException(AppUtils.decodeBase64Utf8("")));
                        } else {
                            Response netResponse = null;
                            IOException exception = null;
                            try {
                                HashMap<String, String> headerMap = new HashMap<String, String>();
                                Headers headers = response.headers();
                                if (headers != null) {
                                    for (int i = 0; i < headers.size(); i++) {
                                        headerMap.put(headers.name(i), headers.value(i));
                                    }
                                }
                                netResponse = new Response(
                                        response.isSuccessful(), response.code(), response.message(), headerMap, response.body().string(), response.sentRequestAtMillis(), response.receivedResponseAtMillis());
                            } catch (Throwable ex) {
                                // Failures while reading headers or the body are wrapped in an
                                // IOException and reported through onFailure instead of
                                // onResponse.
                                exception = new IOException(ex);
                            }
                            // For a non-null response exactly one of onResponse or onFailure is
                            // called.
                            if (netResponse != null) {
                                callback.onResponse(JsonRequest.this, netResponse);
                            } else {
                                callback.onFailure(JsonRequest.this, exception == null ? new IOException(AppUtils.decodeBase64Utf8("")) : exception);
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call call, IOException e) {
                    if (callback != null) {
                        callback.onFailure(JsonRequest.this, e);
                    }
                }
            });
        } catch (Throwable ex){
            // Errors while building or enqueuing are printed and then reported as a new
            // IOException that carries only the original message.
            ex.printStackTrace();
            callback.onFailure(this, new IOException(ex.getMessage()));
        }

    }

    /**
     * Serializes jsonObject with toString(); a null object keeps the decoded default text. The new
     * body replaces any earlier one, so the last setter call wins.
     */
    public void setJsonBody(JSONObject jsonObject) {
        String reqBody = AppUtils.decodeBase64Utf8("");
        if (jsonObject != null) {
            reqBody = jsonObject.toString();
        }
        requestBody = RequestBody.create(MediaType.parse(AppUtils.decodeBase64Utf8("")), reqBody);
    }

    /**
     * An empty or null params keeps the decoded default text; otherwise params is sent exactly as
     * given, built with the same MediaType.parse call as setJsonBody.
     */
    public void setStringBody(String params) {
        String reqBody = AppUtils.decodeBase64Utf8("");
        if (!TextUtils.isEmpty(params)) {
            reqBody = params;
        }
        requestBody = RequestBody.create(MediaType.parse(AppUtils.decodeBase64Utf8("")), reqBody);
    }
}
