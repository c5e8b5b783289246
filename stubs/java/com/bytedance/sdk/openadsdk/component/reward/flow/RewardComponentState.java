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
import p14m.F542;
import p14m.F543;
import p14m.F590;
import p14m.F627;
import p14m.F631;
import p14m.R1491;
import p14m.R1495;
import p14m.R1496;
import p14m.R1508;
import p14m.R1509;
import p14m.R1510;
import p14m.R1517;
import p14m.R1521;
import p14m.R1523;
import p14m.R1525;
import p14m.R1526;
import p14m.R1527;
import p14m.R1528;
import p14m.R1531;
import p14m.R1532;
import p14m.R1533;
import p14m.R1534;
import p14m.R1535;
import p14m.R1536;
import p14m.R1537;
import p14m.R1540;
import p14m.R1546;
import p14m.R1547;
import p14m.R1548;
import p14m.R1549;
import p14m.R1550;
import p14m.R1551;
import p14m.R1552;
import p14m.R1553;
import p14m.R1554;
import p14m.R1556;
import p14m.R1560;
import p14m.R1563;
import p14m.R1565;
import p14m.R1566;
import p14m.R1567;
import p14m.R1568;
import p14m.R1569;
import p14m.R1570;
import p14m.R1571;
import p14m.R1572;
import p14m.R1573;
import p14m.R1574;
import p14m.R1577;
import p14m.R1578;
import p14m.R1579;
import p14m.R1580;
import p14m.R1581;
import p14m.R1582;
import p14m.R1584;
import p14m.R1585;
import p14m.R1588;
import p14m.R1593;
import p14m.R1594;
import p14m.R1700;
import p14m.R1701;
import p14m.R2074;
import p14m.R2077;
import p14m.R495;

public class RewardComponentState {
    public boolean active;

    public TTBaseVideoActivity activity;

    public F631 adId;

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

    public F543 eventTag;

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

    public int playStartMs;

    public RewardComponentState playTracker;

    public PlayableController playableController;

    public RewardComponentState playableManager;

    public RewardComponentState playableReady;

    public int playableType;

    public RewardComponentState playedToEnd;

    public boolean playing;

    public F542 position;

    public double price;

    public RewardComponentState renderFinished;

    public F590 renderMode;

    public AtomicBoolean reportGuard;

    public RewardComponentState reported;

    public RewardComponentState resumeAllowed;

    public boolean reverseLandscape;

    public RewardComponentState rewardCompleted;

    public RewardInfo rewardInfo;

    public String rewardTag;

    public F627 rewardTitle;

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

    public R495 setSavedFlag(boolean flag) {
        return null;
    }

    public R1491 setListener(PlayableController playableController) {
        return null;
    }

    public boolean get() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public Object getLastValue() {
        return null;
    }

    public R1495 setActive(boolean flag) {
        return null;
    }

    public R1496 setLastValue(int i) {
        return null;
    }

    public R1508 setPortrait(boolean flag) {
        return null;
    }

    public R1509 setVideoSource(String string) {
        return null;
    }

    public R1510 setResumePosition(long l) {
        return null;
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

    public R1517 set(boolean flag) {
        return null;
    }

    public int getProgress() {
        return 0;
    }

    public Object getPlayState() {
        return null;
    }

    public R1521 handleClick(View view, float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, int i, int i2, int i3, Object obj) {
        return null;
    }

    public Object getClickTarget() {
        return null;
    }

    public R1523 bind(TouchEvent touchEvent) {
        return null;
    }

    public long getCurrentPosition() {
        return 0L;
    }

    public R1525 bindClickHandlers(TouchEvent touchEvent, TouchEvent touchEvent2, BaseClickHandler baseClickHandler, RewardComponentState rewardComponentState) {
        return null;
    }

    public R1526 setClickHandler(TouchEvent touchEvent) {
        return null;
    }

    public R1527 bindAd(AdModel adModel, F542 f542) {
        return null;
    }

    public R1528 fillExtras(Map<String,Object> map) {
        return null;
    }

    public View getContentView() {
        return null;
    }

    public R1531 setMuted(boolean flag) {
        return null;
    }

    public R1532 hideLoading() {
        return null;
    }

    public R1533 setSkipEnabled(boolean flag) {
        return null;
    }

    public R1534 setCloseVisible(boolean flag) {
        return null;
    }

    public R1535 stop() {
        return null;
    }

    public R1536 prepare() {
        return null;
    }

    public R1537 cancel() {
        return null;
    }

    public Object applySkipConfig(Object obj) {
        return null;
    }

    public boolean getAndSet(boolean flag) {
        return false;
    }

    public R1540 onShow() {
        return null;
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

    public R1546 reportShow(boolean flag, int i, Object obj) {
        return null;
    }

    public R1547 setAlpha(float f) {
        return null;
    }

    public R1548 setVisibility(int i) {
        return null;
    }

    public R1549 setFooterVisibility(int i) {
        return null;
    }

    public R1550 sendEmptyMessageDelayed(int i, int i2) {
        return null;
    }

    public R1551 applyMute(boolean flag, boolean flag2) {
        return null;
    }

    public R1552 setCloseEnabled(boolean flag) {
        return null;
    }

    public R1553 setCoverVisibility(int i) {
        return null;
    }

    public R1554 setShown(boolean flag) {
        return null;
    }

    public RewardComponentState getJsBridge() {
        return null;
    }

    public R1556 showFallback() {
        return null;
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

    public R1560 setWebVisible(boolean flag) {
        return null;
    }

    public SSWebView getWebView() {
        return null;
    }

    public R1563 setWebAlpha(float f) {
        return null;
    }

    public TouchEvent createTouchEvent() {
        return null;
    }

    public R1565 releaseTouch() {
        return null;
    }

    public R1566 prepareWeb() {
        return null;
    }

    public R1567 loadUrl(String string, Activity activity) {
        return null;
    }

    public R1568 showControls() {
        return null;
    }

    public R1569 pauseWebView() {
        return null;
    }

    public R1570 release() {
        return null;
    }

    public R1571 stopLoading() {
        return null;
    }

    public R1572 destroyWeb() {
        return null;
    }

    public R1573 reset() {
        return null;
    }

    public R1574 releaseControls() {
        return null;
    }

    public int getSeconds() {
        return 0;
    }

    public Object getDuration() {
        return null;
    }

    public R1577 resumeWebView() {
        return null;
    }

    public R1578 setRunning(boolean flag) {
        return null;
    }

    public R1579 setControlsVisible(boolean flag, boolean flag2, boolean flag3, BaseRewardController baseRewardController) {
        return null;
    }

    public R1580 setLandscape(boolean flag) {
        return null;
    }

    public R1581 initControls() {
        return null;
    }

    public R1582 initWebView() {
        return null;
    }

    public RewardComponentState getContainer() {
        return null;
    }

    public R1584 showContent() {
        return null;
    }

    public R1585 show() {
        return null;
    }

    public R1588 attachBanner(BannerView bannerView) {
        return null;
    }

    public R1593 setPaused(boolean flag) {
        return null;
    }

    public R1594 onEvent(String string) {
        return null;
    }

    public int getRemainingSeconds() {
        return 0;
    }

    public R1700 setBackgroundColor(int i) {
        return null;
    }

    public R1701 sendEvent(String string, Object obj) {
        return null;
    }

    public R2074 setupPlayable(boolean flag, JsPageListener jsPageListener, String string) {
        return null;
    }

    public R2077 onOrientation(boolean flag) {
        return null;
    }
}
