/*
 * Wraps another PlaybackListener and sets a campaign's readiness when the wrapper is built. The
 * constructor runs applyPlayPolicy, which takes a session timeout from the global SDK config and a
 * cache window from the video cache config. It then sets the CampaignInfo's ready state and
 * playable flag according to whether the campaign falls within those windows. Callbacks are logged
 * through BasePlayListener and then forwarded to the delegate. Start, failure and state change are
 * delivered at most once each; pause and resume pass through every time.
 */
package com.anythink.expressad.video.bt.module.listener;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.videocommon.model.PlacementConfig;
import com.anythink.expressad.videocommon.setting.AdSettings;
import com.anythink.expressad.videocommon.setting.SettingsCache;
import com.anythink.expressad.videocommon.setting.VideoConfig;

public final class PreloadPlayListener extends BasePlayListener {
    private static final String LOG_TAG = AppUtils.decodeBase64Utf8("");
    private Context context;
    private PlaybackListener delegate;
    /**
     * failNotified, startNotified and stateNotified are each set the first time the matching event
     * is forwarded and are never cleared. A reused instance stays silent for those events.
     */
    private boolean failNotified = false;
    private boolean isPlayable;
    private boolean startNotified = false;
    private boolean stateNotified = false;
    private AdSettings campaign;
    private String placementId;
    private String unitId;

    public PreloadPlayListener(Context context, boolean playable, AdSettings campaign, CampaignInfo campaignInfo, PlaybackListener playbackListener, String placementId, String unitId) {
        this.delegate = playbackListener;
        this.campaign = campaign;
        this.unitId = unitId;
        this.placementId = placementId;
        this.isPlayable = playable;
        this.context = context;
        // The CampaignInfo passed here is updated at once and not kept. Later callbacks receive
        // whatever CampaignInfo their caller supplies.
        applyPlayPolicy(this.campaign, campaignInfo);
    }

    @Override
    public final void onCampaignReady(CampaignInfo campaignInfo) {
        super.onCampaignReady(campaignInfo);
        if (this.delegate != null) {
            this.delegate.onCampaignReady(campaignInfo);
        }
    }

    @Override
    public final void onPlayStart() {
        super.onPlayStart();
        if (this.delegate != null && !this.startNotified) {
            this.startNotified = true;
            this.delegate.onPlayStart();
        }
    }

    @Override
    public final void onPlayFailed(String str) {
        super.onPlayFailed(str);
        if (this.delegate != null && !this.failNotified) {
            this.failNotified = true;
            this.delegate.onPlayFailed(str);
        }
    }

    @Override
    public final void onPlayProgress(boolean isFinish, int totalTimePlayed) {
        super.onPlayProgress(isFinish, totalTimePlayed);
        // Progress is forwarded only until the first state change has been delivered. After that,
        // stateNotified suppresses progress as well.
        if (this.delegate != null && !this.stateNotified) {
            this.delegate.onPlayProgress(isFinish, totalTimePlayed);
        }
    }

    @Override
    public final void onPlayStateChanged(boolean isReady, PlacementConfig placementConfig) {
        super.onPlayStateChanged(isReady, placementConfig);
        if (this.delegate != null && !this.stateNotified) {
            this.stateNotified = true;
            this.delegate.onPlayStateChanged(isReady, placementConfig);
        }
    }

    @Override
    public final void onPlayPause() {
        super.onPlayPause();
        if (this.delegate != null) {
            this.delegate.onPlayPause();
        }
    }

    @Override
    public final void onPlayResume() {
        super.onPlayResume();
        if (this.delegate != null) {
            this.delegate.onPlayResume();
        }
    }

    private static void applyPlayPolicy(AdSettings adSettings, CampaignInfo campaignInfo) {
        long mValidityTime;
        long mValidityCacheTime;
        // Any exception, whether from a config lookup or a campaign setter, is swallowed.
        // Construction never fails because of the policy, but the campaign may be left partly
        // updated or unchanged.
        try {
            // Without an app id, the timeout is 0. Otherwise the global config's seconds are
            // converted to milliseconds, so 3600 becomes 3,600,000. A missing global config is
            // created on demand; if that also yields null, the timeout is 0.
            if (TextUtils.isEmpty(AppContext.getInstance().getAppId())) {
                mValidityTime = 0;
            } else {
                ConfigManager.getInstance();
                SdkSettings mGlobalConfig = ConfigManager.getGlobalConfig();
                if (mGlobalConfig == null) {
                    ConfigManager.getInstance();
                    mGlobalConfig = ConfigManager.createGlobalConfig();
                }
                mValidityTime = mGlobalConfig != null
                        ? mGlobalConfig.getSessionTimeoutSec() * 1000L : 0;
            }
            // The cache window comes from the cached VideoConfig and falls back to 0 when there is
            // none.
            VideoConfig mCacheConfig = SettingsCache.getInstance().getCacheConfig();
            if (mCacheConfig != null) {
                mValidityCacheTime = mCacheConfig.getCacheWindowMs();
            } else {
                mValidityCacheTime = 0;
            }

            if (campaignInfo != null) {
                // Inside both windows the campaign is marked ready (1) and is playable only when
                // the settings' play mode is 1; outside them, both values are 0. A null adSettings
                // throws after the ready state is set to 1, so the playable flag is left
                // unchanged.
                if (campaignInfo.isWithinWindow(mValidityCacheTime, mValidityTime)) {
                    campaignInfo.setReadyState(1);
                    if (adSettings.getPlayMode() == 1) {
                        campaignInfo.setPlayableFlag(1);
                    } else {
                        campaignInfo.setPlayableFlag(0);
                    }
                } else {
                    campaignInfo.setReadyState(0);
                    campaignInfo.setPlayableFlag(0);
                }
            }
        } catch (Exception e) {
        }
    }
}
