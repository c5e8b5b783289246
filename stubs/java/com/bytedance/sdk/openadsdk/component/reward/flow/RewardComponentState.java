// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import android.app.Activity;
import android.content.Context;
import com.bytedance.sdk.openadsdk.common.BannerView;
import com.bytedance.sdk.openadsdk.component.reward.view.ExpressView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import java.util.concurrent.atomic.AtomicBoolean;
import p14m.F436;
import p14m.F438;
import p14m.F441;
import p14m.F489;
import p14m.F498;
import p14m.F539;
import p14m.F540;
import p14m.F542;
import p14m.F543;
import p14m.F545;
import p14m.F548;
import p14m.F549;
import p14m.F552;
import p14m.F553;
import p14m.F554;
import p14m.F555;
import p14m.F556;
import p14m.F557;
import p14m.F562;
import p14m.F563;
import p14m.F564;
import p14m.F565;
import p14m.F566;
import p14m.F567;
import p14m.F568;
import p14m.F569;
import p14m.F570;
import p14m.F572;
import p14m.F574;
import p14m.F576;
import p14m.F583;
import p14m.F590;
import p14m.F592;
import p14m.F593;
import p14m.F594;
import p14m.F597;
import p14m.F604;
import p14m.F606;
import p14m.F607;
import p14m.F612;
import p14m.F618;
import p14m.F619;
import p14m.F620;
import p14m.F626;
import p14m.F627;
import p14m.F629;
import p14m.F631;
import p14m.F638;
import p14m.F639;
import p14m.F665;
import p14m.R495;

public class RewardComponentState {
    public boolean active;

    public Activity activity;

    public F631 adId;

    public String adKey;

    public AdModel adModel;

    public BannerView bannerView;

    public BottomBar bottomBar;

    public F552 clickBinder;

    public F638 closeAllowed;

    public Context context;

    public F612 controlsHelper;

    public F572 countdown;

    public boolean countdownEnabled;

    public F665 countdownManager;

    public F639 deferredClose;

    public boolean disableCtaMask;

    public F629 endCardHelper;

    public F565 endCardManager;

    public F569 endCardStarted;

    public F543 eventTag;

    public ExpressView expressView;

    public boolean extended;

    public String extraData;

    public CharSequence extraValue;

    public F564 firstStepDone;

    public F563 forceFinish;

    public boolean forceShowTopRight;

    public F574 handler;

    public boolean hasBanner;

    public F554 impressionTracker;

    public F583 isExiting;

    public F593 isFinished;

    public F592 isMaskShown;

    public boolean landscape;

    public F619 loadingView;

    public int minHeight;

    public int minWidth;

    public AdModel model;

    public boolean muted;

    public F549 nativeClick;

    public boolean observerEnabled;

    public int orientation;

    public F576 orientationHandler;

    public F626 orientationHelper;

    public boolean pendingPause;

    public float playProgress;

    public int playStartMs;

    public F539 playTracker;

    public PlayableController playableController;

    public F594 playableManager;

    public F438 playableReady;

    public int playableType;

    public F570 playedToEnd;

    public boolean playing;

    public F542 position;

    public double price;

    public F562 renderFinished;

    public F590 renderMode;

    public AtomicBoolean reportGuard;

    public F540 reported;

    public F604 resumeAllowed;

    public boolean reverseLandscape;

    public F548 rewardCompleted;

    public RewardInfo rewardInfo;

    public String rewardTag;

    public F627 rewardTitle;

    public boolean savedFlag;

    public boolean showBottomBar;

    public F620 skipAllowed;

    public String slotId;

    public F557 soundController;

    public RewardStateManager stateManager;

    public F498 stateObserver;

    public F606 timeoutReached;

    public F568 timer;

    public F556 topBar;

    public F607 touchHelper;

    public F441 videoController;

    public F489 videoLayout;

    public RewardVideoManager videoManager;

    public F618 videoPaused;

    public F566 videoPlaying;

    public F545 videoProgress;

    public F567 videoResumed;

    public F555 videoStats;

    public F553 viewHolder;

    public F436 visibilityObserver;

    public F597 webManager;

    public R495 setSavedFlag(boolean flag) {
        return null;
    }
}
