/*
 * Takes the ad model, sizes, reward info, express view, state manager and bottom bar from a
 * RewardComponentState when constructed, then adjusts the bottom bar and the top-right views,
 * decides whether the call-to-action may show, builds its text, schedules a delayed playable
 * message and applies the CTA-mask setting. The fields copied in the constructor keep the
 * references read at that moment, while most methods read rewardContext directly, so both must
 * describe the same state. bindVideo must run before schedulePlayableMessage, because that method
 * posts through handler.
 */
package com.bytedance.sdk.openadsdk.component.reward.controller;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.component.utils.TaskExecutor;
import com.bytedance.sdk.openadsdk.component.reward.flow.BottomBar;
import com.bytedance.sdk.openadsdk.component.reward.flow.PlayableController;
import com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState;
import com.bytedance.sdk.openadsdk.component.reward.flow.RewardInfo;
import com.bytedance.sdk.openadsdk.component.reward.flow.RewardStateManager;
import com.bytedance.sdk.openadsdk.component.reward.view.FullRewardExpressView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.model.AdUtils;
import com.bytedance.sdk.openadsdk.core.video.control.VideoPlayer;

import app.util.AppUtils;

/**
 * 奖励广告各控制器之间复用的逻辑，子类在需要时直接调用
 */
public class RewardBaseHelper {
  public int minHeight, minWidth;
  public RewardComponentState rewardContext;
  public AdModel nativeModel;

  public final com.bytedance.sdk.openadsdk.component.reward.view.ExpressView expressView;

  public final RewardInfo videoConfig;
  public final BottomBar bottomBar;
  public final RewardStateManager stateManager;
  public VideoPlayer videoPlayer;
  public TaskExecutor handler;
  public String rewardTitle;

  /**
   * rewardContext and its rewardInfo must be non-null, since getRewardTitle is called here; the
   * title is read once and is not refreshed later.
   */
  public RewardBaseHelper(RewardComponentState rewardContext) {

    this.rewardContext = rewardContext;
    nativeModel = rewardContext.model;

    minWidth = rewardContext.minWidth;
    minHeight = rewardContext.minHeight;

    videoConfig = rewardContext.rewardInfo;
    expressView = rewardContext.expressView;
    rewardTitle = videoConfig.getRewardTitle();

    stateManager = rewardContext.stateManager;
    bottomBar = rewardContext.bottomBar;
  }
  /**
   * videoPlayer and handler stay null until this runs, and schedulePlayableMessage dereferences
   * handler.
   */
  public void bindVideo(VideoPlayer videoPlayer, TaskExecutor handler){
    this.videoPlayer = videoPlayer;
    this.handler = handler;
  }

  /**
   * Checks run in order: an exiting ad changes nothing, compact mode uses its own fixed setup, and
   * every other ad follows the express or non-express rules below. Example: an express playable ad
   * without forceShowTopRight ends with jump hidden, top-right GONE and top-right extra GONE.
   */
  public void refreshBottomBar(boolean isExpress){

    if (rewardContext.isExiting.get()){
      return;
    }
    // Compact mode returns early, so the bottom-view visibility and the top-right rules below are
    // left untouched.
    if (nativeModel != null && nativeModel.isCompactMode()) {
      bottomBar.setHideJump(false);
      bottomBar.setButtonEnabled(true);
      rewardContext.expressView.setTopRightVisibility(View.GONE);
      rewardContext.expressView.setTopRightExtraVisibility(View.GONE);
      return;
    }
    if (!isExpress){
      bottomBar.setHideJump(false);
      bottomBar.setButtonEnabled(false);
      bottomBar.setCollapsed(false);
      rewardContext.expressView.setBottomVisibility(View.GONE);

    } else {
      // In express mode the button state follows the model, and jump is hidden only for playable
      // or immersive ads; a jump hidden earlier is not shown again here.
      bottomBar.setButtonEnabled(rewardContext.model.isButtonEnabled());
      if (AdModelUtils.isPlayable(rewardContext.model) || isImmersiveStyle()) {
        //playable 不在底部显示跳转
        bottomBar.setHideJump(true);
      }
      // The bar collapses when the ad is immersive, or when this helper is an end-card view whose
      // activity already shows the end card; only the else branch shows the bottom view.
      if(isImmersiveStyle() || (this instanceof RewardEndCardView && rewardContext.activity.isEndCardShown())){
        bottomBar.setCollapsed(true);
      }else {
        bottomBar.show();
        rewardContext.expressView.setBottomVisibility(View.VISIBLE);
      }
    }
    // 设置右上角
    if (isExpress){
      // Either condition shows both top-right views and returns, which skips the last line that
      // would hide the extra view.
      if (rewardContext.forceShowTopRight || (rewardContext.renderMode == FullRewardExpressView.RENDER_MODE_EXPRESS && isImmersiveStyle())){
        rewardContext.expressView.setTopRightVisibility(View.VISIBLE);
        rewardContext.expressView.setTopRightExtraVisibility(View.VISIBLE);
        return;
      }
      rewardContext.expressView.setTopRightVisibility(View.GONE);
    }else {
      // Non-express mode uses INVISIBLE rather than GONE, so the top-right view keeps its layout
      // space.
      rewardContext.expressView.setTopRightVisibility(View.INVISIBLE);
    }
    rewardContext.expressView.setTopRightExtraVisibility(View.GONE);

  }



  /**
   * True for playable-style models or for image modes 15, 5 or 50; refreshBottomBar uses it to
   * hide jump and to collapse the bottom bar.
   */
  public boolean isImmersiveStyle() {
    return rewardContext.model.isPlayableStyle() || rewardContext.model.getImageMode() == 15 || rewardContext.model.getImageMode() == 5 || rewardContext.model.getImageMode() == 50;
  }
  /**
   * When the mask is enabled and already shown, the mask view is set INVISIBLE then VISIBLE and
   * the CTA is refused. Otherwise the CTA shows only while the ad is not exiting, not finished and
   * not playable.
   */
  public boolean canShowCta() {
    boolean res = AdUtils.isMaskEnabled(rewardContext.model);
    if (res && rewardContext.isMaskShown.get()){
      View mask = rewardContext.expressView.getMaskView();
      mask.setVisibility(View.INVISIBLE);
      mask.setVisibility(View.VISIBLE);
      return false;
    }
    return !rewardContext.isExiting.get() && !rewardContext.isFinished.get() && !AdModelUtils.isPlayable(rewardContext.model);
  }

  /**
   * Starts from one resource string and switches to a second one when the model has no button text
   * and its interaction type is not 4. A non-empty model button text always wins.
   */
  public String getCtaText() {
    String cta = ResourceUtils.getString(rewardContext.activity, AppUtils.decodeBase64Utf8(""));
    if (TextUtils.isEmpty(rewardContext.model.getButtonText())) {
      if (rewardContext.model.getInteractionType() != 4) {
        cta = ResourceUtils.getString(rewardContext.activity, AppUtils.decodeBase64Utf8(""));
      }
    } else {
      cta = rewardContext.model.getButtonText();
    }
    return cta;
  }

  /**
   * Posts PlayableController message 2 with a 10000 ms delay, but only when the playable manager
   * is enabled and the model is playable with waiting enabled.
   */
  public void schedulePlayableMessage(){
    if (rewardContext.playableManager.isEnabled() && AdModelUtils.isPlayable(rewardContext.model) && AdModelUtils.isPlayableWaitEnabled(rewardContext.model)) {
      handler.sendMessageDelayed(PlayableController.createMessage(2), 10000L);
    }
  }

  /**
   * This method only ever sets disableCtaMask to true and never back to false, so once set, later
   * calls keep passing true to the bottom bar.
   */
  public void updateCtaMask() {
    // 不使用cta蒙版
    if (AdModelUtils.shouldDisableCtaMask(rewardContext.model) && rewardContext.stateObserver.getState() == 0) {
      rewardContext.disableCtaMask = true;
    }
    rewardContext.bottomBar.setCtaMaskDisabled(rewardContext.disableCtaMask);
  }

}
