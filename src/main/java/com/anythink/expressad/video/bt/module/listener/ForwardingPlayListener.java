/*
 * Relays playback callbacks to a PlaybackController and passes the campaign id given at
 * construction as the first argument. Each override logs and forwards only when the controller is
 * non-null. The overrides do not call super, so the base logging is replaced rather than added to.
 * onPlayProgress is not overridden, so progress reaches only BasePlayListener's log.
 */
package com.anythink.expressad.video.bt.module.listener;

import app.util.AppUtils;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.videocommon.model.PlacementConfig;
import com.anythink.expressad.video.bt.module.controller.PlaybackController;

public final class ForwardingPlayListener extends BasePlayListener {
    private static final String LOG_TAG = AppUtils.decodeBase64Utf8("");
    /**
     * When this is null, every override does nothing, including logging.
     */
    private PlaybackController controller;
    private String campaignId;

    public ForwardingPlayListener(PlaybackController playbackController, String str) {
        this.controller = playbackController;
        this.campaignId = str;
    }

    @Override
    public final void onCampaignReady(CampaignInfo campaignInfo) {
        if (this.controller != null) {
            AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
            this.controller.onCampaignReady(this.campaignId, campaignInfo);
        }
    }

    @Override
    public final void onPlayStart() {
        if (this.controller != null) {
            AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
            // onPlayStart maps to startPlay, and pause and resume map to pausePlay and resumePlay.
            // The other callbacks keep their names on the controller.
            this.controller.startPlay(this.campaignId);
        }
    }

    @Override
    public final void onPlayFailed(String str) {
        if (this.controller != null) {
            AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
            this.controller.onPlayFailed(this.campaignId, str);
        }
    }

    @Override
    public final void onPlayStateChanged(boolean isReady, PlacementConfig placementConfig) {
        if (this.controller != null) {
            AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
            this.controller.onPlayStateChanged(this.campaignId, isReady, placementConfig);
        }
    }

    @Override
    public final void onPlayPause() {
        if (this.controller != null) {
            AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
            this.controller.pausePlay(this.campaignId);
        }
    }

    @Override
    public final void onPlayResume() {
        if (this.controller != null) {
            AdLog.logVerbose(LOG_TAG, AppUtils.decodeBase64Utf8(""));
            this.controller.resumePlay(this.campaignId);
        }
    }
}
