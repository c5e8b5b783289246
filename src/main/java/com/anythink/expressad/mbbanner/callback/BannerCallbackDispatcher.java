/*
 * Logs each banner load outcome and then posts the matching BannerEventListener callback to the
 * main looper, so listener methods run on the main thread whatever thread the notify method was
 * called from. Each notify method has the same two steps: a synchronous log record on the caller's
 * thread, then a posted Runnable that checks the listener for null only when it runs. The ready
 * flag is read through the static getReady accessor.
 */
package com.anythink.expressad.mbbanner.callback;

import android.os.Handler;
import android.os.Looper;

import com.anythink.expressad.advanced.controller.AdvancedLog;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.mbbanner.common.listener.BannerEventListener;

import app.util.AppUtils;

/**
 * 回调派发：先记录事件，再把对 BannerEventListener 的调用（onSuccess/onCompleted/onLoaded/onError）
 * 通过 {@code mainHandler.post(...)} 切到主线程；listener 为 null 时不回调。
 */
public class BannerCallbackDispatcher {
    private static final String TAG = "";
    /**
     * Bound to the main Looper at construction, so every posted Runnable runs on the main thread
     * after current main-thread work finishes, even when a notify method is itself called on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private void setReady(boolean ready) {
        this.ready = ready;
    }

    public final void notifyError(final BannerEventListener bannerEventListener, final String errorCode, String descriptor) {
        // The error is logged before posting, so the log entry exists even when the listener is
        // null or the callback runs later.
        AdLog.logError(TAG, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(errorCode).append(AppUtils.decodeBase64Utf8("")).append(descriptor).toString());
        this.mainHandler.post(new Runnable() {
            @Override public final void run() {
                // The listener is captured when notifyError is called, and the null check runs
                // inside run; a null listener turns the callback into a no-op.
                if (bannerEventListener != null) {
                    bannerEventListener.onError(errorCode);
                }
            }
        });
    }



    public final void notifyCompleted(final BannerEventListener bannerEventListener, String str) {
        AdvancedLog.record(str, AppUtils.decodeBase64Utf8(""), TAG);
        this.mainHandler.post(new Runnable() {
            @Override public final void run() {
                if (bannerEventListener != null) {
                    bannerEventListener.onCompleted();
                }
            }
        });
    }

    private void notifySuccess(final BannerEventListener bannerEventListener, final AdResponse adResponse, String str) {
        AdvancedLog.record(str, AppUtils.decodeBase64Utf8(""), TAG);
        this.mainHandler.post(new Runnable() {
            @Override public final void run() {
                if (bannerEventListener != null) {
                    bannerEventListener.onSuccess(adResponse);
                }
            }
        });
    }

    /**
     * Takes the instance explicitly; passing a null dispatcher throws NullPointerException.
     */
    public static boolean getReady(BannerCallbackDispatcher dispatcher) {
        return dispatcher.ready;
    }

    public final void notifyLoaded(final BannerEventListener bannerEventListener, String str) {
        AdvancedLog.record(str, AppUtils.decodeBase64Utf8(""), TAG);
        this.mainHandler.post(new Runnable() {
            @Override public final void run() {
                if (bannerEventListener != null) {
                    bannerEventListener.onLoaded();
                }
            }
        });
    }
}
