/*
 * Drives the transition from the reward video to its end card. It wraps a RewardEndCardView for
 * the fallback page and reads and mutates the shared state held in RewardComponentState.
 * onRenderReady is the core: it stops playback, then either shows the rendered end card and
 * schedules the handler messages for closing, or reports a failure and shows a fallback page. The
 * endCardStarted flag ensures the transition runs at most once per component. The other methods
 * forward setup, pause and cleanup calls to the end-card view.
 */
package com.bytedance.sdk.openadsdk.component.reward.flow;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.component.reward.controller.BaseRewardController;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardEndCardView;
import com.bytedance.sdk.openadsdk.core.interaction.ClickListener;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.model.AdUtils;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;

public class RewardShowController {
    private final RewardComponentState controller;
    private final RewardEndCardView rewardView;

    public RewardShowController(RewardComponentState controller) {
        this.controller = controller;
        // The end-card view is created together with this controller and receives the same shared
        // state.
        this.rewardView = new RewardEndCardView(controller);
    }

    /**
     * Carries the muted state onto the top bar and the sound controller, but only when the model
     * supports muting and the screen is muted. It never unmutes anything.
     */
    private void markRewarded() {
        if (AdModelUtils.isMuteSupported(controller.adModel) && controller.muted) {
            controller.topBar.setMuted(true);
            controller.soundController.setMuted(true);
        }
    }

    public void show() {
        rewardView.init();
    }

    public void setListener(ClickListener click) {
        rewardView.setClickListener(click);
    }

    public void loadAdData(AdModel ad, String playPath) {
        rewardView.bindAd(ad, playPath);
    }

    /**
     * The model is set on the view before the URL is loaded.
     */
    public void setPlayUrl(String url) {
        rewardView.setAdModel(controller.adModel);
        rewardView.loadUrl(url);
    }

    /**
     * Branch choice: the two-step check that can end the ad early applies only when neither
     * forceFinish nor direct close holds and the ad is not a two-step ad whose render and first
     * step are both done. A two-step ad whose end card was skipped, outside that completed case,
     * does nothing. All remaining cases use the transition at the bottom of the method, which is
     * the same as the nested one minus that early exit.
     */
    public void onRenderReady(boolean noEndcard, boolean isRenderOk, boolean isSkippedEndcard, BaseRewardController rewardController) {
        Logger2.info(
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
                        + noEndcard
                        + AppUtils.decodeBase64Utf8("")
                        + isRenderOk
                        + AppUtils.decodeBase64Utf8("")
                        + isSkippedEndcard
                        + AppUtils.decodeBase64Utf8("")
                        + rewardController
                        + AppUtils.decodeBase64Utf8("")
        );
        // Nothing is touched while the activity is finishing. A null rewardController also aborts,
        // because later steps call it unconditionally.
        if (controller.activity.isFinishing()) {
            return;
        }
        if (rewardController == null) {
            return;
        }

        // The loading indicator is hidden before any branch, including the branches that do
        // nothing further.
        controller.videoLayout.hideLoading();

        if (isRenderOk) {
            // renderFinished is only ever set to true here, never cleared, so it stays latched
            // across later calls.
            controller.renderFinished.set(true);
        }
        if (!controller.forceFinish.get() && !AdUtils.isDirectClose(controller.adModel)) {
            if (!AdUtils.isTwoStep(controller.adModel) || (!controller.renderFinished.get() || !controller.firstStepDone.get())) {
                if (!AdUtils.isTwoStep(controller.adModel) || !isSkippedEndcard) {
                    // For two-step ads, or ads with a second step, the run ends here whenever a
                    // top bar exists: skip is disabled and the ad is reported finished without an
                    // end card.
                    if (AdUtils.isTwoStep(controller.adModel) || AdUtils.hasSecondStep(controller.adModel)) {
                        if (controller.topBar != null) {
                            controller.topBar.setSkipEnabled(false);
                            rewardController.onAdFinished();
                            return;
                        }
                    }
                    if (controller.activity.isDestroyed()) {
                        return;
                    }

                    if (controller.activity.isFinishing()) {
                        return;
                    }

                    // Ads flagged to finish directly close the activity before playback is stopped
                    // or the end card is prepared.
                    if (controller.adModel.shouldFinishDirectly()) {
                        controller.topBar.setCloseVisible(true);
                        controller.activity.finish();
                        return;
                    }

                    // Playback is torn down before the once-only guard, so a repeated call still
                    // stops the video and cancels the timer.
                    controller.videoController.stop();
                    controller.endCardManager.prepare();
                    controller.videoPlaying.set(false);
                    controller.videoResumed.set(false);
                    controller.timer.cancel();
                    controller.topBar.applySkipConfig(controller.adModel.getSkipConfig());
                    // getAndSet makes only the first call that reaches this point continue. Later
                    // calls return here.
                    if (controller.endCardStarted.getAndSet(true)) {
                        return;
                    }

                    if (controller.activity.isRewardMode() && AdModelUtils.isEndCardType(controller.adModel) && noEndcard) {
                        controller.topBar.setCloseVisible(true);
                    }
                    markRewarded();
                    controller.playedToEnd.set(noEndcard);
                    rewardController.onEndCardShow();
                    if (controller.adModel.isAutoCloseAd()) {
                        controller.topBar.setCloseVisible(false);
                    } else {
                        controller.topBar.setCloseVisible(AdModelUtils.isTimedClose(controller.adModel));
                    }
                    controller.topBar.setSkipEnabled(AdModelUtils.isEndCardType(controller.adModel));
                    if (controller.activity.isRewardMode() && AdModelUtils.isEndCardType(controller.adModel) && noEndcard) {
                        controller.topBar.setCloseVisible(true);
                    }

                    controller.endCardManager.onShow();

                    AdUtils utils = controller.videoLayout.twoStepHelper;
                    if (utils != null) {
                        utils.start();
                    }
                    // The rendered end card is used only when it is not hidden, it did not fail to
                    // load, and either it is end-card-typed or canShowEndCard accepts its render
                    // info, remaining countdown and load time. Otherwise the fallback below runs.
                    if (!AdModel.isEndCardHidden(controller.adModel) && !controller.endCardManager.isLoadFailed()) {
                        if (AdModel.canShowEndCard(controller.adModel, controller.endCardManager.getRenderInfo(), controller.countdown.getRemainingTime(), controller.endCardManager.getLoadDuration()) || AdModelUtils.isEndCardType(controller.adModel)) {
                            // A show is reported only once per model, and end-card-typed ads skip
                            // this report.
                            if (!AdModel.isEndCardReported(controller.adModel) && !AdModelUtils.isEndCardType(controller.adModel)) {
                                Logger2.info(
                                        AppUtils.decodeBase64Utf8(""),
                                        AppUtils.decodeBase64Utf8("")
                                );
                                controller.endCardManager.reportShow(true, 0, null);
                            }

                            // Both layers start fully transparent, so the end card is made visible
                            // (0 is View.VISIBLE) without flashing.
                            controller.endCardManager.setAlpha(0.0f);
                            controller.videoLayout.setAlpha(0.0f);
                            controller.endCardManager.setVisibility(0);
                            // With a banner, the banner container is shown and the top bar and
                            // footer are hidden (8 is View.GONE). The fallback path reverses this.
                            if (controller.hasBanner) {
                                ScreenUtils.setVisibilityIfChanged(rewardController.bannerContainer, 0);
                                controller.topBar.setVisibility(8);
                                controller.videoLayout.setFooterVisibility(8);
                            }
                            int endCover;
                            if (AdModelUtils.isEndCardType(controller.adModel)) {
                                endCover = controller.adModel.getCloseDelay();
                                if (AdModelUtils.isTimedClose(controller.adModel)) {
                                    // A timed close waits for the whole video plus one second. For
                                    // example, a 15-second video gives (15 + 1) * 1000 = 16000 ms.
                                    endCover = (controller.adModel.getVideoDurationSeconds() + 1) * 1000;
                                }
                                Logger2.info(
                                        AppUtils.decodeBase64Utf8(""),
                                        AppUtils.decodeBase64Utf8("") + endCover
                                );
                                // A delay of -1 finishes the ad at once, a delay of 0 or more
                                // posts message 600 after that many milliseconds, and other
                                // negative values schedule nothing.
                                if (endCover == -1) {
                                    rewardController.onAdFinished();
                                } else if (endCover >= 0) {
                                    controller.handler.sendEmptyMessageDelayed(600, endCover);
                                }
                            } else {
                                endCover = controller.adModel.getEndCardCloseDelay();
                                Logger2.info(
                                        AppUtils.decodeBase64Utf8(""),
                                        AppUtils.decodeBase64Utf8("") + endCover
                                );
                                if (endCover == -1) {
                                    rewardController.onAdFinished();
                                } else if (endCover >= 0) {
                                    controller.handler.sendEmptyMessageDelayed(600, endCover);
                                }
                            }

                            // Message 500 is posted 100 ms later on every rendered end-card path,
                            // independent of the close delay.
                            controller.handler.sendEmptyMessageDelayed(500, 100);
                            controller.endCardManager.applyMute(controller.muted, true);
                            controller.endCardManager.setCloseEnabled(true);
                            controller.videoLayout.setCoverVisibility(8);
                            controller.endCardManager.setShown(true);

                            controller.endCardManager.getJsBridge().sendEvent(AppUtils.decodeBase64Utf8(""), null);
                            return;
                        }
                    }
                    // Failure is reported with code 408 only if no show was reported before.
                    if (!AdModel.isEndCardReported(controller.adModel)) {
                        Logger2.info(
                                AppUtils.decodeBase64Utf8(""),
                                AppUtils.decodeBase64Utf8("")
                        );
                        controller.endCardManager.reportShow(false, 408, AppUtils.decodeBase64Utf8(""));
                    }
                    controller.endCardManager.showFallback();
                    controller.endCardManager.setVisibility(8);
                    if (controller.hasBanner) {
                        ScreenUtils.setVisibilityIfChanged(rewardController.bannerContainer, 8);
                        controller.topBar.setVisibility(0);
                        controller.videoLayout.setFooterVisibility(0);
                    }
                    controller.videoLayout.setCoverVisibility(8);
                    // An auto-closing ad tries the end-card view with the video controller and
                    // finishes the activity when that returns false. Other ads get the default end
                    // page.
                    if (controller.adModel.isAutoCloseAd()) {
                        if (!rewardView.showEndCard(controller.videoController)) {
                            controller.activity.finish();
                        }
                    } else {
                        rewardView.showDefaultEnd();
                    }

                    // The ad is always reported finished on the fallback path, after the page has
                    // been chosen.
                    rewardController.onAdFinished();
                    controller.topBar.setSkipEnabled(false);
                    controller.orientationHandler.onOrientation(controller.activity.isLandscape());
                    // In portrait, a video that is still playing after being marked played-to-end
                    // is stopped.
                    if (!controller.activity.isLandscape()) {
                        if (controller.videoController.isPlaying() && controller.playedToEnd.get()) {
                            controller.videoController.stop();
                        }
                    }

                    return;
                }
                return;
            }
        }
        // This is the same transition as above without the two-step early exit. It is reached on
        // forceFinish, on direct close, or when a two-step ad has finished rendering and its first
        // step.
        if (controller.activity.isDestroyed()) {
            return;
        }
        if (controller.activity.isFinishing()) {
            return;
        }
        if (controller.adModel.shouldFinishDirectly()) {
            controller.topBar.setCloseVisible(true);
            controller.activity.finish();
            return;
        }

        controller.videoController.stop();
        controller.endCardManager.prepare();
        controller.videoPlaying.set(false);
        controller.videoResumed.set(false);
        controller.timer.cancel();
        controller.topBar.applySkipConfig(controller.adModel.getSkipConfig());
        // The once-only guard is shared with the nested path through the same flag, so the two
        // paths together run at most one transition.
        if (controller.endCardStarted.getAndSet(true)) {
            return;
        }

        if (controller.activity.isRewardMode() && AdModelUtils.isEndCardType(controller.adModel) && noEndcard) {
            controller.topBar.setCloseVisible(true);
        }

        markRewarded();

        controller.playedToEnd.set(noEndcard);
        rewardController.onEndCardShow();
        if (controller.adModel.isAutoCloseAd()) {
            controller.topBar.setCloseVisible(false);
        } else {
            controller.topBar.setCloseVisible(AdModelUtils.isTimedClose(controller.adModel));
        }

        controller.topBar.setSkipEnabled(AdModelUtils.isEndCardType(controller.adModel));
        if (controller.activity.isRewardMode() && AdModelUtils.isEndCardType(controller.adModel) && noEndcard) {
            controller.topBar.setCloseVisible(true);
        }

        controller.endCardManager.onShow();

        AdUtils utils = controller.videoLayout.twoStepHelper;
        if (utils != null) {
            utils.start();
        }

        if (!AdModel.isEndCardHidden(controller.adModel) && !controller.endCardManager.isLoadFailed()) {
            if (AdModel.canShowEndCard(controller.adModel, controller.endCardManager.getRenderInfo(), controller.countdown.getRemainingTime(), controller.endCardManager.getLoadDuration()) || AdModelUtils.isEndCardType(controller.adModel)) {
                if (!AdModel.isEndCardReported(controller.adModel) && !AdModelUtils.isEndCardType(controller.adModel)) {
                    Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    controller.endCardManager.reportShow(true, 0, null);
                }

                controller.endCardManager.setAlpha(0.0F);
                controller.videoLayout.setAlpha(0.0F);
                controller.endCardManager.setVisibility(0);
                if (controller.hasBanner) {
                    ScreenUtils.setVisibilityIfChanged(rewardController.bannerContainer, 0);
                    controller.topBar.setVisibility(8);
                    controller.videoLayout.setFooterVisibility(8);
                }

                int clickTime;
                if (AdModelUtils.isEndCardType(controller.adModel)) {
                    clickTime = controller.adModel.getCloseDelay();
                    if (AdModelUtils.isTimedClose(controller.adModel)) {
                        // Same timing rule as the nested path: a timed close waits the video
                        // length plus one second, in milliseconds.
                        clickTime = (controller.adModel.getVideoDurationSeconds() + 1) * 1000;
                    }

                    Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + clickTime);
                    // -1 finishes immediately, values of 0 or more post message 600 with that
                    // delay, and other negatives post nothing.
                    if (clickTime == -1) {
                        rewardController.onAdFinished();
                    } else if (clickTime >= 0) {
                        controller.handler.sendEmptyMessageDelayed(600, clickTime);
                    }
                } else {
                    clickTime = controller.adModel.getEndCardCloseDelay();
                    Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + clickTime);
                    if (clickTime == -1) {
                        rewardController.onAdFinished();
                    } else if (clickTime >= 0) {
                        controller.handler.sendEmptyMessageDelayed(600, clickTime);
                    }
                }

                controller.handler.sendEmptyMessageDelayed(500, 100);
                controller.endCardManager.applyMute(controller.muted, true);
                controller.endCardManager.setCloseEnabled(true);
                controller.videoLayout.setCoverVisibility(8);
                controller.endCardManager.setShown(true);

                controller.endCardManager.getJsBridge().sendEvent(AppUtils.decodeBase64Utf8(""), null);
                return;
            }
        }
        // This is reached when the end card is hidden, failed to load, or was rejected by
        // canShowEndCard and is not end-card-typed.
        if (!AdModel.isEndCardReported(controller.adModel)) {
            Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            controller.endCardManager.reportShow(false, 408, AppUtils.decodeBase64Utf8(""));
        }

        controller.endCardManager.showFallback();
        controller.endCardManager.setVisibility(8);
        if (controller.hasBanner) {
            ScreenUtils.setVisibilityIfChanged(rewardController.bannerContainer, 8);
            controller.topBar.setVisibility(0);
            controller.videoLayout.setFooterVisibility(0);
        }

        controller.videoLayout.setCoverVisibility(8);
        // As above, an auto-closing ad finishes the activity if the end-card view cannot be shown.
        if (controller.adModel.isAutoCloseAd()) {
            if (!rewardView.showEndCard(controller.videoController)) {
                controller.activity.finish();
            }
        } else {
            rewardView.showDefaultEnd();
        }

        rewardController.onAdFinished();
        controller.topBar.setSkipEnabled(false);
        controller.orientationHandler.onOrientation(controller.activity.isLandscape());
        if (!controller.activity.isLandscape()) {
            if (controller.videoController.isPlaying() && controller.playedToEnd.get()) {
                controller.videoController.stop();
            }
        }
    }

    public void onPause() {
        rewardView.pause();
    }

    public void cleanup() {
        if (rewardView != null) {
            rewardView.destroy();
        }
    }
}
