/*
 * End-card variant of the reward controller. It attaches no layout, always supports skip, has an
 * empty ready hook, picks display text by end-card kind and uses an empty count text.
 * onEndCardShow decides whether the close button appears at once or is deferred.
 */
package com.bytedance.sdk.openadsdk.component.reward.controller;

import android.widget.FrameLayout;

import app.util.AppUtils;
import com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdUtils;

public class EndCardRewardController extends BaseRewardController {

    public EndCardRewardController(RewardComponentState state) {
        super(state);
    }

    @Override
    public void attachToLayout(FrameLayout layout) {
    }

    @Override
    public boolean supportsSkip() {
        return true;
    }

    /**
     * True for video end cards and for any ad that is not a direct end card, so only direct end
     * cards return false.
     */
    @Override
    public boolean shouldSkipEndCard() {
        if (AdUtils.isVideoEndCard(this.rewardContext.adModel)) {
            return true;
        }
        return !AdUtils.isDirectEndCard(this.rewardContext.adModel);
    }

    /**
     * True when the ad is either a video end card or a direct end card.
     */
    public static boolean isRewardAd(AdModel adModel) {
        return AdUtils.isVideoEndCard(adModel) || AdUtils.isDirectEndCard(adModel);
    }

    @Override
    public void onRewardReady2() {
    }

    @Override
    public String getDisplayText() {
        String result = AppUtils.decodeBase64Utf8("");
        if (AdUtils.isVideoEndCard(this.nativeModel)) {
            result = AppUtils.decodeBase64Utf8("");
        } else if (AdUtils.isDirectEndCard(this.nativeModel)) {
            result = AppUtils.decodeBase64Utf8("");
        }
        return result;
    }

    @Override
    public String getCountText() {
        return "";
    }

    @Override
    public int getRewardDelay() {
        // Returns a fixed 16 with no dp conversion, unlike the base class.
        return 16;
    }

    @Override
    public void onEndCardShow() {
        // A video end card whose current ad can close shows the close button and sets
        // closeAllowed. Otherwise deferredClose is set and the controls are shown instead.
        if (AdUtils.isVideoEndCard(this.rewardContext.adModel)) {
            if (this.rewardContext.expressView != null && this.rewardContext.expressView.currentAd != null) {
                if (this.rewardContext.expressView.currentAd.canClose()) {
                    this.rewardContext.expressView.showClose();
                    this.rewardContext.closeAllowed.set(true);
                } else {
                    this.rewardContext.deferredClose.set(true);
                    setControlsVisible(true, false, true);
                }
            }
        }

        // Checked on its own, so an ad matching both end-card tests runs both branches.
        if (AdUtils.isDirectEndCard(this.rewardContext.adModel)) {
            setControlsVisible(true, false, true);
        }
    }
}
