/*
 * Implements PlayEventListener as a log sink: each callback, from load failure through replay,
 * writes one verbose entry under a single tag and takes no other action. Failure messages go
 * through androidx.activity.e_2.d; the other entries go through AdLog.
 */
package com.anythink.expressad.video.bt.module.listener;

import app.util.AppUtils;
import com.anythink.expressad.foundation.util2.AdLog;

public final class LoggingPlayListener implements PlayEventListener {
    private static final String LOG_TAG = AppUtils.decodeBase64Utf8("");

    @Override
    public final void onLoadFailed(String message) {
        androidx.activity.e_2.d(message, AppUtils.decodeBase64Utf8(""), LOG_TAG);
    }

    @Override
    public final void onPlayStart() {
        AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final void onPlayFailed(String message) {
        androidx.activity.e_2.d(message, AppUtils.decodeBase64Utf8(""), LOG_TAG);
    }

    @Override
    public final void onPlayProgress(boolean isFinish, String completeurl, float percent) {
        // The progress entry joins the finish flag, the completion URL and the percent with
        // decoded separators. A null completeurl is appended as the text "null".
        AdLog.logVerbose(LOG_TAG, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(isFinish).append(AppUtils.decodeBase64Utf8("")).append(completeurl).append(AppUtils.decodeBase64Utf8("")).append(percent).toString());
    }

    @Override
    public final void onPlayPause() {
        AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final void onPlayResume() {
        AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final void onPlayComplete() {
        AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final void onPlayClose() {
        AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final void onPlayReplay() {
        AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
    }
}
