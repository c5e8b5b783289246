/*
 * Passes the video preload result to the loader's main-thread handler. Success marks the view's
 * video ready and posts the campaign as MSG_READY (3). Failure marks it not ready and posts the
 * unit id as MSG_ERROR (2), so it goes through the loader's handleError.
 */
package com.anythink.expressad.splash.loader;

import android.os.Message;

import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.videocommon.listener.LoadCallback;

import app.util.AppUtils;

/**
 * Video resource preloading callback
 */
final class VideoCallback implements LoadCallback {
    private final SplashAdLoader loader;
    private final CampaignInfo campaign;

    public VideoCallback(SplashAdLoader loader, CampaignInfo campaign) {
        this.loader = loader;
        this.campaign = campaign;
    }

    @Override
    public final void onLoadSuccess(String unitId) {
        loader.getATSplashView().setVideoReady(true);
        AdLog.logVerbose(SplashAdLoader.getTag(), AppUtils.decodeBase64Utf8(""));
        Message msg = Message.obtain();
        msg.obj = campaign;
        msg.what = 3;
        loader.getHandler().sendMessage(msg);
    }

    @Override
    public final void onLoadFailed(String unitId, String errorMessage) {
        loader.getATSplashView().setVideoReady(false);
        AdLog.logVerbose(SplashAdLoader.getTag(), AppUtils.decodeBase64Utf8(""));
        Message msg = Message.obtain();
        // The unit id is a String, so it passes the handler's instanceof check and becomes the
        // reported error message; errorMessage itself is not used.
        msg.obj = unitId;
        msg.what = 2;
        loader.getHandler().sendMessage(msg);
    }
}
