/*
 * Loads one splash ad from an ad response. It takes the first campaign that passes the filters,
 * marks it as web or SDK mode, and prepares every resource that campaign has: template images and
 * view, a local HTML file loaded in the web view, video, and images. Every resource callback,
 * including messages that VideoCallback posts to the main-looper handler, ends in notifyAdReady or
 * handleError. The callbackSent flag lets the listener hear at most one outcome per load, and
 * loadAd clears it. Call setSplashView and the other setters before loadAd, because prepareAd uses
 * the view directly.
 */
package com.anythink.expressad.splash.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.config.ConfigEntry;
import com.anythink.expressad.identity.ClientIdCache;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.resource.CacheKeys;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.AppUtils;
import com.anythink.expressad.foundation.util2.DigestUtils;
import com.anythink.expressad.foundation.util2.UrlUtils;
import com.anythink.expressad.splash.listener.SplashListener;
import com.anythink.expressad.splash.request.SplashRequest;
import com.anythink.expressad.splash.view.ATSplashView;
import com.anythink.expressad.splash.view.SplashViewListener;
import com.anythink.expressad.videocommon.cache.NetworkStateManager;
import com.anythink.expressad.videocommon.cache.ResourceCacheManager;
import com.anythink.expressad.videocommon.listener.LoadCallback;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Splash ad loader
 */
public final class SplashAdLoader {

    private static final String TAG = app.util.AppUtils.decodeBase64Utf8("");

    /**
     * Message codes for the handler below. VideoCallback posts the literal values 3 and 2, so
     * these numbers must not change unless that class changes too.
     */
    private static final int MSG_SHOW_AD = 1;
    private static final int MSG_ERROR = 2;
    private static final int MSG_READY = 3;

    // Core fields
    private String unitId;
    private String placementId;
    private long delay;
    /**
     * Passed unchanged into the web loader's LoadParams on every requestResource call.
     */
    public boolean skipCache = false;
    private boolean landscape;
    private String token = "";
    /**
     * Counts loaded responses, and checkRetryLimit wraps it back to 0 once it passes the
     * configured maximum.
     */
    private int retryCount;

    // Screen
    private int width;
    private int height;
    private int orientation;
    private int pageType;

    // Services
    private Context context;
    private ConfigEntry config;

    // Callbacks & listeners
    private SplashListener listener;
    private ResourceCacheManager.FileCallback imageCallback;
    private LoadCallback videoCallback;

    // UI
    private ATSplashView splashView;
    /**
     * Bound to the main looper, so each message runs on the main thread whichever thread posted
     * it. Each case checks msg.obj with instanceof and drops a message whose payload has the wrong
     * type. MSG_SHOW_AD carries the load mode in arg1 and turns the campaign's template URL into a
     * playable URL before the web load.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_AD:
                    if (msg.obj instanceof CampaignInfo) {
                        int strategy = msg.arg1;
                        CampaignInfo campaign = (CampaignInfo) msg.obj;
                        ResourceCacheManager rm = ResourceCacheManager.getInstance();
                        String playableUrl = rm.getPlayableUrl(campaign.getTemplateUrl());
                        requestResource(playableUrl, campaign, strategy);
                    }
                    break;
                case MSG_READY:
                    if (msg.obj instanceof CampaignInfo) {
                        CampaignInfo readyCampaign = (CampaignInfo) msg.obj;
                        notifyAdReady(readyCampaign, getLoadMode());
                    }
                    break;
                case MSG_ERROR:
                    if (msg.obj instanceof String) {
                        handleError(msg.obj.toString());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reports a timeout failure through handleError, so skipNextError and the callbackSent latch
     * both apply. notifyAdReady and notifyError remove it through cancelTimeout.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public final void run() {
            handleError(app.util.AppUtils.decodeBase64Utf8(""));
        }
    };

    // State
    public CampaignInfo currentAd;
    /**
     * One-shot latch, set by whichever of notifyAdReady or notifyError runs first; any later
     * outcome call then returns without effect. It is volatile so that a value written on one
     * thread is seen by the others.
     */
    private volatile boolean callbackSent;
    /**
     * loadAd sets this to 2, and MSG_READY messages are reported with this stored mode rather than
     * a per-message one.
     */
    private int loadMode;
    private long loadTime;
    private String requestId;
    private String resultId;
    /**
     * When true, handleError drops exactly one error and clears the flag, so the next error is
     * reported normally.
     */
    private boolean skipNextError;


    // ==================== Timeout Management ====================


    private void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    private void postTimeout(long timeout) {
        handler.postDelayed(timeoutTask, timeout);
    }

    /**
     * Increments the counter first and then checks it. Example: with a maximum of 3 and a current
     * count of 3, the new count is 4, which is greater than 3, so it resets to 0. With no config
     * the count resets on every call. Exceptions are caught and printed, so a failing config
     * lookup never stops the load.
     */
    private void checkRetryLimit() {
        try {
            int nowRetry = this.retryCount + 1;
            this.retryCount = nowRetry;
            if (this.config == null || nowRetry > this.config.getMaxRetryCount()) {
                AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
                this.retryCount = 0;
            }
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8("") + this.retryCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getLoadMode() {
        return this.loadMode;
    }

    public static String getTag() {
        return TAG;
    }

    ATSplashView getATSplashView() {
        return this.splashView;
    }

    Handler getHandler() {
        return this.handler;
    }


    // ==================== Ad Preparation & Binding ====================

    private void prepareAd(CampaignInfo campaign, int loadMode) {
        if (this.splashView != null) {
            this.splashView.setDynamicView(false);
        }

        // Template campaigns begin with their images, and bindSplashImage builds the template view
        // only after those images are ready.
        if (campaign.isTemplate()) {
            bindSplashImage(campaign, loadMode);
        }

        // A view that already reports this campaign ready is announced at once, and no downloads
        // are started.
        if (ImagePreloader.isSplashReady(this.splashView, campaign)) {
            notifyAdReady(campaign, loadMode);
            return;
        }

        // Clears the view's readiness flags before new downloads start, so flags left from a
        // previous campaign cannot make isSplashReady pass too early.
        this.splashView.clearResState();

        // Template resource
        if (!TextUtils.isEmpty(campaign.getTemplateUrl()) && !campaign.isTemplate()) {
            this.imageCallback = new ImageReadyCallback(this, campaign, loadMode);
            ResourceCacheManager.getInstance().queueDownload(campaign.getTemplateUrl(), this.imageCallback);
        }

        // Non-template resources
        if (!campaign.isTemplate()) {
            // HTML resource
            if (!TextUtils.isEmpty(campaign.getHtmlUrl())) {
                cacheImage(campaign, loadMode);
            }

            if (!TextUtils.isEmpty(campaign.getVideoUrl())) {
                this.videoCallback = new VideoCallback(this, campaign);
                List<CampaignInfo> offers = new ArrayList();
                offers.add(campaign);
                // The callback is registered before readiness is checked, so if a load has to
                // start its completion reaches VideoCallback. If the video is already cached, the
                // view is marked ready and readiness is checked right away. The key 297 must match
                // the one used in isVideoReady.
                NetworkStateManager.getInstance().addCampaigns(this.placementId, offers, 297, this.videoCallback);

                if (!NetworkStateManager.getInstance().isVideoReady(297, this.placementId, campaign.isBidCampaign())) {
                    NetworkStateManager.getInstance().startLoad(this.placementId);
                } else {
                    this.splashView.setVideoReady(true);
                    notifyAdReady(campaign, loadMode);
                }
            }

            // Image resources
            if (!TextUtils.isEmpty(campaign.getImageUrl())) {
                // A non-template campaign can have several resources here (HTML, video, images).
                // Each one calls notifyAdReady when it finishes, and only the call made after
                // isSplashReady passes is reported.
                bindSplashImage(campaign, loadMode);
            }
        }
    }

    /**
     * Builds the template request from the loader's state plus interaction settings read as query
     * parameters from the template URL. Each value that is present is parsed as an int. The swipe
     * direction becomes 0 only for 0; for example "2" and "-1" both become 1. A value that cannot
     * be parsed is logged; settings applied before it are kept, later ones are skipped, and the
     * view is still created.
     */
    private void loadTemplateAd(CampaignInfo campaign, int loadMode) {
        if (!campaign.isTemplate()) {
            return;
        }
        SplashRequest.Builder builder = new SplashRequest.Builder()
                .setPlacementId(this.placementId)
                .setUnitId(this.unitId)
                .setLandscape(this.landscape)
                .setCampaign(campaign)
                .setPageType(this.pageType)
                .setOrientation(this.orientation);

        try {
            if (!TextUtils.isEmpty(campaign.getTemplateUrl())) {
                Uri uri = Uri.parse(campaign.getTemplateUrl());
                String shakeVal = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                String twistVal = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                String flipVal = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                String clickVal = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                String swipeVal = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                String twistDirVal = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                String swipeDirVal = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));

                if (!TextUtils.isEmpty(shakeVal)) builder.setShake(Integer.parseInt(shakeVal));
                if (!TextUtils.isEmpty(twistVal)) builder.setTwist(Integer.parseInt(twistVal));
                if (!TextUtils.isEmpty(flipVal)) builder.setFlip(Integer.parseInt(flipVal));
                if (!TextUtils.isEmpty(clickVal)) builder.setClick(Integer.parseInt(clickVal));
                if (!TextUtils.isEmpty(swipeVal)) builder.setSwipe(Integer.parseInt(swipeVal));
                if (!TextUtils.isEmpty(twistDirVal)) builder.setTwistDirection(Integer.parseInt(twistDirVal));
                if (!TextUtils.isEmpty(swipeDirVal)) {
                    builder.setSwipeDirection(Integer.parseInt(swipeDirVal) == 0 ? 0 : 1);
                }
            }
        } catch (Throwable e) {
            AdLog.logWarn(TAG, e.getMessage());
        }

        SplashViewCreator.SplashViewCreatorHolder.getInstance().createSplashView(
                this.splashView,
                new SplashRequest(builder),
                new ShowCallback(this, campaign, loadMode)
        );
    }

    // ==================== Notifications ====================

    private void notifyAdReady(CampaignInfo campaign, int loadMode) {
        if (!ImagePreloader.isSplashReady(this.splashView, campaign) || this.callbackSent) {
            return;
        }

        cancelTimeout();
        this.currentAd = campaign;
        this.callbackSent = true;

        if (this.listener != null) {
            this.listener.onAdReady(campaign, loadMode);
        }
    }

    /**
     * Shares the latch with notifyAdReady, so an error after readiness is ignored, and readiness
     * after an error is ignored too.
     */
    private void notifyError(String message) {
        if (this.callbackSent) {
            return;
        }

        cancelTimeout();
        AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
        this.callbackSent = true;

        if (this.listener != null) {
            this.listener.onAdFailed(message);
        }
    }

    private void handleError(String message) {
        if (this.skipNextError) {
            this.skipNextError = false;
            return;
        }
        notifyError(message);
    }

    // ==================== Resource Caching & Requests ====================

    private void cacheImage(CampaignInfo campaign, int loadMode) {
        try {
            FileOutputStream fileOutputStream = null;
            File localFile = null;

            try {
                localFile = new File(campaign.getHtmlUrl());
                if (!localFile.exists()) {
                    String cacheDir = ResourceManager.getPath(CacheKeys.HTML);
                    String urlPath = DigestUtils.digestHexLower(UrlUtils.getUrlPath(campaign.getHtmlUrl()));
                    if (TextUtils.isEmpty(urlPath)) {
                        urlPath = String.valueOf(System.currentTimeMillis());
                    }
                    urlPath += app.util.AppUtils.decodeBase64Utf8("");

                    localFile = new File(cacheDir, urlPath);
                    if (!localFile.exists()) {
                        fileOutputStream = new FileOutputStream(localFile);
                        String content = app.util.AppUtils.decodeBase64Utf8("")
                                + ClientIdCache.getInstance().getValue()
                                + app.util.AppUtils.decodeBase64Utf8("")
                                + campaign.getHtmlUrl();
                        fileOutputStream.write(content.getBytes());
                        fileOutputStream.flush();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                campaign.setHtmlUrl("");
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }

            // A file that is readable becomes the campaign's local HTML path and is loaded through
            // the web loader; anything else is reported as an error. If the File could not even be
            // built, the null here reaches the outer catch, and the exception's message is
            // reported.
            if (localFile.exists() && localFile.isFile() && localFile.canRead()) {
                String filePath = localFile.getAbsolutePath();
                campaign.setLocalHtmlPath(filePath);
                StringBuilder loadUrl = new StringBuilder(app.util.AppUtils.decodeBase64Utf8(""));
                loadUrl.append(localFile.getAbsolutePath());
                requestResource(loadUrl.toString(), campaign, loadMode);
            } else {
                handleError(app.util.AppUtils.decodeBase64Utf8(""));
            }
        } catch (Exception e) {
            handleError(e.getMessage());
        }
    }

    /**
     * Starts a web load of loadUrl into the splash view. Campaigns that need a ready state count
     * as ready only when onReadyState reports 1, and any other value is an error. Other campaigns
     * count as ready as soon as the page finishes loading.
     */
    private void requestResource(String loadUrl, CampaignInfo campaign, int loadMode) {
        SplashWebLoader.LoadParams params = new SplashWebLoader.LoadParams();
        params.setPlacementId(this.placementId);
        params.setUnitId(this.unitId);
        params.setCampaign(campaign);
        params.setUrl(loadUrl);
        params.setLandscape(this.landscape);
        params.setPageType(this.pageType);
        params.setSkipCache(this.skipCache);


        SplashWebLoader.LoadListener loadListener = new SplashWebLoader.LoadListener() {
            @Override
            public final void onPageFinished2() {
                if (!campaign.needsReadyState()) {
                    handleH5Ready(campaign, loadMode);
                }
            }

            @Override
            public final void onReadyState(int isComplete) {
                if (isComplete == 1) {
                    handleH5Ready(campaign, loadMode);
                } else {
                    handleError(app.util.AppUtils.decodeBase64Utf8(""));
                }
            }

            @Override
            public final void onError(String errorMsg) {
                handleError(errorMsg);
            }
        };

        SplashWebLoader.SplashWebLoaderHolder.getInstance().load(this.splashView, params, loadListener);
    }

    /**
     * The view's H5 flag makes this idempotent, so repeated page or ready-state callbacks mark
     * readiness and notify only once.
     */
    private void handleH5Ready(CampaignInfo campaign, int loadMode) {
        if (this.splashView.isH5Ready()) {
            return;
        }
        this.splashView.setH5Ready(true);
        notifyAdReady(campaign, loadMode);
    }

    /**
     * Same video registration as the video branch of prepareAd: register the callback first, then
     * either start the load or mark the view ready and notify.
     */
    private void preprocessVideo(CampaignInfo campaign, int loadMode) {
        this.videoCallback = new VideoCallback(this, campaign);
        List<CampaignInfo> offers = new ArrayList();
        offers.add(campaign);
        NetworkStateManager.getInstance().addCampaigns(this.placementId, offers, 297, this.videoCallback);

        if (!NetworkStateManager.getInstance().isVideoReady(297, this.placementId, campaign.isBidCampaign())) {
            NetworkStateManager.getInstance().startLoad(this.placementId);
        } else {
            this.splashView.setVideoReady(true);
            notifyAdReady(campaign, loadMode);
        }
    }

    /**
     * Queues a download of the template URL for a non-template campaign; ImageReadyCallback then
     * handles the result with this campaign and load mode.
     */
    private void loadImageAsync(CampaignInfo campaign, int loadMode) {
        if (!campaign.isTemplate()) {
            this.imageCallback = new ImageReadyCallback(this, campaign, loadMode);
            ResourceCacheManager.getInstance().queueDownload(campaign.getTemplateUrl(), this.imageCallback);
        }
    }

    // ==================== Image Preparation ====================

    private void bindSplashImage(CampaignInfo campaign, int loadMode) {
        ImagePreloader.loadImages(this.splashView, campaign, new SplashViewListener() {
            @Override
            public final void onImagesReady() {
                if (campaign.isTemplate() && getATSplashView() != null) {
                    getATSplashView().setImageReady(true);
                    loadTemplateAd(campaign, loadMode);
                }
                notifyAdReady(campaign, loadMode);
            }

            @Override
            public final void onImagesFailed() {
                if (campaign.isTemplate() && getATSplashView() != null) {
                    getATSplashView().setImageReady(false);
                    handleError(app.util.AppUtils.decodeBase64Utf8(""));
                }
            }
        });
    }

    // ==================== Ad Data Handling ====================

    private void handleResult(AdResponse response, int loadMode) {
        List<CampaignInfo> offerList = buildOfferList(response);
        if (offerList != null && offerList.size() > 0) {
            checkRetryLimit();
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8("") + offerList.size());

            CampaignInfo campaign = offerList.get(0);

            // SDK mode detection
            boolean isSdkMode = TextUtils.isEmpty(campaign.getTemplateUrl())
                    && (TextUtils.isEmpty(campaign.getHtmlUrl())
                    || !campaign.getHtmlUrl().contains(app.util.AppUtils.decodeBase64Utf8("")));

            campaign.setWebMode(!isSdkMode);
            campaign.setSdkMode(isSdkMode);

            prepareAd(campaign, loadMode);
        } else {
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            handleError(app.util.AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * Looks only at the first campaign in the response and returns null when the response has no
     * campaigns. It also sets that campaign's placement id and records resultId, even when the
     * campaign is then filtered out, in which case the list comes back empty instead of null. A
     * campaign is kept only if its offer type is not 99, it has a template or HTML URL, and it
     * either has show-when-installed set to 1, has an app that is not installed, or has the flag
     * enabled. When the flag is enabled, the install state is set to 1 if the app is installed and
     * 2 if not.
     */
    private List<CampaignInfo> buildOfferList(AdResponse response) {
        List<CampaignInfo> offerList = null;

        if (response != null && response.campaigns != null && response.campaigns.size() > 0) {
            offerList = new ArrayList();
            CampaignInfo campaign = response.campaigns.get(0);
            campaign.setPlacementId(this.placementId);
            this.resultId = response.getAdUnitId();

            if (campaign.getOfferType() != 99
                    && (!TextUtils.isEmpty(campaign.getTemplateUrl()) || !TextUtils.isEmpty(campaign.getHtmlUrl()))) {

                if (AppUtils.checkFlagEnabled(campaign)) {
                    String pkg = campaign.getPackageName();
                    campaign.setInstallState(AppUtils.isAppInstalled(this.context, pkg) ? 1 : 2);
                }

                boolean shouldAdd = campaign.getShowWhenInstalled() == 1
                        || !AppUtils.isAppInstalled(this.context, campaign.getPackageName())
                        || AppUtils.checkFlagEnabled(campaign);

                if (shouldAdd) {
                    offerList.add(campaign);
                }
            }
        }

        return offerList;
    }

    // ==================== Public API ====================

    public final void loadAd(AdResponse response) {
        this.callbackSent = false;
        this.requestId = "";
        this.loadMode = 2;

        List<CampaignInfo> offerList = buildOfferList(response);

        // Both a null list and an empty list are treated as no fill and reported through
        // handleError.
        if (offerList != null && offerList.size() > 0) {
            checkRetryLimit();
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8("") + offerList.size());

            CampaignInfo campaign = offerList.get(0);

            // SDK mode detection
            boolean isSdkMode = TextUtils.isEmpty(campaign.getTemplateUrl())
                    && (TextUtils.isEmpty(campaign.getHtmlUrl())
                    || !campaign.getHtmlUrl().contains(app.util.AppUtils.decodeBase64Utf8("")));

            campaign.setWebMode(!isSdkMode);
            campaign.setSdkMode(isSdkMode);

            prepareAd(campaign, 2);
        } else {
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            handleError(app.util.AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * Drops the listener and resource callbacks. Queued handler messages and any posted timeout
     * stay in the queue, but any outcome they produce finds no listener.
     */
    public final void release() {
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.videoCallback != null) {
            this.videoCallback = null;
        }
        if (this.imageCallback != null) {
            this.imageCallback = null;
        }
    }

    public final void setListener(SplashListener listener) {
        this.listener = listener;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public final void setScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void setSkipCache(boolean skipCache) {
        this.skipCache = skipCache;
    }

    public final void setConfig(ConfigEntry config) {
        this.config = config;
    }

    public final void setSplashView(ATSplashView splashView) {
        this.splashView = splashView;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public final CampaignInfo getCurrentAd() {
        return this.currentAd;
    }
    /**
     * The context comes from the SdkConfig singleton, not from the caller. The delay is only
     * stored here.
     */
    public SplashAdLoader(String unitId, String placementId, long delay) {
        this.context = SdkConfig.getInstance().getContext();
        this.unitId = unitId;
        this.placementId = placementId;
        this.delay = delay;
    }

    private int countDownSeconds;

    /**
     * Passes the listener straight to setListener, so a SplashEventListener is handled in the same
     * way as any other SplashListener.
     */
    public final void setEventListener(com.anythink.expressad.splash.controller.SplashEventListener listener) {
        setListener(listener);
    }

    public final void setCountDownSeconds(int countDownSeconds) {
        this.countDownSeconds = countDownSeconds;
    }
}
