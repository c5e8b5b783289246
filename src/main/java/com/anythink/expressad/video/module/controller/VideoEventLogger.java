/*
 * Acts as the fallback video listener, logging each event type and payload as a warning.
 */
package com.anythink.expressad.video.module.controller;

import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.video.module.listener.VideoListener;

import app.util.AppUtils;

/**
 * A default {@link VideoListener} that logs to {@link AdLog}.
 */
public class VideoEventLogger implements VideoListener {

    public static final String LOG_TAG = AppUtils.decodeBase64Utf8("");

    @Override
    public void onEvent(int intType, Object o) {
        AdLog.logWarn(LOG_TAG, AppUtils.decodeBase64Utf8("") + intType + AppUtils.decodeBase64Utf8("") + o);
    }
}
