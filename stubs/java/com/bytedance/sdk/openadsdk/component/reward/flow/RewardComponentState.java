// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import android.app.Activity;
import android.content.Context;
import com.bytedance.sdk.openadsdk.common.BannerView;
import com.bytedance.sdk.openadsdk.component.reward.view.ExpressView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import java.util.concurrent.atomic.AtomicBoolean;
import p14m.F542;
import p14m.F543;
import p14m.F576;
import p14m.F590;
import p14m.F627;
import p14m.F631;
import p14m.R495;

public class RewardComponentState {
    public boolean active;

    public Activity activity;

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

    public CharSequence extraValue;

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

    public F576 orientationHandler;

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
}
