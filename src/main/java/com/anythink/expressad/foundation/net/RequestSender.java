/*
 * Turns a RequestParams into a queued network request in one of two ways. Both stamp the params
 * with common values from addCommonParams, a timestamp and a digest. The query path puts
 * params.toString() after the URL; the body path sends it as the request body with one added
 * header. An int picks StringRequest, PostRequest or UploadRequest, and the built request goes to
 * ComponentLoader.add.
 */
package com.anythink.expressad.foundation.net;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.network.EmptyRequestListener;
import com.anythink.expressad.foundation.network.NetworkRequest;
import com.anythink.expressad.foundation.network.RequestConfig;
import com.anythink.expressad.foundation.network.ResponseListener;
import com.anythink.expressad.foundation.network.RetryPolicy;
import com.anythink.expressad.foundation.network.ComponentLoader;
import com.anythink.expressad.foundation.network.request.UploadRequest;
import com.anythink.expressad.foundation.network.request.PostRequest;
import com.anythink.expressad.foundation.network.request.StringRequest;
import com.anythink.expressad.foundation.util.CommonConstants;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DigestUtils;
import com.anythink.expressad.out.UrlSigner;

import app.util.AppUtils;

import java.io.File;

public class RequestSender {

    private static final String logTag =  "";
    public Context context;

    /**
     * A null context falls back to AppContext; otherwise only the application context is kept, so
     * no shorter-lived context stays reachable through the sender.
     */
    public RequestSender(Context context) {
        if (context == null) {
            this.context = AppContext.getInstance().getContext();
        } else {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * Common params are added first, so the appKey lookup below sees anything addCommonParams set.
     */
    private void sendRequestWithListener(final int method, final String urlString, RequestParams params,
                                         RetryPolicy retryPolicy, ResponseListener listener) {
        try {
            // Replacing null with empty params keeps the params.toString() call further down from
            // failing.
            if (params == null) {
                params = new RequestParams();
            }

            addCommonParams(urlString, params);

            String appKey = params.getStringParams().get(AppUtils.decodeBase64Utf8(""));
            // With no app key the digest covers just the timestamp: key "k" and time 1234 digest
            // "k1234", no key digests "1234".
            if (appKey == null) {
                appKey = "";
            }
            long timeStamp = System.currentTimeMillis();
            params.put(AppUtils.decodeBase64Utf8(""), String.valueOf(timeStamp));
            params.put(AppUtils.decodeBase64Utf8(""), DigestUtils.digestHexLower(appKey + timeStamp));

        } catch (Exception e) {
            AdLog.logVerbose(logTag, e.getMessage());
        }

        StringBuilder urlBuilder = androidx.fragment.app.o_2.c(urlString);
        urlBuilder.append(AppUtils.decodeBase64Utf8(""));
        // File parts appear in the URL only as their name strings.
        urlBuilder.append(params.toString());
        String url = urlBuilder.toString();

        NetworkRequest request = null;

        // method selects the request implementation
        switch (method) {
            case 0:
                request = new StringRequest(0, url, null, listener);
                break;
            case 1:
                request = new PostRequest(0, url, null, listener);

                break;
            case 2: {
                request = new UploadRequest(0, url, null, listener);
            }
            break;
        }

        // A method outside 0 to 2 leaves request null, so nothing is queued and the listener gets
        // no call here.
        if (request != null) {
            // request() passes a fresh EmptyRequestListener here as the retry policy.
            request.setRetryPolicy(retryPolicy);
            ComponentLoader.add(request);
        }
    }

    /**
     * Both overloads go straight to the ComponentLoader singleton, with no common params,
     * timestamp or signing.
     */
    public static void uploadFile(final File file, String url, com.anythink.expressad.foundation.network.DownloadCallback<?> listener) {
        ComponentLoader.getInstance().uploadFile(file, url, listener);
    }

    public static void uploadFile(final File file, String url, ResponseListener listener) {
        ComponentLoader.getInstance().uploadFile(file, url, listener);
    }

    /**
     * params must be non-null, because it is read before sendPostWithListener's null check. The
     * timestamp and digest are set before addCommonParams runs, so the app key read here comes
     * only from the caller.
     */
    private void prepareAndSend(final int method, final String urlString, RequestParams params,
                                ResponseListener listener) {

        String appKey = params.getStringParams().get(AppUtils.decodeBase64Utf8(""));
        if (appKey == null) {
            appKey = "";
        }
        long timeStamp = System.currentTimeMillis();
        params.put(AppUtils.decodeBase64Utf8(""), String.valueOf(timeStamp));
        params.put(AppUtils.decodeBase64Utf8(""), DigestUtils.digestHexLower(appKey + timeStamp));

        sendPost(method, urlString, params, listener);
    }

    /**
     * Always takes the query path with method 0, that is, a StringRequest.
     */
    public final void request(final String urlString, final RequestParams params, final ResponseListener listener) {
        sendRequestWithListener(0, urlString, params, new EmptyRequestListener(), listener);
    }

    private void sendPost(final int method, final String urlString, final RequestParams params,
                          final ResponseListener listener) {
        sendPostWithListener(method, urlString, params, new EmptyRequestListener(), listener);
    }

    /**
     * The URL is sent unchanged and the params become the body; constructors get 1 here, against 0
     * on the query path.
     */
    private void sendPostWithListener(final int method, final String urlString, RequestParams params,
                                      RetryPolicy retryPolicy, ResponseListener listener) {
        try {
            if (params == null) {
                params = new RequestParams();
            }
            addCommonParams(urlString, params);
        } catch (Exception e) {
            AdLog.logVerbose(logTag, e.getMessage());
        }

        NetworkRequest request = null;
        // method selects the request implementation
        switch (method) {
            case 0:
                request = new StringRequest(1, urlString, params.toString(), listener);
                // All three request types get the same header.
                request.addHeader(AppUtils.decodeBase64Utf8(""),AppUtils
                        .decodeBase64Utf8(""));
                break;
            case 1:
                request = new PostRequest(1, urlString, params.toString(), listener);
                request.addHeader(AppUtils.decodeBase64Utf8(""),AppUtils
                        .decodeBase64Utf8(""));
                break;
            case 2: {
                request = new UploadRequest(1, urlString, params.toString(), listener);
                request.addHeader(AppUtils.decodeBase64Utf8(""), AppUtils
                        .decodeBase64Utf8(""));
            }
            break;
        }

        if (request != null) {
            request.setRetryPolicy(retryPolicy);
            ComponentLoader.add(request);
        }
    }

    /**
     * A null params argument is a no-op.
     */
    public void addCommonParams(final String urlString, RequestParams params) {
        if (params == null) {
            return;
        }

        params.put(AppUtils.decodeBase64Utf8(""), CommonConstants.COMMON_PARAM_VALUE);
        // The instance result is discarded; the version comes from the static getVersion call.
        RequestConfig.getInstance();
        params.put(AppUtils.decodeBase64Utf8(""), String.valueOf(RequestConfig.getVersion()));

        // The signature is computed only when this param is present, from its value and the bare
        // URL, and it is stored only when non-empty.
        String deviceId = params.getStringParams().get(AppUtils.decodeBase64Utf8(""));
        if (deviceId != null) {
            String signName = UrlSigner.getInstance().sign(deviceId, urlString);
            if (!TextUtils.isEmpty(signName)) {
                params.put(AppUtils.decodeBase64Utf8(""), signName);
            }
        }
    }
}
