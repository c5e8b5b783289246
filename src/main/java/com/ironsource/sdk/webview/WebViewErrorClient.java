/*
 * Reports WebView load failures, HTTP errors and renderer loss to a ConfigListenerCallback. Each
 * callback builds a text message and forwards it inside a try block, so any exception, including
 * one from a null listener, is printed rather than thrown. The callback then continues to the
 * superclass handler where there is one.
 */
package com.ironsource.sdk.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.AppUtils;

import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.webview2.AdWebInterface;

public class WebViewErrorClient extends WebViewClient {
    public final AdWebInterface.ConfigListenerCallback listener;

    public WebViewErrorClient(AdWebInterface.ConfigListenerCallback listener) {
        super();
        this.listener = listener;
    }

    /**
     * Joins a decoded head, the message, a decoded separator and the error. For example, message m
     * and error "404" give head + m + separator + "404".
     */
    public static String buildErrorMessage(String message, String error) {
        return new StringBuilder(AppUtils.decodeBase64Utf8("")).append(message).
                append(AppUtils.decodeBase64Utf8("")).
                append(error).
                toString();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            String errorMessage = buildErrorMessage(AppUtils.decodeBase64Utf8(""), String.valueOf(errorCode));
            listener.onError(errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        try {
            String errorMessage = buildErrorMessage(AppUtils.decodeBase64Utf8(""), String.valueOf(rerr.getErrorCode()));
            listener.onError(errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onReceivedError(view, req, rerr);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            // The response status code is sent as text, for example "404" or "500".
            String errorMessage = buildErrorMessage(AppUtils.decodeBase64Utf8(""), String.valueOf(errorResponse.getStatusCode()));
            listener.onError(errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            Logger.e("", new StringBuilder(AppUtils.decodeBase64Utf8("")).
                    append(detail.didCrash()).toString());
            // Picks one of two decoded messages, depending on whether the renderer crashed or was
            // stopped by the system.
            String message = AppUtils.decodeBase64Utf8(detail.didCrash() ? "" : "");
            listener.onRenderProcessGone(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true tells the system the app handled the loss, so the app process is not
        // killed; the affected WebView can no longer be used.
        return true;
    }
}
