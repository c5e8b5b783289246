/*
 * Default PlaybackListener that only writes each callback to the verbose log under one tag,
 * including the argument values for progress and state changes. PreloadPlayListener calls super to
 * keep this logging, while ForwardingPlayListener's overrides replace it.
 */
package com.anythink.expressad.video.bt.module.listener;

import app.util.AppUtils;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.videocommon.model.PlacementConfig;

public class BasePlayListener implements PlaybackListener {
    private static final String LOG_TAG = AppUtils.decodeBase64Utf8("");

    @Override
    public void onCampaignReady(CampaignInfo campaignInfo) {
        AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public void onPlayFailed(String message) {
        // The failure message is passed, with a decoded prefix and the tag, to
        // androidx.activity.e_2.d rather than to AdLog.
        androidx.activity.e_2.d(message, AppUtils.decodeBase64Utf8(""), LOG_TAG);
    }

    @Override
    public void onPlayStart() {
        AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public void onPlayProgress(boolean isFinish, int totalTimePlayed) {
        // Two spaces separate the finish flag from the played total in the logged text.
        AdLog.logVerbose(LOG_TAG, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(isFinish).append("  ").append(totalTimePlayed).toString());
    }

    @Override
    public void onPlayStateChanged(boolean isReady, PlacementConfig placementConfig) {
        AdLog.logVerbose(LOG_TAG, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(isReady).append(AppUtils.decodeBase64Utf8("")).append(placementConfig).toString());
    }

    @Override
    public void onPlayPause() {
        AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public void onPlayResume() {
        AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
    }
}
