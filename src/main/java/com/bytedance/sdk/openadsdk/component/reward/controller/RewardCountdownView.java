/*
 * Reward controller for ads that isEndCardType treats as playable or countdown ads; it adds no
 * views and reports that both skip and end-card skipping are supported. Its work is in the
 * lifecycle hooks. Going to the background pauses the end card and the video of a playable ad.
 * Returning from the background, pausing or resuming a countdown ad each report an event to the
 * shared countdown manager. On return, message 900 carrying the remaining seconds is reposted to
 * the inherited handler when no dialog is showing.
 */
package com.bytedance.sdk.openadsdk.component.reward.controller;

import android.app.Dialog;
import android.os.Message;
import android.widget.FrameLayout;

import app.util.AppUtils;

import com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;

public class RewardCountdownView extends BaseRewardController {

    public RewardCountdownView(RewardComponentState rewardContext) {
        super(rewardContext);
    }

    /**
     * True when the model is playable or a countdown ad; either check alone is enough.
     */
    public static boolean isEndCardType(AdModel model) {
        return AdModelUtils.isPlayable(model) || AdModelUtils.isCountdownAd(model);
    }

    /**
     * Adds nothing to the frame, since this controller contributes no views of its own.
     */
    @Override
    public void attachToLayout(FrameLayout frameLayout) {
    }

    @Override
    public boolean supportsSkip() {
        return true;
    }

    @Override
    public boolean shouldSkipEndCard() {
        return true;
    }

    @Override
    public void onRewardReady2() {}

    @Override
    public void onEnterBackground() {
        if (AdModelUtils.isPlayable(rewardContext.model)) {
            // A play state of 0 sets pendingPause, and the next check then pauses both managers;
            // it also pauses when pendingPause was already set earlier.
            if (rewardContext.videoManager.getPlayState() == 0) {
                rewardContext.pendingPause = true;
            }
            if (rewardContext.pendingPause) {
                rewardContext.endCardManager.setPaused(true);
                rewardContext.videoManager.setPaused(true);
            }
        }
    }

    @Override
    public void onExitBackground() {
        // Nothing happens unless the countdown manager is enabled and the model is a countdown ad.
        if (rewardContext.countdownManager.isEnabled()) {
            if (AdModelUtils.isCountdownAd(rewardContext.model)) {
                rewardContext.countdownManager.onEvent(AppUtils.decodeBase64Utf8(""));
                Dialog dialog = this.dialog;
                // The message is posted only when no dialog is visible and at least one second
                // remains, so with 0 seconds left nothing is queued.
                if ((dialog == null || !dialog.isShowing())
                        && rewardContext.countdownManager.getRemainingSeconds() > 0) {
                    Message msg = Message.obtain();
                    msg.what = 900;
                    msg.arg1 = rewardContext.countdownManager.getRemainingSeconds();
                    handler.sendMessage(msg);
                }
            }
        }
    }

    @Override
    public void pauseReward() {
        super.pauseReward();
        if (AdModelUtils.isCountdownAd(rewardContext.model)) {
            // Drops any queued 900 and 600 messages so that none is delivered while the reward is
            // paused.
            handler.removeMessages(900);
            handler.removeMessages(600);
            rewardContext.countdownManager.onEvent(AppUtils.decodeBase64Utf8(""));
        }
    }

    @Override
    public void resumeReward() {
        super.resumeReward();
        if (AdModelUtils.isCountdownAd(rewardContext.model)) {
            // Clears the same queued messages on resume, so the controller starts with none
            // pending before the event is reported.
            handler.removeMessages(900);
            handler.removeMessages(600);
            rewardContext.countdownManager.onEvent(AppUtils.decodeBase64Utf8(""));
        }
    }
}
