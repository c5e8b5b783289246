// Stand-in for Pangle SDK internal class RewardComponentState (reward flow): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.common.BannerView;
import com.bytedance.sdk.openadsdk.component.reward.controller.BaseRewardController;
import com.bytedance.sdk.openadsdk.component.reward.view.ExpressView;
import com.bytedance.sdk.openadsdk.core.interaction.BaseClickHandler;
import com.bytedance.sdk.openadsdk.core.interaction.ClickSpot;
import com.bytedance.sdk.openadsdk.core.interaction.TouchEvent;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdUtils;
import com.bytedance.sdk.openadsdk.jslistener.JsPageListener;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every method in this stub either does nothing or returns a fixed null, false or zero, and the
 * class never sets its own fields, so code built against it sees an idle, empty reward flow
 * whatever state the real SDK would keep.
 */
public class RewardComponentState {
    public boolean active;

    public TTBaseVideoActivity activity;

    public Object adId;

    public String adKey;

    public AdModel adModel;

    public BannerView bannerView;

    public BottomBar bottomBar;

    public RewardComponentState clickBinder;

    public RewardComponentState closeAllowed;

    public Context context;

    public RewardComponentState controlsHelper;

    public RewardComponentState countdown;

    public boolean countdownEnabled;

    public RewardComponentState countdownManager;

    public RewardComponentState deferredClose;

    public boolean disableCtaMask;

    public RewardComponentState endCardHelper;

    public RewardComponentState endCardManager;

    public RewardComponentState endCardStarted;

    public Object eventTag;

    public ExpressView expressView;

    public boolean extended;

    public String extraData;

    public String extraValue;

    public RewardComponentState firstStepDone;

    public RewardComponentState forceFinish;

    public boolean forceShowTopRight;

    public RewardComponentState handler;

    public boolean hasBanner;

    public RewardComponentState impressionTracker;

    public RewardComponentState isExiting;

    public RewardComponentState isFinished;

    public RewardComponentState isMaskShown;

    public boolean landscape;

    public RewardComponentState loadingView;

    public int minHeight;

    public int minWidth;

    public AdModel model;

    public boolean muted;

    public RewardComponentState nativeClick;

    public boolean observerEnabled;

    public int orientation;

    public RewardComponentState orientationHandler;

    public RewardComponentState orientationHelper;

    public boolean pendingPause;

    public float playProgress;

    public long playStartMs;

    public RewardComponentState playTracker;

    public PlayableController playableController;

    public RewardComponentState playableManager;

    public RewardComponentState playableReady;

    public int playableType;

    public RewardComponentState playedToEnd;

    public boolean playing;

    public Object position;

    public Double price;

    public RewardComponentState renderFinished;

    public Object renderMode;

    public AtomicBoolean reportGuard;

    public RewardComponentState reported;

    public RewardComponentState resumeAllowed;

    public boolean reverseLandscape;

    public RewardComponentState rewardCompleted;

    public RewardInfo rewardInfo;

    public String rewardTag;

    public Object rewardTitle;

    public boolean savedFlag;

    public boolean showBottomBar;

    public RewardComponentState skipAllowed;

    public String slotId;

    public RewardComponentState soundController;

    public RewardStateManager stateManager;

    public RewardComponentState stateObserver;

    public RewardComponentState timeoutReached;

    public RewardComponentState timer;

    public RewardComponentState topBar;

    public RewardComponentState touchHelper;

    public AdUtils twoStepHelper;

    public RewardComponentState videoController;

    public RewardComponentState videoLayout;

    public RewardVideoManager videoManager;

    public RewardComponentState videoPaused;

    public RewardComponentState videoPlaying;

    public RewardComponentState videoProgress;

    public RewardComponentState videoResumed;

    public RewardComponentState videoStats;

    public RewardComponentState viewHolder;

    public RewardComponentState visibilityObserver;

    public RewardComponentState webManager;

    public void setSavedFlag(boolean flag) {
    }

    public void setListener(PlayableController playableController) {
    }

    /**
     * Always false here, and set(boolean) and getAndSet(boolean) store nothing, so no flag value
     * ever persists in this stub.
     */
    public boolean get() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public Object getLastValue() {
        return null;
    }

    public void setActive(boolean flag) {
    }

    public void setLastValue(int i) {
    }

    public void setPortrait(boolean flag) {
    }

    public void setVideoSource(String string) {
    }

    public void setResumePosition(long l) {
    }

    public String getVideoSource() {
        return null;
    }

    public long getPlayPosition() {
        return 0L;
    }

    public int addListener(EndCardController endCardController) {
        return 0;
    }

    public long getPlayDuration() {
        return 0L;
    }

    public int getPlayPercent() {
        return 0;
    }

    public void set(boolean flag) {
    }

    public int getProgress() {
        return 0;
    }

    public Object getPlayState() {
        return null;
    }

    /**
     * Empty in this stub: the view, the four coordinates, the click-spot map, the three ints and
     * the extra object are all ignored, and no click is handled.
     */
    public void handleClick(View view, float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, int i, int i2, int i3, Object obj) {
    }

    public Object getClickTarget() {
        return null;
    }

    public void bind(TouchEvent touchEvent) {
    }

    public long getCurrentPosition() {
        return 0L;
    }

    public void bindClickHandlers(TouchEvent touchEvent, TouchEvent touchEvent2, BaseClickHandler baseClickHandler, RewardComponentState rewardComponentState) {
    }

    public void setClickHandler(TouchEvent touchEvent) {
    }

    public void bindAd(AdModel adModel, Object obj) {
    }

    public void fillExtras(Map<String,Object> map) {
    }

    public View getContentView() {
        return null;
    }

    public void setMuted(boolean flag) {
    }

    public void hideLoading() {
    }

    public void setSkipEnabled(boolean flag) {
    }

    public void setCloseVisible(boolean flag) {
    }

    public void stop() {
    }

    public void prepare() {
    }

    public void cancel() {
    }

    public Object applySkipConfig(Object obj) {
        return null;
    }

    public boolean getAndSet(boolean flag) {
        return false;
    }

    public void onShow() {
    }

    public boolean isLoadFailed() {
        return false;
    }

    public Object getRenderInfo() {
        return null;
    }

    public Object getRemainingTime() {
        return null;
    }

    public Object getLoadDuration() {
        return null;
    }

    public void reportShow(boolean flag, int i, Object obj) {
    }

    public void setAlpha(float f) {
    }

    public void setVisibility(int i) {
    }

    public void setFooterVisibility(int i) {
    }

    public void sendEmptyMessageDelayed(int i, int i2) {
    }

    public void applyMute(boolean flag, boolean flag2) {
    }

    public void setCloseEnabled(boolean flag) {
    }

    public void setCoverVisibility(int i) {
    }

    public void setShown(boolean flag) {
    }

    public RewardComponentState getJsBridge() {
        return null;
    }

    public void showFallback() {
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public int getState() {
        return 0;
    }

    public void setWebVisible(boolean flag) {
    }

    public SSWebView getWebView() {
        return null;
    }

    public void setWebAlpha(float f) {
    }

    public TouchEvent createTouchEvent() {
        return null;
    }

    public void releaseTouch() {
    }

    public void prepareWeb() {
    }

    public void loadUrl(String string, Activity activity) {
    }

    public void showControls() {
    }

    public void pauseWebView() {
    }

    public void release() {
    }

    public void stopLoading() {
    }

    public void destroyWeb() {
    }

    public void reset() {
    }

    public void releaseControls() {
    }

    public int getSeconds() {
        return 0;
    }

    public Object getDuration() {
        return null;
    }

    public void resumeWebView() {
    }

    public void setRunning(boolean flag) {
    }

    public void setControlsVisible(boolean flag, boolean flag2, boolean flag3, BaseRewardController baseRewardController) {
    }

    public void setLandscape(boolean flag) {
    }

    public void initControls() {
    }

    public void initWebView() {
    }

    public View getContainer() {
        return null;
    }

    public void showContent() {
    }

    public void show() {
    }

    public void attachBanner(BannerView bannerView) {
    }

    public void setPaused(boolean flag) {
    }

    public void onEvent(String string) {
    }

    public int getRemainingSeconds() {
        return 0;
    }

    public void setBackgroundColor(int i) {
    }

    public void sendEvent(String string, Object obj) {
    }

    public void setupPlayable(boolean flag, JsPageListener jsPageListener, String string) {
    }

    public void onOrientation(boolean flag) {
    }

    /**
     * Always false in this stub; the position and the flag are ignored and nothing starts playing.
     */
    public boolean startPlay(long position, boolean flag) {
        return false;
    }

    public void setRetryDelay(int delay) {
    }

    public void setTitle(String title) {
    }
}
