/*
 * Extends BaseVideoController by mapping numbered player events to reporting calls and then
 * forwarding each event to the listener. Separate one-shot flags make skip, end-card, finish and
 * reward handling happen once. Progress event 15 drives most of the reporting and is rewritten to
 * event 17 when the reward threshold is first reached.
 */
package com.anythink.expressad.video.module.controller;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.video.module.AnythinkVideoView;
import com.anythink.expressad.video.module.listener.VideoListener;
import com.anythink.expressad.video.module.reporting.ClickReporter;
import com.anythink.expressad.videocommon.cache.VideoLoader;
import com.anythink.expressad.videocommon.cache.NetworkStateManager;
import com.anythink.expressad.videocommon.model.PlacementConfig;

import app.util.AppUtils;

import java.util.Map;

public class VideoPlayController extends BaseVideoController {

    private boolean skipNotified;
    private boolean endCardNotified;
    private boolean finishNotified;
    private boolean progressReported;
    private int lastProgress;
    private boolean rewardGranted = false;

    public int rewardThreshold = 0;
    private Map<Integer, String> progressMarks;


    public VideoPlayController(CampaignInfo CampaignInfo, PlacementConfig videoConfig, VideoLoader playController, String str, String str2, VideoListener videoListener, int i, boolean isHybrid) {
        super(CampaignInfo, playController, videoConfig, str, str2, videoListener, i, isHybrid);

        // A value of -1 means no progress has been seen yet.
        this.lastProgress = -1;
        // Progress marks are loaded only for a valid controller; otherwise the map stays null.
        if (valid) {
            progressMarks = CampaignInfo.getProgressMarks();
        }

        // A threshold of 0 makes event 15 use the playback duration as the reward point instead.
        rewardThreshold = CampaignInfo.getCloseThreshold();

    }

    @Override
    public void onEvent(int type, Object message) {
        try {
            // This override does not call super.onEvent, so events are not logged here; they are
            // only forwarded at the end.
            switch (type) {
                case 7:
                    // An Integer payload of TYPE_SECOND reports start URLs once, and TYPE_FIRST
                    // reports end URLs once; any other value or payload type is ignored.
                    if (valid && message != null && message instanceof Integer) {
                        int part = (int) message;
                        if (part == TYPE_SECOND) {
                            if (!skipNotified) {
                                skipNotified = true;
                                ClickReporter.reportStartUrls(SdkConfig.getInstance().getContext(), campaign);
                            }
                        } else if (part == TYPE_FIRST) {
                            if (!endCardNotified) {
                                endCardNotified = true;
                                ClickReporter.reportEndUrls(SdkConfig.getInstance().getContext(), campaign);
                            }
                        }
                    }
                    break;
                case 2:
                case 6:
                case 16:
                    // Events 2, 6 and 16 share one flag, so only the first of them marks
                    // completion and reports the fail URLs.
                    if (valid && !finishNotified) {
                        finishNotified = true;

                        markPlayCompleted();

                        ClickReporter.reportFailUrls(SdkConfig.getInstance().getContext(), campaign);

                    }
                    break;

                case 11:
                    // Events 11 and 12 are not valid-checked or one-shot, and both disable the
                    // network manager and mark completion, in opposite order.
                    NetworkStateManager.getInstance().setEnabled(false);
                    markPlayCompleted();
                    break;
                case 12:
                    markPlayCompleted();
                    NetworkStateManager.getInstance().setEnabled(false);
                    break;
                case 15:
                    // Each of these three base calls has its own once-only guard, so calling them
                    // on every progress tick sends each report once.
                    reportTrackingUrls();
                    reportImpression();
                    reportPlayStart();
                    int progress;
                    int closeSec = 0;
                    if (message != null && message instanceof AnythinkVideoView.PlaybackInfo) {
                        progress = ((AnythinkVideoView.PlaybackInfo) message).progress;
                        closeSec = ((AnythinkVideoView.PlaybackInfo) message).duration;
                    } else {
                        progress = 0;
                    }

                    // A missing duration falls back to the campaign's card type.
                    if (closeSec == 0 && campaign != null) {
                        closeSec = campaign.getCardType();
                    }
                    ClickReporter.reportPercentUrls(SdkConfig.getInstance().getContext(), campaign, progress, closeSec, playMode);
                    ClickReporter.reportMappedUrls(campaign, progressMarks, unitId, progress);

                    if (!progressReported) {
                        progressReported = true;
                        ClickReporter.reportClickUrls(campaign, unitId);
                    }

                    if (!rewardGranted) {
                        // With rewardThreshold 0 and duration 30, progress 29 passes the event on
                        // unchanged, while progress 30 forwards event 17 once. If both the
                        // threshold and the duration are 0, the first tick grants the reward.
                        if (progress >= (rewardThreshold != 0 ? rewardThreshold : closeSec)) {
                            rewardGranted = true;
                            // forwarded as event 17 once the threshold is reached
                            type = 17;

                        }

                    }

                    lastProgress = progress;

                    break;
            }
            // Any Throwable raised earlier in the switch skips this call, so the listener does not
            // receive that event.
            videoListener.onEvent(type, message);
        } catch (Throwable e) {
            AdLog.logInfoWithError(AppUtils.decodeBase64Utf8(""), e.getMessage(), e);
        }
    }

}
