/*
 * Coordinates one banner placement between its TemplateBannerView, a lazily created BannerSession
 * and the shared BannerLoadManager. The constructor loads the placement config, falling back to a
 * default, and derives the refresh period and auto-refresh flag; setCampaign then hands the
 * response to BannerLoadManager.loadAd, and loadListener.onLoaded builds or updates the session
 * through initBannerView. Visibility and focus changes go through refreshAd, which sends numeric
 * states 2, 3 or 4 for the placement to the load manager, while session events arrive through
 * adListener and are forwarded to the external BannerAdListener. destroy drops the listeners and
 * the view and clears the load manager.
 */
package com.anythink.expressad.mbbanner.controller;

import com.anythink.expressad.advanced.controller.AdvancedLog;
import com.anythink.expressad.config.ConfigEntry;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.ViewVisibilityUtils;
import com.anythink.expressad.mbbanner.cache.BannerLoadManager;
import com.anythink.expressad.mbbanner.common.cache.BannerSession;
import com.anythink.expressad.mbbanner.common.info.BannerTimeout;
import com.anythink.expressad.mbbanner.common.listener.BannerEventListener;
import com.anythink.expressad.mbbanner.common.listener.BannerRequestListener;
import com.anythink.expressad.out.BannerAdListener;
import com.anythink.expressad.out.BannerSize;
import com.anythink.expressad.out.TemplateBannerView;

import app.util.AppUtils;

import java.util.List;

/**
 * <p>
 * 职责：作为 {@link TemplateBannerView} 与底层 {@link BannerSession} 之间的"生命周期协调者"，
 * 处理配置的装载、初始化时序、显示状态切换、异常上报。
 *
 */
public final class BannerViewController {

    private static String TAG = AppUtils.decodeBase64Utf8("");
    public BannerSize size;
    private boolean autoRefresh;
    private int loadMode;
    private TemplateBannerView bannerView;
    private BannerSession bannerController;
    private BannerAdListener listener;
    private boolean closed;
    private int height;
    private int width;
    private int refreshSeconds;
    private boolean destroyed;
    private String sessionId;
    private String placementId;
    private ConfigEntry adConfig;
    private AdResponse campaign;
    private boolean visible;
    private boolean focused;
    private boolean needsSetup;

    /**
     * Only ever -1 in this class, so each config load takes refreshSeconds from the config.
     */
    private int pendingInterval = -1;
    /**
     * Receives events from the BannerSession and maps them to the external listener and to
     * load-manager states; most branches do nothing once listener is null, for example after
     * destroy.
     */
    private BannerRequestListener adListener = new BannerRequestListener() {
        @Override
        public final void onShown() {
            if (BannerViewController.this.listener != null) {
                // Marks the banner as shown, which makes refreshAd stop arming a refresh and
                // report state 2 instead of 3.
                BannerViewController.this.closed = true;
                BannerLoadManager.getInstance().setState(2, BannerViewController.this.placementId);
            }
        }

        @Override
        public final void onReady() {
            if (BannerViewController.this.listener != null) {
                // 不向外部 listener 转发
            }
        }

        @Override
        public final void onCampaignReady(CampaignInfo campaign) {
            if (BannerViewController.this.listener != null)
                BannerViewController.this.listener.onCampaignLoaded(campaign);
        }

        @Override
        public final void onCampaignChanged(CampaignInfo campaign, boolean b) {
            // Only a change with the flag false is reported to the external listener as a close.
            if (BannerViewController.this.listener != null && !b) {
                BannerViewController.this.listener.onClosed();
            }
        }

        @Override
        public final void onError(String s) {
            BannerViewController.this.reportError(s);
        }

        @Override
        public final void onCampaignsLoaded(List<CampaignInfo> campaigns) {
            if (BannerViewController.this.listener != null) {
                BannerViewController.this.listener.onLoaded();
            }
            AdLog.logDebug(TAG, AppUtils.decodeBase64Utf8(""));
        }

        @Override
        public final void onLeaveApp() {
            if (BannerViewController.this.listener != null) {
                BannerViewController.this.listener.onLeaveApp();
            }
        }

        @Override
        public final void onRefreshed() {
            if (BannerViewController.this.listener != null) {
                // Clears closed so refreshAd may arm a refresh again; the timeout is keyed by
                // height, a decoded string and width, with the period in milliseconds, so 30
                // seconds gives 30000.
                BannerViewController.this.closed = false;
                new BannerTimeout(BannerViewController.this.height + AppUtils.decodeBase64Utf8("") + BannerViewController.this.width, BannerViewController.this.refreshSeconds * 1000);
                BannerLoadManager.getInstance().setState(3, BannerViewController.this.placementId);
            }
        }


        @Override
        public final void onAutoRefreshChanged(boolean enabled) {
            // Enabling auto refresh reports state 2; disabling it creates a timeout and reports
            // state 3, the same two states refreshAd uses.
            if (enabled) {
                BannerLoadManager.getInstance().setState(2, BannerViewController.this.placementId);
                return;
            }
            new BannerTimeout(BannerViewController.this.height + AppUtils.decodeBase64Utf8("") + BannerViewController.this.width, BannerViewController.this.refreshSeconds * 1000);
            BannerLoadManager.getInstance().setState(3, BannerViewController.this.placementId);
        }
    };
    private com.anythink.expressad.mbbanner.listener.BannerListener loadListener = new com.anythink.expressad.mbbanner.listener.BannerListener() {
        @Override
        public final void onError(String s) {
            if (BannerViewController.this.listener != null) {
                BannerViewController.this.listener.onError(s);
            }
            AdvancedLog.record(s, AppUtils.decodeBase64Utf8(""), BannerViewController.TAG);
        }

        @Override
        public final void onSuccess(AdResponse adResponse) {
            BannerViewController.this.campaign = adResponse;
        }

        @Override
        public final void onCompleted() {
            if (BannerViewController.this.listener != null) {
                // A completed load is reported to the external listener as an error with a decoded
                // message, not as a success.
                BannerViewController.this.listener.onError(AppUtils.decodeBase64Utf8(""));
            }
            AdLog.logDebug(BannerViewController.TAG, AppUtils.decodeBase64Utf8(""));
        }

        @Override
        public final void onLoaded() {
            // A load result triggers setup only while the view reference is still held; needsSetup
            // is set first because initBannerView returns early without it.
            if (BannerViewController.this.bannerView != null) {
                BannerViewController.this.needsSetup = true;
                BannerViewController.this.initBannerView();
            }
        }
    };


    /**
     * Clamps positive intervals to the range 10 to 180 seconds, so 5 becomes 10, 45 stays 45 and
     * 300 becomes 180; zero and negative values pass through unchanged.
     */
    private static int clampInterval(int interval) {
        int refresh = interval;
        if (refresh > 0) {
            if (refresh < 10) {
                refresh = 10;
            } else if (refresh > 180) {
                refresh = 180;
            }
        }
        return refresh;
    }

    private void loadConfig() {
        ConfigManager.getInstance();
        this.adConfig = ConfigManager.getRefreshedConfig(AppContext.getInstance().getAppId(), placementId);
        if (this.adConfig == null) {
            this.adConfig = ConfigEntry.createDefault(placementId);
        }
        if (pendingInterval == -1) {
            int refreshInterval = clampInterval(adConfig.getRefreshInterval());
            this.refreshSeconds = refreshInterval;
        }
        // loadMode 0 means setAutoRefresh has not been called, so the config flag decides auto
        // refresh; modes 1 and 2 keep the caller's choice.
        if (loadMode == 0) {
            this.autoRefresh = adConfig.getAutoRefreshFlag() == 1;
            if (bannerController != null) {
                bannerController.setAutoRefresh(this.autoRefresh);
            }
        }
    }

    /**
     * Runs the same steps as loadConfig, so a refreshed config replaces refreshSeconds and, in
     * loadMode 0, the session's auto-refresh flag.
     */
    private void reloadConfig() {
        ConfigManager.getInstance();
        this.adConfig = ConfigManager.getRefreshedConfig(AppContext.getInstance().getAppId(), placementId);
        if (this.adConfig == null) {
            this.adConfig = ConfigEntry.createDefault(placementId);
        }
        if (pendingInterval == -1) {
            int refreshInterval = clampInterval(adConfig.getRefreshInterval());
            this.refreshSeconds = refreshInterval;
        }
        if (loadMode == 0) {
            this.autoRefresh = adConfig.getAutoRefreshFlag() == 1;
            if (bannerController != null) {
                bannerController.setAutoRefresh(this.autoRefresh);
            }
        }
    }

    private void initBannerView() {
        // Returns early after destroy or when no load has asked for setup; needsSetup is cleared
        // at the end of both branches, so each onLoaded leads to one setup attempt.
        if (destroyed || !this.needsSetup) return;
        if (this.campaign != null) {
            // The session is created once and reused; later calls reapply size, visibility, focus
            // and mode, with the campaign set last.
            if (this.bannerController == null) {
                this.bannerController = new BannerSession(this.bannerView, adListener, sessionId, placementId, autoRefresh, adConfig);
            }
            this.bannerController.setAdSize(size);
            this.bannerController.setVisible(this.visible);
            this.bannerController.setFocused(this.focused);
            this.bannerController.configure(autoRefresh, loadMode);
            this.bannerController.setCampaign(this.campaign);
        } else {
            // Reaching setup with no campaign is reported as an error through the external
            // listener and the log.
            reportError(AppUtils.decodeBase64Utf8(""));
        }
        this.needsSetup = false;
    }

    private void refreshViews() {
        // Load-manager state is updated before visibility and focus are passed to the session.
        refreshAd();
        if (this.bannerController != null) {
            this.bannerController.setVisible(this.visible);
            this.bannerController.setFocused(this.focused);
        }
    }

    private void reportError(String str) {
        if (this.listener != null) {
            this.listener.onError(str);
        }
        AdvancedLog.record(str, AppUtils.decodeBase64Utf8(""), TAG);
    }

    private static boolean isAlwaysAllowed() {
        return true;
    }

    /**
     * 刷新状态：visible + focused + 未关闭 + view 可见度不足 → 创建刷新 timeout 并置状态 3，否则置状态 2；
     * !visible → 置状态 4 且取消 timeout。
     */
    private void refreshAd() {
        // Nothing happens once bannerView is null, which covers every call after destroy.
        if (!(bannerView == null)) {
            // For example, visible, focused, not closed and not visible enough gives state 3,
            // while the same case with closed true gives state 2; a hidden view first gets state 2
            // and then state 4 below.
            if (visible && focused && !closed && !ViewVisibilityUtils.isViewVisibleEnough(bannerView)) {
                StringBuilder builder = new StringBuilder();
                androidx.activity.result.a_2.c(builder, height, "");
                BannerTimeout bannerTimeout = new BannerTimeout(builder.append(width).toString(), refreshSeconds * 1000);
                BannerLoadManager.getInstance().setState(3, placementId);
            } else {
                BannerLoadManager.getInstance().setState(2, placementId);
            }
            if (!visible) {
                BannerLoadManager.getInstance().setState(4, placementId);
                BannerLoadManager.getInstance().cancelTimeout(placementId);
            }
        }
    }

    private static void reserved() {
    }

    public final String getCampaignId() {
        // Returns an empty string rather than null when there is no campaign or the campaign has
        // no id.
        return (campaign == null || campaign.getCampaignId() == null) ? "" : campaign.getCampaignId();
    }

    public final void pause() {
        StringBuilder builder = new StringBuilder();
        androidx.activity.result.a_2.c(builder, height, "");
        // Pause and resume build the same height-and-width timeout key as refreshAd; they differ
        // only in the state sent, 4 for pause and 3 for resume.
        BannerTimeout bannerTimeout = new BannerTimeout(builder.append(width).toString(), refreshSeconds * 1000);
        BannerLoadManager.getInstance().setState(4, placementId);
    }

    public final void resume() {
        StringBuilder builder = new StringBuilder();
        androidx.activity.result.a_2.c(builder, height, "");
        BannerTimeout bannerTimeout = new BannerTimeout(builder.append(width).toString(), refreshSeconds * 1000);
        BannerLoadManager.getInstance().setState(3, placementId);
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        if (this.bannerController != null) {
            this.bannerController.setPadding(left, top, right, bottom);
        }
    }

    public final void setCampaign(AdResponse adResponse) {
        this.campaign = adResponse;
        // The campaign is stored before loading, so initBannerView can use it even before
        // loadListener.onSuccess assigns the response again.
        BannerLoadManager.getInstance().loadAd(placementId, adResponse, loadListener);
    }

    public final void setListener(BannerAdListener bannerAdListener) {
        this.listener = bannerAdListener;
    }

    /**
     * Updates only width and height, which are used for timeout keys; the size passed to the
     * session stays the one given to the constructor.
     */
    public final void setAdSize(BannerSize bannerSize) {
        if (bannerSize != null) {
            width = bannerSize.getWidth();
            height = bannerSize.getHeight();
        }
    }

    public final void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        // Any explicit call moves loadMode off 0, to 1 for on and 2 for off, so later config loads
        // no longer override autoRefresh.
        this.loadMode = autoRefresh ? 1 : 2;
    }

    public final void destroy() {
        // destroyed is set first so initBannerView returns early from now on; the listeners and
        // view are dropped before the load manager and session are told to stop.
        this.destroyed = true;
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.loadListener != null) {
            this.loadListener = null;
        }
        if (this.adListener != null) {
            this.adListener = null;
        }
        if (this.bannerView != null) {
            this.bannerView = null;
        }
        BannerLoadManager.getInstance().setState(4, this.placementId);
        BannerLoadManager.getInstance().cancelTimeout(this.placementId);
        // clearAll is called on the shared load manager singleton after the placement-specific
        // state and timeout calls.
        BannerLoadManager.getInstance().clearAll();
        if (this.bannerController != null) {
            this.bannerController.release();
        }
    }

    /**
     * Does the same config load as loadConfig; because loadMode is still 0 and bannerController is
     * still null here, autoRefresh comes from the config and no session is touched.
     */
    public BannerViewController(TemplateBannerView templateBannerView, BannerSize bannerSize, String sessionId, String placementId) {
        this.bannerView = templateBannerView;
        if (bannerSize != null) {
            this.width = bannerSize.getWidth();
            this.height = bannerSize.getHeight();
        }
        this.size = bannerSize;
        this.placementId = placementId;
        this.sessionId = sessionId;
        ConfigManager.getInstance();
        this.adConfig = ConfigManager.getRefreshedConfig(AppContext.getInstance().getAppId(), this.placementId);
        if (this.adConfig == null) {
            this.adConfig = ConfigEntry.createDefault(this.placementId);
        }
        if (pendingInterval == -1) {
            refreshSeconds = clampInterval(adConfig.getRefreshInterval());
        }
        if (loadMode == 0) {
            this.autoRefresh = adConfig.getAutoRefreshFlag() == 1;
            if (bannerController != null) {
                bannerController.setAutoRefresh(autoRefresh);
            }
        }
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        refreshViews();
        // A visibility change updates states first and then retries setup, which acts only if a
        // load is waiting for it.
        initBannerView();
    }

    public final void setFocused(boolean focused) {
        this.focused = focused;
        // Focus changes only update state and never start session setup.
        refreshViews();
    }
}
