/*
 * Runs a rewarded-ad screen. It binds the video player, builds the express view, web end card and
 * bottom bar, and reacts to handler messages by code: playback timeout, video resume, revealing
 * web content, showing close controls, load reporting and a once-a-second playable countdown.
 * onPageLoaded is the setup entry: it builds views, loads the web page, sets titles, creates the
 * touch event in loadEndCard and then calls the subclass hook onRewardReady2. State is shared
 * through rewardContext, whose flags (resumeAllowed, timeoutReached, skipAllowed, videoPaused) are
 * read and set across these methods. pauseReward and resumeReward mirror each other, and release
 * tears down the views, web content and countdown.
 */
package com.bytedance.sdk.openadsdk.component.reward.controller;

import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.component.utils.TaskExecutor;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.common.BannerView;
import com.bytedance.sdk.openadsdk.component.reward.flow.BottomBar;
import com.bytedance.sdk.openadsdk.component.reward.flow.PlayableController;
import com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState;
import com.bytedance.sdk.openadsdk.component.reward.flow.RewardVideoManager;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardExpressView;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.model.AdUtils;
import com.bytedance.sdk.openadsdk.core.loader.ReportParamSource;
import com.bytedance.sdk.openadsdk.core.widget.RewardDialog;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.jslistener.JsPageListener;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;

import java.util.HashMap;

public abstract class BaseRewardController extends RewardBaseHelper {

    /**
     * Set by loadEndCard from touchHelper.createTouchEvent(), so it stays null until onPageLoaded
     * has run; each later call replaces it.
     */
    public com.bytedance.sdk.openadsdk.core.interaction.TouchEvent videoController2;

    public BaseRewardController(RewardComponentState state) {
        super(state);
    }

    @Override
    public void bindVideo(com.bytedance.sdk.openadsdk.core.video.control.VideoPlayer player, TaskExecutor executor) {
        super.bindVideo(player, executor);
        if (rewardContext.activity.shouldHideWeb()) {
            rewardContext.webManager.setWebVisible(false);
        }

        if (AdModelUtils.isPlayableAd(rewardContext.adModel)) {
            rewardContext.playableController.recordStartTime();
        }

    }

    public void dismissDialog() {
        // The null and isShowing checks make repeated calls, or calls before any dialog exists, do
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The default returns null, so callers must cope with a missing listener unless a subclass
     * overrides this.
     */
    public StateListener getCallback() {
        return null;
    }

    /**
     * Dispatches on message.what. A code with no case only produces the debug log; case 900 is
     * last, so it needs no break.
     */
    public void handleMessage(Message message) {
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + message.what);
        switch (message.what) {
            // Playback timeout: resetCountdown resets progress and resumes the video. The play
            // state is then 1 when nothing is playing and 0 otherwise, and PLAY_TIMEOUT is sent
            // only when both the tracking info and its listener exist.
            case 300:
                resetCountdown();
                rewardContext.videoManager.setPlayState(!rewardContext.videoManager.isPlaying() ? 1 : 0, !rewardContext.videoManager.isPlaying() ? 1 : 0);
                if (rewardContext.adModel.getTrackingInfo() != null && rewardContext.adModel.getTrackingInfo().getListener() != null) {
                    rewardContext.adModel.getTrackingInfo().getListener().onEvent(ReportParamSource.PLAY_TIMEOUT);
                }
                break;
            case 400:
                rewardContext.videoManager.resumeVideo();
                setControlsVisible(false, true, false);
                break;
            // Reveals the web end card, which onPageLoaded triggers 100 ms after setup for direct
            // end cards. The bottom bar becomes opaque unless the ad is interactive.
            case 500:
                if (!AdModelUtils.isInteractiveAd(rewardContext.adModel)) {
                    rewardContext.bottomBar.setTransparent(false);
                }

                SSWebView webView = rewardContext.webManager.getWebView();
                // Both the wrapper and its inner web view must exist before the web view is
                // resumed and its timers restarted.
                if (webView != null && webView.getWebView() != null) {
                    webView.resumeWeb();
                    webView.getWebView().resumeTimers();
                }

                if (rewardContext.webManager.getWebView() != null) {
                    rewardContext.webManager.setWebAlpha(1.0F);
                    rewardContext.expressView.setContentAlpha(1.0F);
                }

                // The video resumes only if it has not completed, the manager can resume and
                // resumeAllowed is set; otherwise the end card stays in front.
                if (!rewardContext.activity.isVideoComplete() && rewardContext.videoManager.canResume() && rewardContext.resumeAllowed.get()) {
                    rewardContext.videoManager.resumeVideo();
                }
                break;
            case 600:
                showCloseButton();
                break;
            case 800:
                // arg1 is reported with the video id, which is added only when video info exists.
                // Any other queued 800 messages are then dropped, and the playable loading view is
                // hidden.
                HashMap<String, Object> params = new HashMap<>();
                params.put(AppUtils.decodeBase64Utf8(""), message.arg1);
                if (rewardContext.adModel.getVideoInfo() != null) {
                    params.put(AppUtils.decodeBase64Utf8(""), rewardContext.adModel.getVideoInfo().getVideoId());
                }

                AdEventReporter.reportMap(rewardContext.activity, rewardContext.adModel, rewardContext.activity.eventTag, AppUtils.decodeBase64Utf8(""), params);
                handler.removeMessages(800);
                rewardContext.playableController.hideLoadingView();
                break;
            case 900:
                // Ticks the playable countdown once per second
                if (!AdModelUtils.isPlayableAd(rewardContext.adModel)) {
                    return;
                }

                // arg1 is the seconds left. Example with seconds 5: if getRemainingTime returns 5,
                // only "5" is shown; if it returns 3, the formatted text with 3 is added; if it
                // returns 0 or less, fixed text is shown and skip becomes visible. The next tick
                // is then queued with arg1 4 after 1000 ms.
                int seconds = message.arg1;
                if (seconds > 0) {
                    rewardContext.bottomBar.setTimerVisible(true);
                    int remaining = rewardContext.playableController.getRemainingTime(seconds);
                    if (remaining == seconds) {
                        rewardContext.bottomBar.setTimerText(String.valueOf(seconds), (String) null);
                    } else if (remaining > 0) {
                        rewardContext.bottomBar.setTimerText(String.valueOf(seconds), String.format(ResourceUtils.getString(rewardContext.activity.getApplicationContext(), AppUtils.decodeBase64Utf8("")), remaining));
                    } else {
                        rewardContext.bottomBar.setTimerText(String.valueOf(seconds), ResourceUtils.getString(rewardContext.activity.getApplicationContext(), AppUtils.decodeBase64Utf8("")));
                        rewardContext.bottomBar.setSkipVisible(true);
                    }

                    Message next = Message.obtain();
                    next.what = 900;
                    next.arg1 = seconds - 1;
                    handler.sendMessageDelayed(next, 1000L);
                    rewardContext.playableController.markPausedAt(seconds);
                } else {
                    rewardContext.bottomBar.setTimerVisible(false);
                    rewardContext.timeoutReached.set(true);
                    showCloseButton();
                    rewardContext.activity.notifyState(rewardContext.activity.isVideoComplete() ? 10001 : 10002);
                }

                // Runs after every playable tick, including the last one. Non-playable ads have
                // already returned, so they skip it.
                rewardContext.activity.refreshState();
        }
    }

    public void loadEndCard() {
        videoController2 = rewardContext.touchHelper.createTouchEvent();
    }

    /**
     * The touch is released only when the end card is not skipped and this is a RewardEndCardView
     * or PlayableRewardController. Otherwise playback restarts from the reward offset. If that
     * start fails, the pending 300 timeout is cancelled, the countdown is reset and the play state
     * becomes (1 if not playing else 0, 4).
     */
    public void onAdFinished() {
        if (!this.shouldSkipEndCard() && (this instanceof RewardEndCardView || this instanceof PlayableRewardController)) {
            rewardContext.touchHelper.releaseTouch();
        } else if (!rewardContext.videoController.startPlay(videoConfig.getRewardOffset(), false)) {
            handler.removeMessages(300);
            resetCountdown();
            videoConfig.setPlayState(!videoConfig.isPlaying() ? 1 : 0, 4);
        }

    }

    public void onEndCardShow() {
    }

    public void onEnterBackground() {
    }

    public void onExitBackground() {
    }

    /**
     * The order matters. setupViews initialises the web view before prepareWeb and loadUrl use it,
     * and onRewardReady2 runs last, so subclasses see finished views and the touch event.
     * Native-only ads skip all web loading.
     */
    public void onPageLoaded(JsPageListener listener) {
        schedulePlayableMessage();
        setupViews();
        if (!rewardContext.adModel.isNativeOnly()) {
            rewardContext.webManager.prepareWeb();
            // The URL is chosen by orientation, and the same string is passed to setupPlayable and
            // loadUrl.
            String url = AppUtils.decodeBase64Utf8(rewardContext.landscape ? "" : "");
            rewardContext.webManager.setupPlayable(rewardContext.activity.isVideoComplete(), listener, url);
            rewardContext.webManager.loadUrl(url, rewardContext.activity);
        }

        rewardContext.controlsHelper.setTitle(getDisplayText());
        if (AdUtils.isDirectEndCard(rewardContext.adModel)) {
            handler.sendEmptyMessageDelayed(500, 100L);
        }

        RewardExpressView expressView = rewardContext.expressView;
        String title = getDisplayText();
        boolean fullProgress;
        // Only an exact 100.0F counts as full progress; 99.9F gives false.
        if (rewardContext.playProgress == 100.0F) {
            fullProgress = true;
        } else {
            fullProgress = false;
        }

        expressView.setTitle(title, fullProgress);
        rewardContext.controlsHelper.showControls();
        loadEndCard();
        onRewardReady2();
    }

    public abstract void onRewardReady2();

    /**
     * Does nothing when rewardContext is null. The video is paused only if it is not already
     * marked paused. The pending 300 timeout is removed so it cannot fire while paused.
     */
    public void pauseReward() {
        if (rewardContext != null) {
            if (rewardContext.expressView != null) {
                rewardContext.expressView.pause();
            }

            rewardContext.playing = false;
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + rewardContext.playing + "" + rewardContext.countdownEnabled);
            if (!rewardContext.videoPaused.get()) {
                rewardContext.videoManager.pauseVideo();
            }

            removeTimeoutMessages();
            rewardContext.webManager.pauseWebView();
        }
    }

    /**
     * Unlike pause and resume, this assumes rewardContext is non-null. Web loading is stopped only
     * when neither supportsSkip nor skipAllowed is true, but destroyWeb runs in every case.
     */
    public void release() {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        if (rewardContext.loadingView != null) {
            rewardContext.loadingView.release();
        }

        if (rewardContext.expressView != null) {
            rewardContext.expressView.release();
        }

        // Auto-play is set from the landscape flag.
        rewardContext.videoManager.setAutoPlay(rewardContext.landscape);
        if (!this.supportsSkip() && !rewardContext.skipAllowed.get()) {
            rewardContext.webManager.stopLoading();
        }

        rewardContext.webManager.destroyWeb();
        rewardContext.countdown.reset();
        rewardContext.playableController.unregisterHomeWatcher(rewardContext.context);
        if (rewardContext.expressView != null) {
            rewardContext.expressView.refresh();
        }
        rewardContext.controlsHelper.releaseControls();
    }

    /**
     * Only the playback-timeout message is removed; countdown ticks (900) and other messages stay
     * queued.
     */
    public void removeTimeoutMessages() {
        handler.removeMessages(300);
    }

    /**
     * Shared by the 300 timeout and by a failed restart in onAdFinished. Progress is reset and
     * playback resumed through videoConfig; in landscape the retry delay is also set to 10000.
     */
    public void resetCountdown() {
        videoConfig.resetProgress();
        videoConfig.resumeVideo();
        setControlsVisible(false, true, false);
        if (rewardContext.landscape) {
            rewardContext.videoController.setRetryDelay(10000);
        }

    }

    /**
     * Does nothing when rewardContext is null. The countdown change is posted to the UI thread and
     * applies only while countdownEnabled is set and seconds are still above zero.
     */
    public void resumeReward() {
        if (rewardContext != null) {
            if (rewardContext.expressView != null) {
                rewardContext.expressView.resume();
            }

            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + rewardContext.countdownEnabled + "" + rewardContext.countdown.getSeconds() + AppUtils.decodeBase64Utf8("") + rewardContext.countdown.getDuration());
            rewardContext.webManager.resumeWebView();
            if (rewardContext.countdownEnabled) {
                rewardContext.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (rewardContext.countdown.getSeconds() > 0) {
                            rewardContext.countdown.setRunning(false);
                        }

                    }
                });
            }

        }
    }

    public abstract void attachToLayout(FrameLayout layout);

    public void setControlsVisible(boolean first, boolean second, boolean third) {
        rewardContext.controlsHelper.setControlsVisible(first, second, third, this);
    }

    public abstract boolean shouldSkipEndCard();

    public abstract boolean supportsSkip();

    public interface StateListener {
        void onStateChanged(boolean value);
    }

    /**
     * Starts from a default text. Types 3 and 5 always replace it, and type 1 replaces it only for
     * non-playable ads. Any other type keeps the default.
     */
    public String getDisplayText() {
        String result = AppUtils.decodeBase64Utf8("");
        int type = nativeModel.getInteractionType();

        switch (type) {
            case 1:
                if (!AdModelUtils.isPlayableAd(nativeModel)) {
                    result = AppUtils.decodeBase64Utf8("");
                }
                break;
            case 3:
                result = AppUtils.decodeBase64Utf8("");
                break;
            case 5:
                result = AppUtils.decodeBase64Utf8("");
                break;
        }

        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + result + AppUtils.decodeBase64Utf8("") + type);
        return result;
    }

    public String getCountText() {
        String result = AppUtils.decodeBase64Utf8("");
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + result);
        return result;
    }

    public String getActionText() {
        return AppUtils.decodeBase64Utf8("");
    }

    public String subTitle;

    public LinearLayout bannerContainer; // Container for bottom banner view
    public RewardDialog dialog; // Generic dialog instance used in controller

    public String getDescription() {
        String result = AppUtils.decodeBase64Utf8("");
        // Only interaction type 5 replaces the default text.
        if (this.nativeModel.getInteractionType() == 5) {
            result = "";
        }
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + result);
        return result;
    }

    /**
     * Gives 20 dp for non-playable type-1 ads and 100 dp for all others, converted to pixels for
     * the current context.
     */
    public int getRewardDelay() {
        int value;
        if (this.nativeModel.getInteractionType() == 1 && !AdModelUtils.isPlayableAd(this.nativeModel)) {
            value = 20;
        } else {
            value = 100;
        }
        return (int) ScreenUtils.dpToPx(this.rewardContext.context, (float) value);
    }

    /**
     * Configures orientation, the express view and controls. It adds the bottom bar and web view
     * unless the ad is native-only, then sets up the playable controller and bottom bar.
     * Interactive ads get black backgrounds and a transparent bar.
     */
    public void setupViews() {
        this.rewardContext.orientationHelper.setLandscape(this.rewardContext.landscape);
        this.rewardContext.expressView.bindAd(this.nativeModel, this.rewardContext.rewardTitle, this.bottomBar);
        this.rewardContext.expressView.setRewardDelay(getRewardDelay());
        this.rewardContext.controlsHelper.initControls();
        if (!this.rewardContext.adModel.isNativeOnly()) {
            if (this.rewardContext.showBottomBar) {
                addBottomBar();
            }
            this.rewardContext.webManager.initWebView();
        }
        this.rewardContext.playableController.initialize();
        this.rewardContext.bottomBar.show();
        if (AdModelUtils.isInteractiveAd(this.rewardContext.adModel)) {
            // -16777216 is 0xFF000000, opaque black in Android ARGB.
            this.rewardContext.webManager.getWebView().setBackgroundColor(-16777216);
            this.rewardContext.webManager.getContainer().setBackgroundColor(-16777216);
            this.rewardContext.bottomBar.setTransparent(true);
            if (AdModelUtils.isPlayableAd(this.rewardContext.adModel)) {
                this.rewardContext.expressView.hideBar();
                // For playable ads the web view is set INVISIBLE (4) while its container stays
                // VISIBLE (0).
                ScreenUtils.setVisibilityIfChanged(this.rewardContext.webManager.getWebView(), 4);
                ScreenUtils.setVisibilityIfChanged(this.rewardContext.webManager.getContainer(), 0);
            }
        }
        // Direct and video end cards stop here, keeping the default size and layout.
        if (AdUtils.isDirectEndCard(this.rewardContext.adModel) || AdUtils.isVideoEndCard(this.rewardContext.adModel)) {
            return;
        }
        this.rewardContext.expressView.setSize((int) ScreenUtils.dpToPx(this.rewardContext.context, (float) this.rewardContext.minWidth), (int) ScreenUtils.dpToPx(this.rewardContext.context, (float) this.rewardContext.minHeight));
        // Playable ads show web content and return early, so the top bar and end-card helper are
        // used only for other ads.
        if (AdModelUtils.isPlayableAd(this.rewardContext.adModel)) {
            this.rewardContext.webManager.setWebVisible(true);
            this.rewardContext.webManager.showContent();
            setControlsVisible(false, false, false);
            return;
        }
        if (this.rewardContext.activity.shouldShowTopBar()) {
            this.rewardContext.expressView.showAt(0);
        }
        this.rewardContext.endCardHelper.show();
    }

    /**
     * Looks up the container by resource id and sets it GONE (8), then fills it with a new
     * BannerView at MATCH_PARENT (-1) in both directions. The banner is also handed to the web
     * manager.
     */
    public void addBottomBar() {
        LinearLayout linearLayout = (LinearLayout) this.rewardContext.activity.findViewById(ResourceUtils.getId(this.rewardContext.activity.getApplicationContext(), AppUtils.decodeBase64Utf8("")));
        this.bannerContainer = linearLayout;
        ScreenUtils.setVisibilityIfChanged(linearLayout, 8);
        this.rewardContext.bannerView = new BannerView(this.rewardContext.activity, this.rewardContext.adModel, AppUtils.decodeBase64Utf8(""));
        // Closing the banner forwards to the express view's close button, so both paths run the
        // same close handling.
        this.rewardContext.bannerView.getCloseView().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BaseRewardController.this.rewardContext.expressView.getCloseButton().performClick();
            }
        });
        this.bannerContainer.addView(this.rewardContext.bannerView.getView(), new LinearLayout.LayoutParams(-1, -1));
        this.rewardContext.webManager.attachBanner(this.rewardContext.bannerView);
    }

    /**
     * Acts only when showBottomBar is false; with a bottom bar, calls from the 600 and 900
     * handlers change nothing here.
     */
    public void showCloseButton() {
        if (!this.rewardContext.showBottomBar) {
            this.rewardContext.bottomBar.hideTimer();
            this.rewardContext.expressView.hideAt(0);
        }
    }

    /**
     * Runs only when the auto-close mode for adId is 1. The delay comes from orientation and
     * whether the ad is playable, and -1 turns auto-skip off. A showing express view is closed by
     * clicking its close button.
     */
    public void checkAutoClose() {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        if (AppContext.getSettings().getAutoCloseMode(String.valueOf(this.rewardContext.adId)) == 1) {
            boolean landscape = this.rewardContext.landscape;
            boolean playable = AdModelUtils.isPlayableAd(this.rewardContext.adModel);
            int closeDelay;
            if (landscape) {
                if (playable) {
                    closeDelay = AppContext.getSettings().getPlayableCloseDelay(String.valueOf(this.rewardContext.adId), true);
                } else {
                    closeDelay = AppContext.getSettings().getLandscapeCloseDelay(String.valueOf(this.rewardContext.adId));
                }
            } else if (playable) {
                closeDelay = AppContext.getSettings().getPlayableCloseDelay(String.valueOf(this.rewardContext.adId), false);
            } else {
                closeDelay = AppContext.getSettings().getPortraitCloseDelay(String.valueOf(this.rewardContext.adId));
            }
            RewardExpressView expressView = this.rewardContext.expressView;
            if (expressView != null && expressView.isShowing()) {
                RewardExpressView expressView2 = this.rewardContext.expressView;
                if (expressView2 != null) {
                    expressView2.getCloseButton().performClick();
                }
            } else if ((!this.rewardContext.skipAllowed.get() || AdModelUtils.isPlayableAd(this.rewardContext.adModel)) && closeDelay != -1) {
                RewardVideoManager videoManager = this.rewardContext.videoManager;
                // Skip happens if at least delay*1000 ms of video has played, or the playable's
                // total minus its pause position is at least delay. Example with delay 5: 6000 ms
                // played skips; 3000 ms played with total 30 and pause 28 gives 2 < 5, so it
                // returns.
                if (videoManager == null || videoManager.getPlayedMillis() < closeDelay * 1000) {
                    PlayableController playableController = this.rewardContext.playableController;
                    if (playableController == null || playableController.getTotalDuration() - this.rewardContext.playableController.getPausePosition() < closeDelay) {
                        return;
                    }
                }
                BottomBar bottomBar = this.rewardContext.bottomBar;
                if (bottomBar != null) {
                    bottomBar.performSkip();
                }
            }
        }
    }
}
