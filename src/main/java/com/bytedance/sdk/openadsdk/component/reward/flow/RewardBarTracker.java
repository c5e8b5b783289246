/*
 * Sends show, click, label, duration, close and status events for a reward video activity. All of
 * its state lives in the RewardComponentState passed to the constructor, which it reads and
 * updates. The show paths set the shared reported flag, send a show event, notify the activity
 * when it is a VideoPlayer, and start view tracking on the content view. Clicks from the touch and
 * click handlers built here end in handleClick. handleClick sends a label event chosen by view id,
 * then a click event with touch coordinates and screen metrics. Play and watch durations are
 * measured with SystemClock.elapsedRealtime against start times kept on the state or the model.
 */
package com.bytedance.sdk.openadsdk.component.reward.flow;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.interaction.ClickSpot;
import com.bytedance.sdk.openadsdk.core.interaction.InteractionHandler;
import com.bytedance.sdk.openadsdk.core.interaction.TouchHandler;
import com.bytedance.sdk.openadsdk.core.model.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.model.AdModelChecks;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.video.control.VideoPlayer;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.cache.CacheManager;
import com.bytedance.sdk.openadsdk.cache.report.ReportRequest;
import com.bytedance.sdk.openadsdk.tracking.monitor.ViewTrackerRegistry;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardBarTracker {
    /**
     * Shared with the activity and other components, so the flags and timestamps changed here are
     * seen by them too; only recordPlayDuration and reportWatchTime check it for null.
     */
    private final com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState rewardContext;

    public RewardBarTracker(com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState rewardContext) {
        this.rewardContext = rewardContext;
    }

    /**
     * Returns null if reading the tracker throws before the object is created, or a partly filled
     * object if a later put throws; callers pass the result to reportEvent, which drops it unless
     * the ad is extended.
     */
    private JSONObject buildPlayInfo() {
        JSONObject playInfo = null;
        try {
            final long duration = this.rewardContext.playTracker.getPlayDuration();
            final int percent = this.rewardContext.playTracker.getPlayPercent();
            playInfo = new JSONObject();
            playInfo.put(AppUtils.decodeBase64Utf8(""), duration);
            playInfo.put(AppUtils.decodeBase64Utf8(""), percent);
        } catch (Throwable th) {
        }
        return playInfo;
    }


    /**
     * Marks the show as reported at once but sends the event from a Runnable posted to the content
     * view, so the width, height and alpha recorded are read after this call returns rather than
     * during it.
     */
    public void reportRewardBarShow(Map<String, Object> responseStatus) {
        this.rewardContext.reported.set(true);
        View contentView = this.rewardContext.activity.findViewById(android.R.id.content);
        if (contentView == null) {
            // Falls back to the window's decor view when the content view cannot be found, so
            // there is always a view to post to and to measure.
            contentView = this.rewardContext.activity.getWindow().getDecorView();
        }
        // Effectively final copy so the anonymous Runnable can capture the view chosen above.
        final View anchor = contentView;
        contentView.post(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> extras;
                AtomicBoolean guard = RewardBarTracker.this.rewardContext.reportGuard;
                boolean hasMeasured = true;
                // The show event is sent at most once
                if (guard.getAndSet(true)) {
                    return;
                }
                // When responseStatus is non-null, the caller's own map is changed in place by the
                // put below; when it is null, a new map is created.
                Map<String, Object> extras2 = responseStatus;
                try {
                    JSONObject anchorInfo = new JSONObject();
                    anchorInfo.put(AppUtils.decodeBase64Utf8(""), anchor.getWidth());
                    anchorInfo.put(AppUtils.decodeBase64Utf8(""), anchor.getHeight());
                    anchorInfo.put(AppUtils.decodeBase64Utf8(""), anchor.getAlpha());

                    if (extras2 == null) {
                        extras = new HashMap<>();
                    } else {
                        extras = extras2;
                    }
                    // The anchor size is stored as a JSON string, not as a nested object.
                    extras.put(AppUtils.decodeBase64Utf8(""), anchorInfo.toString());
                    extras2 = extras;
                } catch (Throwable th) {
                }
                AdEventReporter.sendShowEvent(RewardBarTracker.this.rewardContext.activity, RewardBarTracker.this.rewardContext.model, RewardBarTracker.this.rewardContext.position, extras2, RewardBarTracker.this.rewardContext.eventTag);
                if (RewardBarTracker.this.rewardContext.activity instanceof VideoPlayer) {
                    ((VideoPlayer) RewardBarTracker.this.rewardContext.activity).onShowReported();
                }

                // This lookup has no decor-view fallback, unlike the anchor above.
                View contentView = RewardBarTracker.this.rewardContext.activity.findViewById(android.R.id.content);
                // Progress is passed to tracking only when a progress source exists and
                // responseStatus carries the expected key; for example, a null responseStatus
                // gives -1.
                if (RewardBarTracker.this.rewardContext.videoProgress == null || responseStatus == null || !responseStatus.containsKey(AppUtils.decodeBase64Utf8(""))) {
                    hasMeasured = false;
                }

                ViewTrackerRegistry.startTracking(contentView, RewardBarTracker.this.rewardContext.model, hasMeasured ? RewardBarTracker.this.rewardContext.videoProgress.getProgress() : -1);

            }
        });
    }

    /**
     * The synchronous show path: it checks no guard, so each call sends another show event.
     */
    public void reportPageView() {
        Map<String, Object> map = new HashMap<>();

        int progress = -1;
        boolean hasVideoProgress = false;
        // The same condition decides whether progress goes into the event map and whether it is
        // passed to tracking below.
        if (this.rewardContext.activity.shouldReportProgress() && this.rewardContext.videoProgress != null) {
            map.put(AppUtils.decodeBase64Utf8(""), this.rewardContext.videoProgress.getProgress());
            hasVideoProgress = true;
        }
        if (!TextUtils.isEmpty(this.rewardContext.extraValue)) {
            map.put(AppUtils.decodeBase64Utf8(""), this.rewardContext.extraValue);
        }

        View contentView = this.rewardContext.activity.findViewById(android.R.id.content);
        JSONObject anchorInfo = new JSONObject();
        try {
            anchorInfo.put(AppUtils.decodeBase64Utf8(""), contentView.getWidth());
            anchorInfo.put(AppUtils.decodeBase64Utf8(""), contentView.getHeight());
            anchorInfo.put(AppUtils.decodeBase64Utf8(""), contentView.getAlpha());
        } catch (Throwable th) {
        }
        // Added even if the puts above threw, in which case the string holds whatever keys were
        // written before the failure.
        map.put(AppUtils.decodeBase64Utf8(""), anchorInfo.toString());

        this.rewardContext.reported.set(true);
        AdEventReporter.sendShowEvent(this.rewardContext.activity, this.rewardContext.model, this.rewardContext.position, map, this.rewardContext.eventTag);
        if (this.rewardContext.activity instanceof VideoPlayer) {
            ((VideoPlayer) this.rewardContext.activity).onShowReported();
        }
        View contentView2 = this.rewardContext.activity.findViewById(android.R.id.content);
        com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState rewardComponentState = this.rewardContext;
        if (hasVideoProgress) {
            // Progress is read again here, so it can differ from the value put in the map if
            // playback has moved on.
            progress = rewardComponentState.videoProgress.getProgress();
        }
        ViewTrackerRegistry.startTracking(contentView2, rewardComponentState.model, progress);
    }

    /**
     * Works as a start/stop toggle on playStartMs. A resume, a call before any show was reported,
     * or a non-positive start restarts the clock. Otherwise it sends the elapsed milliseconds and
     * resets the start to 0. For example, a start at 10000 and a pause at 13500 send "3500". A
     * second pause with no resume between then finds 0 and restarts the clock instead of sending.
     */
    public void recordPlayDuration(boolean resumed) {
        if (this.rewardContext == null) {
            return;
        }
        if (resumed || !this.rewardContext.reported.get() || this.rewardContext.playStartMs <= 0) {
            this.rewardContext.playStartMs = SystemClock.elapsedRealtime();
        } else {
            AdEventReporter.sendDurationEvent("" + (SystemClock.elapsedRealtime() - this.rewardContext.playStartMs), this.rewardContext.model, this.rewardContext.activity.sourceTag, this.rewardContext.playTracker.getPlayState());
            this.rewardContext.playStartMs = 0;
        }
        // The tracking state sent is 4 on resume and 8 otherwise.
        ViewTrackerRegistry.trackState(this.rewardContext.model, resumed ? 4 : 8);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public com.bytedance.sdk.openadsdk.core.interaction.TouchEvent createClickHandler() {
        com.bytedance.sdk.openadsdk.core.interaction.TouchEvent touchEvent = new com.bytedance.sdk.openadsdk.core.interaction.TouchEvent(this.rewardContext.activity, this.rewardContext.model, this.rewardContext.position, this.rewardContext.extended ? 7 : 5) {
            @Override
            public void onTouchClick(View view, float downX, float downY, float upX, float upY, SparseArray<com.bytedance.sdk.openadsdk.core.interaction.ClickSpot.Entry> sparseArray, int source, int viewWidth, int viewHeight, boolean fromTouch) {
                Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + downX);
                // A string tag on the clicked view is handed to the handler
                if (!(RewardBarTracker.this.rewardContext.model == null || !RewardBarTracker.this.rewardContext.model.isViewTagClickEnabled() || view == null)) {
                    Object tag = view.getTag(570425345);
                    if (tag instanceof String) {
                        setClickSource((String) tag);
                    }
                }

                Map<String, Object> map = new HashMap<>();
                // Completion is checked before playability, so a completed playable ad is reported
                // as 2, an unfinished playable ad as 3 and anything else as 1.
                if (RewardBarTracker.this.rewardContext.rewardCompleted.get()) {
                    map.put(AppUtils.decodeBase64Utf8(""), 2);
                } else if (AdModelUtils.isPlayable(RewardBarTracker.this.rewardContext.model)) {
                    map.put(AppUtils.decodeBase64Utf8(""), 3);
                } else {
                    map.put(AppUtils.decodeBase64Utf8(""), 1);
                }

                setExtraParams(map);

                // The activity is told about the click before the playable, label or click events
                // are sent.
                RewardBarTracker.this.rewardContext.activity.onRewardBarClick(view);

                // Only a click on this one resource id of a playable ad sends the playable event;
                // the URL is added only when the model has playable data.
                if (view.getId() == ResourceUtils.getId(RewardBarTracker.this.rewardContext.activity, AppUtils.decodeBase64Utf8("")) && AdModelUtils.isPlayable(RewardBarTracker.this.rewardContext.model)) {
                    Map<String, Object> eventTagMap = new HashMap<>();
                    if (RewardBarTracker.this.rewardContext.model.getPlayable() != null) {
                        eventTagMap.put(AppUtils.decodeBase64Utf8(""), RewardBarTracker.this.rewardContext.model.getPlayable().getPlayableUrl());
                    }
                    AdEventReporter.sendPlayableEvent(RewardBarTracker.this.rewardContext.activity, RewardBarTracker.this.rewardContext.model, RewardBarTracker.this.rewardContext.position, AppUtils.decodeBase64Utf8(""), eventTagMap);
                }
                // nativeClick decides how the click is handled. The label and click events are
                // sent only if it calls back: onTouch goes on to handleClick, and onEvent goes on
                // to reportEvent.
                RewardBarTracker.this.rewardContext.nativeClick.handleClick(view, downX, downY, upX, upY, sparseArray, source, viewWidth, viewHeight, new OverseasRewardHandler.ClickCallback() {
                    @Override
                    public void onTouch(View view, float downX, float downY, float upX, float upY, SparseArray<TouchHandler.TouchEvent> sparseArray, int source, int viewWidth, int viewHeight) {
                        dispatchClick(RewardBarTracker.this, view, downX, downY, upX, upY, sparseArray, source, viewWidth, viewHeight);
                    }

                    @Override
                    public void onEvent(String str, JSONObject jSONObject) {
                        sendEvent(RewardBarTracker.this, str, jSONObject);
                    }
                });
                // Tracking state 9 is recorded after every touch click, whether or not nativeClick
                // called back.
                ViewTrackerRegistry.trackState(RewardBarTracker.this.rewardContext.model, 9);
            }
        };
        touchEvent.setRootView(this.rewardContext.activity.findViewById(android.R.id.content));
        // The target view is looked up by a resource id resolved against the application context
        // rather than the activity.
        touchEvent.setTargetView(this.rewardContext.activity.findViewById(ResourceUtils.getId(AppContext.get(), AppUtils.decodeBase64Utf8(""))));
        if (!TextUtils.isEmpty(this.rewardContext.extraValue)) {
            Map<String, Object> extras = new HashMap<>();
            extras.put(AppUtils.decodeBase64Utf8(""), this.rewardContext.extraValue);
            touchEvent.setExtraParams(extras);
        }
        // A click target is copied only when nativeClick has one; otherwise the handler keeps its
        // own.
        if (this.rewardContext.nativeClick.getClickTarget() != null) {
            touchEvent.setClickTarget(this.rewardContext.nativeClick.getClickTarget());
        }
        this.rewardContext.clickBinder.bind(touchEvent);
        // Unlike the touch handler, this one goes straight to handleClick. It skips nativeClick
        // and the activity callback, and any exception is logged so that state 9 is still
        // recorded.
        com.bytedance.sdk.openadsdk.core.interaction.BaseClickHandler baseClickHandler = new com.bytedance.sdk.openadsdk.core.interaction.BaseClickHandler(this.rewardContext.activity, this.rewardContext.model, this.rewardContext.position, this.rewardContext.extended ? 7 : 5) {
            @Override
            public void onClick(View view, float downX, float downY, float upX, float upY, SparseArray<ClickSpot.Entry> sparseArray, boolean fromTouch) {
                try {
                    dispatchClick(RewardBarTracker.this, view, downX, downY, upX, upY, sparseArray, this.clickType, this.viewWidth, this.viewHeight);
                } catch (Exception e) {
                    Logger2.e(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + e.getMessage());
                }
                ViewTrackerRegistry.trackState(RewardBarTracker.this.rewardContext.model, 9);
            }
        };
        // The position is read from playTracker each time it is asked for, not captured once at
        // setup.
        touchEvent.setVideoProgressProvider(new InteractionHandler.VideoProgressProvider() {
            @Override
            public long getVideoProgress() {
                return RewardBarTracker.this.rewardContext.playTracker.getCurrentPosition();
            }
        });
        // The touch handler is passed for two parameters, together with the click handler and the
        // play tracker.
        this.rewardContext.viewHolder.bindClickHandlers(touchEvent, touchEvent, baseClickHandler, this.rewardContext.playTracker);
        this.rewardContext.impressionTracker.setClickHandler(touchEvent);
        // Binding the ad comes after the click handler is set on the impression tracker.
        this.rewardContext.impressionTracker.bindAd(this.rewardContext.model, this.rewardContext.position);
        return touchEvent;
    }

    /**
     * Extras are built only when extraValue is non-empty; otherwise a null map is sent.
     */
    public void reportVideoShow() {
        Map<String, Object> map = null;
        if (!TextUtils.isEmpty(this.rewardContext.extraValue)) {
            map = new HashMap<>();
            map.put(AppUtils.decodeBase64Utf8(""), this.rewardContext.extraValue);
            View contentView = this.rewardContext.activity.findViewById(android.R.id.content);
            JSONObject anchorInfo = new JSONObject();
            try {
                anchorInfo.put(AppUtils.decodeBase64Utf8(""), contentView.getWidth());
                anchorInfo.put(AppUtils.decodeBase64Utf8(""), contentView.getHeight());
                anchorInfo.put(AppUtils.decodeBase64Utf8(""), contentView.getAlpha());
            } catch (Throwable th) {
            }
            map.put(AppUtils.decodeBase64Utf8(""), anchorInfo.toString());
        }
        // Sends when no show has been reported yet, or when the model does not limit show
        // reporting to once. If both reported and the once-only check are true, nothing happens.
        // Tracking always starts with progress -1.
        if (!this.rewardContext.reported.get() || !AdModelChecks.isShowReportedOnce(this.rewardContext.model)) {
            this.rewardContext.reported.set(true);
            AdEventReporter.sendShowEvent(this.rewardContext.activity, this.rewardContext.model, this.rewardContext.position, map, this.rewardContext.eventTag);
            if (this.rewardContext.activity instanceof VideoPlayer) {
                ((VideoPlayer) this.rewardContext.activity).onShowReported();
            }
            ViewTrackerRegistry.startTracking(this.rewardContext.activity.findViewById(android.R.id.content), this.rewardContext.model, -1);
        }
    }

    /**
     * Sends only on resume while a watch report is pending. The flag is cleared before sending, so
     * repeated resumes send at most one event per pending report. The elapsed time is measured
     * from the model's watchStartTime.
     */
    public void reportWatchTime(boolean resumed) {
        if (this.rewardContext == null) {
            return;
        }
        if (resumed && this.rewardContext.model.pendingWatchReport) {
            this.rewardContext.model.pendingWatchReport = false;
            AdEventReporter.sendWatchTimeEvent(this.rewardContext.model, this.rewardContext.position, SystemClock.elapsedRealtime() - this.rewardContext.model.watchStartTime, this.rewardContext.model.watchExtra);
        }
    }

    /**
     * Only playable ads get extras from the click binder; null is sent when the activity asks to
     * skip extras, and otherwise the map is sent even if empty.
     */
    public void reportPlayableClose() {
        Map<String, Object> extraParams = new HashMap<>();
        if (AdModelUtils.isPlayable(this.rewardContext.model)) {
            this.rewardContext.clickBinder.fillExtras(extraParams);
        }
        AdEventReporter.sendCloseEvent(this.rewardContext.activity.getApplicationContext(), this.rewardContext.model, this.rewardContext.activity.sourceTag, AppUtils.decodeBase64Utf8(""), this.rewardContext.activity.shouldSkipExtras() ? null : extraParams);
    }

    /**
     * Builds a report of type 7 on success and 8 on failure. Play stats come from videoStats, not
     * playTracker, and the report is handed to the CacheManager singleton; with no model nothing
     * is reported.
     */
    public void reportAdStatus(boolean succeeded) {
        if (this.rewardContext.model == null) {
            return;
        }
        int adType = this.rewardContext.model.getAdType();
        String requestId = this.rewardContext.model.getRequestId();
        ReportRequest request = ReportRequest.create().setType(succeeded ? 7 : 8).setAdType(String.valueOf(adType)).setRequestId(requestId);
        request.setPlayDuration(this.rewardContext.videoStats.getPlayDuration()).setPlayPercent(this.rewardContext.videoStats.getPlayPercent());
        request.setAdId(this.rewardContext.model.getAdId()).setExtra(this.rewardContext.model.getExtra());
        CacheManager.getInstance().report(request);
    }

    /**
     * Static bridges let the anonymous handlers reach the private methods and state through an
     * explicit instance.
     */
    public static void sendEvent(RewardBarTracker rewardBarTracker, String str, JSONObject jSONObject) {
        rewardBarTracker.reportEvent(str, jSONObject);
    }

    /**
     * Takes a raw SparseArray and passes it to handleClick unchecked.
     */
    public static void dispatchClick(RewardBarTracker rewardBarTracker, View view, float downX, float downY, float upX, float upY, SparseArray sparseArray, int source, int viewWidth, int viewHeight) {
        rewardBarTracker.handleClick(view, downX, downY, upX, upY, sparseArray, source, viewWidth, viewHeight);
    }

    public static RewardComponentState getRewardContext(RewardBarTracker rewardBarTracker) {
        return rewardBarTracker.rewardContext;
    }

    /**
     * A null view is ignored. For other views the first matching id picks a label: the first four
     * branches send no JSON and the last four attach play info. reportClickEvent then runs even
     * when no id matched. Each comparison looks the resource id up by name at the time of the
     * call.
     */
    private void handleClick(View view, float downX, float downY, float upX, float upY, SparseArray<ClickSpot.Entry> sparseArray, int source, int viewWidth, int viewHeight) {
        if (view != null) {
            TTBaseVideoActivity videoPlayer = this.rewardContext.activity;
            // Some views send play info with their event, others send none
            if (view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8(""))) {
                reportEvent(AppUtils.decodeBase64Utf8(""), null);
            } else if (view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8(""))) {
                reportEvent(AppUtils.decodeBase64Utf8(""), null);
            } else if (view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8(""))) {
                reportEvent(AppUtils.decodeBase64Utf8(""), null);
            } else if (view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8(""))) {
                reportEvent(AppUtils.decodeBase64Utf8(""), null);
            } else if (view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8(""))) {
                reportEvent(AppUtils.decodeBase64Utf8(""), buildPlayInfo());
            } else if (view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8(""))) {
                reportEvent(AppUtils.decodeBase64Utf8(""), buildPlayInfo());
            } else if (view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8(""))) {
                reportEvent(AppUtils.decodeBase64Utf8(""), buildPlayInfo());
            } else if (view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || view.getId() == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8(""))) {
                reportEvent(AppUtils.decodeBase64Utf8(""), buildPlayInfo());
            }
            reportClickEvent(view, downX, downY, upX, upY, sparseArray, source, viewWidth, viewHeight);
        }
    }

    private void reportEvent(String tag, JSONObject json) {
        // The JSON is dropped unless the ad is extended, so play info reaches the label event only
        // in extended mode.
        AdEventReporter.sendLabelEvent(this.rewardContext.activity, this.rewardContext.model, this.rewardContext.position, tag, this.rewardContext.extended ? json : null);
    }

    private void reportClickEvent(View view, float downX, float downY, float upX, float upY, SparseArray<ClickSpot.Entry> entries, int reqSrc, int viewWidth, int viewHeight) {
        // Sends only for interactive ads with a model and a view, and only when the view id is one
        // of eleven resource ids looked up by name.
        if (isInteractive() && this.rewardContext.model != null && view != null) {
            TTBaseVideoActivity videoPlayer = this.rewardContext.activity;
            int noticeId = view.getId();
            if (noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8("")) || noticeId == ResourceUtils.getId(videoPlayer, AppUtils.decodeBase64Utf8(""))) {
                Map<String, Object> extraParams = null;
                if (!TextUtils.isEmpty(this.rewardContext.extraValue)) {
                    extraParams = new HashMap<>();
                    extraParams.put(AppUtils.decodeBase64Utf8(""), this.rewardContext.extraValue);
                }
                // Density metrics come from the application context and are read again for every
                // click.
                int densityDpi = ScreenUtils.getDensityDpi(AppContext.get());
                float density = ScreenUtils.getDensity(AppContext.get());
                float scaledDensity = ScreenUtils.getScaledDensity(AppContext.get());
                // upTime is wall-clock time while downTime is 0; ad view location and size come
                // from the holder's content view. Mode is 1 when the SDK config is enabled and 2
                // otherwise.
                AdExtraInfo extraInfo = new AdExtraInfo.Builder()
                        .downX(downX).downY(downY).upX(upX).upY(upY)
                        .upTime(System.currentTimeMillis()).downTime(0L).adViewLocation(ScreenUtils.getLocationOnScreen(this.rewardContext.viewHolder.getContentView()))
                        .buttonLocation(ScreenUtils.getLocationOnScreen((View) null)).adViewSize(ScreenUtils.getViewSize(this.rewardContext.viewHolder.getContentView())).buttonSize(ScreenUtils.getViewSize((View) null))
                        .width(viewWidth).height(viewHeight).source(reqSrc)
                        .clickPoints(entries).mode(AdSdkConfig.getInstance().isEnabled() ? 1 : 2).densityDpi(densityDpi).density(density).scaledDensity(scaledDensity).build();
                AdEventReporter.sendClickEvent(videoPlayer, AppUtils.decodeBase64Utf8(""), this.rewardContext.model, extraInfo, this.rewardContext.position, true, extraParams, -1);
            }
        }
    }

    /**
     * False for a null model or for interaction type 1; every other type counts as interactive.
     */
    private boolean isInteractive() {
        return this.rewardContext.model != null && this.rewardContext.model.getInteractionType() != 1;
    }
}
