/*
 * Holds one campaign's playback state and turns playback milestones into tracking and reporting
 * calls through RecordCache, AdLoader2 and ClickReporter. The constructor decides whether the
 * controller is valid, and most reporting methods do nothing unless it is. Three per-instance
 * flags make reportImpression, reportPlayStart and reportTrackingUrls act at most once each, while
 * RecordCache.timestamps is shared static state that also blocks repeat play-start reports across
 * controllers. onEvent first logs through the inherited VideoEventLogger behaviour and then passes
 * the event on to the supplied listener.
 */
package com.anythink.expressad.video.module.controller;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.cache.PreloadManager;
import com.anythink.expressad.foundation.cache.RecordCache;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.model.TrackingRecord;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.foundation.util2.StringUtils;
import com.anythink.expressad.loader.AdLoader2;
import com.anythink.expressad.video.module.listener.VideoListener;
import com.anythink.expressad.video.module.reporting.ClickReporter;
import com.anythink.expressad.videocommon.cache.NetworkStateManager;
import com.anythink.expressad.videocommon.cache.VideoLoader;
import com.anythink.expressad.videocommon.model.PlacementConfig;

import app.util.AppUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseVideoController extends VideoEventLogger {

    public static final int TYPE_FIRST = 1;

    public static final int TYPE_SECOND = 2;

    private static void resetCache() {
    }

    /**
     * Until the constructor accepts its inputs, this default logger is the listener, so an invalid
     * controller still forwards events without a null check.
     */
    public VideoListener videoListener = new VideoEventLogger();
    public CampaignInfo campaign;
    public List<CampaignInfo> campaignList;
    public String adId;
    public String unitId;
    public boolean valid;
    /**
     * Keeps its default of 1 when neither constructor branch accepts the inputs.
     */
    public int playMode = 1;
    public boolean isHybrid = false;
    public PlacementConfig videoConfig;
    public VideoLoader playCallback;

    /**
     * A non-hybrid controller needs a campaign, a non-empty unitId, a playCallback and a listener;
     * a hybrid one needs the same except playCallback. For example, hybrid=true with a null
     * playCallback gives a valid controller, but hybrid=false with the same inputs leaves valid
     * false and every field at its default.
     */
    public BaseVideoController(CampaignInfo campaignInfo, VideoLoader playCallback, PlacementConfig videoConfig,
            String adId, String unitId, VideoListener videoListener, int playMode, boolean hybrid) {
        if (!hybrid && campaignInfo != null && StringUtils.isNotEmpty(unitId) && playCallback != null
                && videoListener != null) {
            campaign = campaignInfo;
            this.adId = adId;
            this.unitId = unitId;
            this.playCallback = playCallback;
            this.videoConfig = videoConfig;
            this.videoListener = videoListener;
            valid = true;
            this.playMode = playMode;
            isHybrid = false;
            return;
        }
        if (hybrid && campaignInfo != null && StringUtils.isNotEmpty(unitId) && videoListener != null) {
            campaign = campaignInfo;
            this.adId = adId;
            this.unitId = unitId;
            this.playCallback = playCallback;
            this.videoConfig = videoConfig;
            this.videoListener = videoListener;
            valid = true;
            this.playMode = playMode;
            isHybrid = true;
        }
    }

    private static void resetTimer() {
    }

    private static void releaseVideoPlayer() {
        NetworkStateManager.getInstance().setEnabled(false);
    }

    private static void resetReward() {
    }

    private void reportAdShow() {
        if (valid && RecordCache.secondEntries != null && !TextUtils.isEmpty(campaign.getTrackingKey())) {
            RecordCache.addCappedEntry(unitId, campaign, AppUtils.decodeBase64Utf8(""));
        }
    }

    private static void resetPlayback() {
    }

    private static void resetEndCard() {
    }

    private static void resetProgress() {
    }

    /**
     * restoreCampaign reads the campaign index stored under this key.
     */
    private static final String KEY_CAMPAIGN_INDEX = AppUtils.decodeBase64Utf8("");

    public final void reportPlayEnd() {
        if (valid && null != campaign) {
            Context context = SdkConfig.getInstance().getContext();
            int network = DeviceInfo2.reserved();
            TrackingRecord trackingRecord = new TrackingRecord(
                    AppUtils.decodeBase64Utf8(""), campaign.getTrackingKey(), campaign.getCampaignId(),
                    campaign.getCategory(),
                    unitId, network);
            // Chooses the progress flag from the campaign's default flag, so default campaigns are
            // recorded with DEFAULT_FLAG and all others with NONE_FLAG.
            trackingRecord.setProgress(campaign.isDefaultFlag() ? TrackingRecord.DEFAULT_FLAG : TrackingRecord.NONE_FLAG);
        }
    }

    /**
     * 通知展示行为
     */
    public final void notifyDisplayAction(int action) {
        // Only display actions 1 and 2 are reported; any other value is ignored, and playMode is
        // passed along so the report reflects the play mode.
        if (null != campaign && (action == 1 || action == 2)) {
            ClickReporter.reportProgressUrls(SdkConfig.getInstance().getContext(), campaign, action, playMode);
        }
    }


    @Override
    public void onEvent(int type, Object message) {
        // The logger runs before the listener, so each event is logged even if the listener
        // throws.
        super.onEvent(type, message);
        videoListener.onEvent(type, message);
    }

    public final void reportVideoError(int type, String message) {
        // Unlike most reporting methods here, this one checks only for a campaign and not the
        // valid flag.
        if (null != campaign) {
            Context context = SdkConfig.getInstance().getContext();
            int network = DeviceInfo2.reserved();
            TrackingRecord trackingRecord = new TrackingRecord(
                    AppUtils.decodeBase64Utf8(""), campaign.getTrackingKey(), campaign.getCampaignId(),
                    campaign.getCategory(),
                    unitId, network, type, message);
        }
    }

    public final void setCampaign(CampaignInfo CampaignInfo) {
        campaign = CampaignInfo;
    }

    /**
     * Does nothing without a current campaign or with a missing or empty campaignList. If the JSON
     * lacks the index key, the campaign stays unchanged; for a list of three campaigns, an index
     * of 1 selects the second. Malformed JSON or a non-integer index raises JSONException, which
     * is printed, and the campaign is left as it was.
     */
    public final void restoreCampaign(String string) {
        if (null == campaign) {
            return;
        }
        if (null == campaignList) {
            return;
        }
        if (campaignList.size() == 0) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(string);
            if (jsonObject.has(KEY_CAMPAIGN_INDEX)) {
                int index = jsonObject.getInt(KEY_CAMPAIGN_INDEX);
                campaign = campaignList.get(index);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void setCampaignList(List<CampaignInfo> CampaignInfos) {
        campaignList = CampaignInfos;
    }

    public final void markPlayCompleted() {
        // Hybrid controllers may have no playCallback, and then this does nothing.
        if (null != playCallback) {
            playCallback.setReady(true);
        }
    }

    /**
     * Adjusts the impression URL for display way 1 or 2.
     *
     * @param way
     */
    public final void rewriteTrackingUrl(int way) {
        // Needs a non-empty impression URL and a way of 1 or 2. If the URL already contains the
        // marker substring, one substring is replaced according to way; otherwise a separator
        // chosen by the URL's content is appended, followed by the way number, such as "2". The
        // result goes to the campaign's extend info, and getImpressionUrl keeps returning the
        // original URL.
        if (null != campaign) {
            String url = campaign.getImpressionUrl();
            if (!TextUtils.isEmpty(url) && (way == 1 || way == 2)) {
                if (url.contains(AppUtils.decodeBase64Utf8(""))) {
                    if (way == 2) {
                        if (url.contains(AppUtils.decodeBase64Utf8(""))) {
                            url = url.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                        }
                    } else {
                        if (url.contains(AppUtils.decodeBase64Utf8(""))) {
                            url = url.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                        }
                    }
                } else {
                    url += url.contains(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");
                    url += way;
                }
                campaign.setExtendInfo(url);
            }
        }
    }

    /**
     * One-shot guards for reportImpression, reportPlayStart and reportTrackingUrls; each covers
     * only this instance.
     */
    private boolean impressionReported = false;
    private boolean playbackReported = false;
    private boolean trackingSent = false;

    public final void reportPlayStart() {

        try {
            // Video-only hybrid campaigns that need no install set the flag and return, so later
            // calls skip all reporting.
            if (campaign != null && campaign.isVideoOnly() && isHybrid && !campaign.isInstallRequired()) {

                playbackReported = true;

                return;

            }

            if (valid && !TextUtils.isEmpty(campaign.getImpressionKey())) {
                Map<String, Long> timestamps = RecordCache.timestamps;
                // RecordCache.timestamps is static, so a key already recorded by any controller
                // stops this report; the timestamp is stored before the key is built.
                if (null != timestamps && !timestamps.containsKey(campaign.getImpressionKey())) {
                    if (!playbackReported) {
                        timestamps.put(campaign.getImpressionKey(), System.currentTimeMillis());
                        String key;
                        // Both branches concatenate the impression key, request index and playMode
                        // in the same order.
                        if (campaign.getType() == 1) {
                            key = campaign.getImpressionKey() + AppUtils.decodeBase64Utf8("") + campaign.getRequestIndex() + AppUtils.decodeBase64Utf8("") + playMode;
                        } else {
                            key = campaign.getImpressionKey() + AppUtils.decodeBase64Utf8("") + campaign.getRequestIndex() + AppUtils.decodeBase64Utf8("") + playMode;
                        }


                        // A hybrid controller reports only when the campaign requires install,
                        // using MODE_PLAYABLE. A non-hybrid controller always reports. In both
                        // cases playbackReported is set.
                        if (isHybrid) {
                            if (campaign.isInstallRequired()) {

                                AdLoader2.preloadAdWithType(SdkConfig.getInstance().getContext(), campaign, unitId, key, false, true, PreloadManager.MODE_PLAYABLE);

                            }
                        } else {
                            AdLoader2.preloadAd(SdkConfig.getInstance().getContext(), campaign, unitId, key, true);
                        }

                        playbackReported = true;

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void reportImpression() {
        try {
            // The flag is set before any reporting, so a Throwable partway through is logged and
            // the method does not run again.
            if (valid && !impressionReported && !TextUtils.isEmpty(campaign.getClickUrl())) {
                impressionReported = true;
                campaign.recordPlay();

                String key;
                // As in reportPlayStart, both branches build the key from the same three values,
                // starting here from the click URL.
                if (campaign.getType() == 1) {
                    key = campaign.getClickUrl() + AppUtils.decodeBase64Utf8("") + campaign.getRequestIndex() + AppUtils.decodeBase64Utf8("") + playMode;
                } else {
                    key = campaign.getClickUrl() + AppUtils.decodeBase64Utf8("") + campaign.getRequestIndex() + AppUtils.decodeBase64Utf8("") + playMode;
                }


                AdLoader2.preloadAdWithType(SdkConfig.getInstance().getContext(), campaign, unitId, key, false, true, PreloadManager.MODE_VIDEO);

                ClickReporter.reportOfferUrls(SdkConfig.getInstance().getContext(), campaign);


                // Adds a capped entry only when the shared secondEntries store exists and the
                // campaign has a tracking key.
                if (valid && RecordCache.secondEntries != null && !TextUtils.isEmpty(campaign.getTrackingKey())) {
                    RecordCache.addCappedEntry(unitId, campaign, AppUtils.decodeBase64Utf8(""));
                }

            }
        } catch (Throwable e) {
            AdLog.logInfoWithError(AppUtils.decodeBase64Utf8(""), e.getMessage(), e);
        }

    }

    public final void reportTrackingUrls() {
        try {

            if (valid && !trackingSent) {
                if (null != campaign) {
                    // The flag is set before the hybrid check, so the video-only hybrid case below
                    // also uses up the single call.
                    trackingSent = true;

                    if (campaign.isVideoOnly() && isHybrid && !campaign.isInstallRequired()) {

                        return;

                    }

                    // Only non-hybrid controllers send the URLs; each entry of getClickUrls is
                    // passed to AdLoader2.preloadAd separately, and a null or empty list sends
                    // nothing.
                    if (!isHybrid) {

                        List<String> impressionUrls = campaign.getClickUrls();
                        if (impressionUrls != null && impressionUrls.size() > 0) {
                            for (String impressionUrl : impressionUrls) {
                                AdLoader2.preloadAd(SdkConfig.getInstance().getContext(), campaign, unitId, impressionUrl, true);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getMessage());
        }

    }

    public final void reportClickUrl() {
        // Has no valid or once-only guard, so each call repeats the report when the campaign has
        // an offer URL and a video resource URL.
        if (null != campaign && !TextUtils.isEmpty(campaign.getOfferUrl()) && campaign.getVideoResource() != null && campaign.getVideoResource().getUrl() != null) {
            AdLoader2.preloadAd(SdkConfig.getInstance().getContext(), campaign, campaign.getOfferUrl(), campaign.getVideoResource().getUrl(), false);

        }
    }
}
