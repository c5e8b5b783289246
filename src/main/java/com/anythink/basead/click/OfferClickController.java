/*
 * Handles a tap on an ad offer. click() marks the controller busy and runs the static handleClick
 * on a TaskExecutor thread. handleClick builds a tracking URL from the offer's click template,
 * saves ClickUrls in a shared ClickCache keyed by format and request id, and resolves a URL
 * according to the offer's mode, following HTTP redirects where needed. The URL then reaches
 * openLink, which tries the offer's redirect target first, then launching an installed package,
 * then a browser, an in-app web landing page, a download handler or a reflective plugin call. The
 * clicking flag, cachedUrl and reported are state shared across these calls, and listener
 * callbacks are posted through SdkConfig.postTask.
 */
package com.anythink.basead.click;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.anythink.basead.handler.OfferClickHandler;
import com.anythink.core.api.IExHandler;
import com.anythink.core.api.IOfferClickHandler;
import com.anythink.core.basead.ui.web.WebLandPageActivity;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.ActivityLauncher;
import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.device.DeviceUtils;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.model.AdCounter;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.model.Offer;
import com.anythink.core.common.model.PlacementConfig;
import com.anythink.core.common.model.StatusEvent;
import com.anythink.core.common.model.TrackingInfo2;
import com.anythink.core.common.PrivacyStateManager;
import com.anythink.core.common.report.ReportHelper;
import com.anythink.core.common.device.task.TaskExecutor;
import com.anythink.basead.model.AdTrackParams;
import com.anythink.basead.model.ClickUrls;
import com.anythink.basead.model.StatusInfo;
import com.anythink.basead.model.TemplateValue;
import com.anythink.core.basead.landing.LandPageParams;
import com.anythink.core.basead.link.UrlValidator;
import com.anythink.basead.net.http.request.RedirectUrlResolver;
import app.util.AppUtils;

import java.net.HttpURLConnection;
import java.net.URL;

public final class OfferClickController {
    /**
     * Mode values are compared both with the call-mode argument passed through handleClick and
     * openLink and with ad.getMode(); the switch in handleClick uses the literals 1 to 4 for the
     * same values.
     */
    public static final int MODE_DIRECT = 1;
    public static final int MODE_WEB = 2;
    public static final int MODE_DEEPLINK = 3;
    public static final int MODE_DOWNLOAD = 4;
    public static final int MODE_PLUGIN = 6;
    public static final int MODE_NONE = 0;

    public static final int STATE_ACTIVE = 1;

    /**
     * STATUS_OK is passed as a status to reportRequestEvent and compared with the AdCounter flags,
     * STATUS_PENDING is written to statusInfo.index in download mode, and STATUS_FAILED is the
     * result reported when the plugin reflection throws.
     */
    public static final int STATUS_OK = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_PENDING = 3;
    public static final int STATUS_CANCELED = 4;

    private final String PLACEHOLDER = "";
    private final int RESULT_NONE = 0;
    private final int RESULT_OK = 1;
    private final int RESULT_ERROR = 2;
    /**
     * Bounds resolveRedirect to ten requests, so a chain of redirects that keeps looping ends with
     * an empty result instead of running forever.
     */
    private final int MAX_RETRIES = 10;

    /**
     * The offer supplies the templates, URLs, mode and ids; placement supplies placementId,
     * sourceId and cacheConfig.
     */
    public AdEventListener ad;
    public AdEventInfo placement;
    public Context appContext;
    public IOfferClickHandler clickHandler;
    public ClickListener listener;
    /**
     * Set by click() and cleared on each exit of openLink except the direct-mode early return, so
     * a second tap is ignored while one is being handled.
     */
    public boolean clicking;
    /**
     * When set, openLink reports and finishes without opening anything; click() resets it at the
     * start of each click.
     */
    public boolean skipped;
    public boolean deepLinkEnabled;
    /**
     * When true, reportImpression reports on every call; when false, it reports only the first
     * time.
     */
    public boolean canRetry;
    public boolean reported;
    /**
     * Last URL produced by resolveRedirect, reused until its validity window runs out so that
     * repeated clicks skip the network.
     */
    public CachedUrl cachedUrl;

    /**
     * Keeps the application context instead of the passed Context, so the controller does not hold
     * the caller's Context and launches work from a non-activity context.
     */
    public OfferClickController(Context context, AdEventInfo adEventInfo, AdEventListener adEventListener) {
        this.ad = adEventListener;
        this.placement = adEventInfo;
        this.appContext = context.getApplicationContext();
        if (adEventListener instanceof Offer) {
            AdCacheConfig config = this.placement.cacheConfig;
            // Deep linking is enabled only for an Offer whose cache config is a PlacementConfig
            // with limit 1, or for a TrackingInfo2 with level 1; every other listener type leaves
            // it false.
            this.deepLinkEnabled = config instanceof PlacementConfig && ((PlacementConfig) config).getLimit() == 1;
        } else if (adEventListener instanceof TrackingInfo2) {
            this.deepLinkEnabled = ((TrackingInfo2) adEventListener).getLevel() == 1;
        }
        this.ad.bindPlacement(this.placement.placementId);
        this.clickHandler = new OfferClickHandler();
        // Placement mode 2 turns canRetry off, which limits the impression report to a single
        // send.
        this.canRetry = this.placement.cacheConfig.getPlacementMode() != 2;
    }

    /**
     * Instance form of the static handleClick below, using the same steps; click() goes through
     * the static one.
     */
    private void handleClick(int mode, AdTrackParams params) {
        // onStart is skipped in direct mode because a direct-mode call only resolves and caches
        // URLs, and openLink returns at once for it.
        if (mode != MODE_DIRECT) {
            SdkConfig.getInstance().postTask(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ClickListener listener = OfferClickController.this.listener;
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            });
        }
        String clickTemplate = this.ad.getClickTemplate();
        String clickUrl = clickTemplate != null ? this.ad.getClickTemplate() : PLACEHOLDER;
        String trackUrl = TrackReporter.buildTrackUrl(clickUrl.replaceAll(AppUtils.decodeBase64Utf8(PLACEHOLDER), this.placement.placementId != null ? this.placement.placementId : PLACEHOLDER), params, System.currentTimeMillis());
        ClickUrls urls = (isTargetFormat() && this.ad.getMode() == MODE_DOWNLOAD) ? new ClickUrls(PLACEHOLDER, PLACEHOLDER, PLACEHOLDER) : new ClickUrls(trackUrl, PLACEHOLDER, PLACEHOLDER);

        reportEvent(urls);

        switch (this.ad.getMode()) {
            case 1:
                if (trackUrl.startsWith(AppUtils.decodeBase64Utf8(PLACEHOLDER))) {
                    boolean cacheValid = this.cachedUrl != null && this.cachedUrl.isValid();
                    boolean shouldFallback = true;
                    if (this.deepLinkEnabled) {
                        String landingUrl = this.ad.getLandingUrl();
                        if (cacheValid) {
                            landingUrl = this.cachedUrl.url;
                        }
                        if (!TextUtils.isEmpty(landingUrl)) {
                            openLink(landingUrl, mode, params);
                            shouldFallback = false;
                        }
                    }
                    String resolvedUrl;
                    if (cacheValid) {
                        resolvedUrl = this.cachedUrl.url;
                    } else {
                        resolvedUrl = resolveRedirect(trackUrl);
                        if (!TextUtils.isEmpty(resolvedUrl)) {
                            cacheUrl(resolvedUrl);
                        }
                    }
                    if (shouldFallback) {
                        openLink(TextUtils.isEmpty(resolvedUrl) ? urls.clickUrl : resolvedUrl, mode, params);
                    }
                } else {
                    openLink(trackUrl, mode, params);
                }
                break;
            case 2:
            case 3:
                String resolvedUrl2 = PLACEHOLDER;
                if (isTargetFormat() && !TextUtils.isEmpty(this.ad.getRedirectUrl())) {
                    resolvedUrl2 = resolveRedirect(trackUrl);
                    String tmpParam = RedirectUrlResolver.extractQueryParam(resolvedUrl2);
                    urls.resolvedUrl = resolvedUrl2;
                    urls.queryParam = tmpParam;
                    reportEvent(urls);
                }
                openLink(TextUtils.isEmpty(resolvedUrl2) ? urls.clickUrl : resolvedUrl2, mode, params);
                break;
            case 4:
                if (isTargetFormat() && TextUtils.isEmpty(urls.clickUrl)) {
                    ClickUrls redirectResult = RedirectUrlResolver.resolveRedirect(this.placement, this.ad, trackUrl);
                    if (redirectResult != null) {
                        urls.clickUrl = redirectResult.clickUrl;
                        urls.queryParam = redirectResult.queryParam;
                    }
                }
                String finalUrl;
                if (this.cachedUrl != null && this.cachedUrl.isValid()) {
                    finalUrl = this.cachedUrl.url;
                } else {
                    finalUrl = resolveRedirect(urls.clickUrl);
                    if (!TextUtils.isEmpty(finalUrl)) {
                        cacheUrl(finalUrl);
                    }
                }
                urls.resolvedUrl = finalUrl;
                reportEvent(urls);
                if (TextUtils.isEmpty(finalUrl)) {
                    finalUrl = urls.clickUrl;
                } else {
                    params.fallbackEnabled = true;
                }
                openLink(finalUrl, mode, params);
                break;
            default:
                openLink(TextUtils.isEmpty(PLACEHOLDER) ? urls.clickUrl : PLACEHOLDER, mode, params);
                break;
        }
    }

    /**
     * The argument i is the call mode. MODE_DIRECT means resolve and cache only, and any other
     * value opens the result. The method makes blocking HTTP calls through resolveRedirect, so it
     * must run off the main thread, as click() arranges.
     */
    public static void handleClick(final OfferClickController controller, int i, AdTrackParams adTrackParams) {
        boolean shouldFallback;
        if (i != MODE_DIRECT) {
            SdkConfig.getInstance().postTask(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ClickListener listener = controller.listener;
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            });
        }
        String clickTemplate = controller.ad.getClickTemplate();
        String clickUrl = clickTemplate != null ? controller.ad.getClickTemplate() : "";
        // replaceAll treats its first argument as a regular expression. The match is replaced with
        // placementId, or with an empty string when placementId is null. TrackReporter then
        // appends the tracking parameters and the current time to give the URL that is tracked and
        // opened.
        String trackUrl = TrackReporter.buildTrackUrl(clickUrl.replaceAll(AppUtils.decodeBase64Utf8(""), controller.placement.placementId != null ? controller.placement.placementId : ""), adTrackParams, System.currentTimeMillis());
        // For the target format in download mode, clickUrl starts empty so that case 4 can fill it
        // from RedirectUrlResolver; in all other cases clickUrl is the tracking URL itself.
        ClickUrls urls = (controller.isTargetFormat() && controller.ad.getMode() == MODE_DOWNLOAD) ? new ClickUrls("", "", "") : new ClickUrls(trackUrl, "", "");

        // The URLs are saved before the switch, so getCachedResult in openLink finds an entry even
        // when resolution fails. Cases 2 to 4 save again after filling resolvedUrl and queryParam.
        controller.reportEvent(urls);
        switch (controller.ad.getMode()) {
            case 1:
                // A direct-mode offer resolves only tracking URLs with the expected prefix through
                // redirects; any other URL is opened as it is.
                if (trackUrl.startsWith(AppUtils.decodeBase64Utf8(""))) {
                    // A cached resolution still inside its validity window replaces the network
                    // round trip.
                    boolean cacheValid = controller.cachedUrl != null && controller.cachedUrl.isValid();
                    shouldFallback = true;
                    // With deep linking enabled, the landing URL (or the cached URL) is opened
                    // right away and the fallback is cancelled. The redirect is still resolved and
                    // cached below, so a later click finds it ready.
                    if (controller.deepLinkEnabled) {
                        String deepLinkUrl = controller.ad.getLandingUrl();
                        if (cacheValid) deepLinkUrl = controller.cachedUrl.url;
                        if (!TextUtils.isEmpty(deepLinkUrl)) {
                            controller.openLink(deepLinkUrl, i, adTrackParams);
                            shouldFallback = false;
                        }
                    }

                    String resolvedUrl;
                    if (cacheValid) {
                        resolvedUrl = controller.cachedUrl.url;
                    } else {
                        resolvedUrl = controller.resolveRedirect(trackUrl);
                        if (!TextUtils.isEmpty(resolvedUrl)) {
                            controller.cacheUrl(resolvedUrl);
                        }
                    }
                    // An empty resolution falls back to the unresolved tracking URL held in
                    // urls.clickUrl.
                    if (shouldFallback) {
                        controller.openLink(TextUtils.isEmpty(resolvedUrl) ? urls.clickUrl : resolvedUrl, i, adTrackParams);
                    }
                } else {
                    controller.openLink(trackUrl, i, adTrackParams);
                }
                break;

            case 2:
            case 3:
                String targetUrl = "";
                String paramValue = "";
                // Web and deeplink modes resolve the tracking URL only for the target format with
                // a redirect URL. The query parameter taken from the result is stored so that
                // later template values can use it.
                if (controller.isTargetFormat() && !TextUtils.isEmpty(controller.ad.getRedirectUrl())) {
                    targetUrl = controller.resolveRedirect(trackUrl);
                    paramValue = RedirectUrlResolver.extractQueryParam(targetUrl);
                    urls.resolvedUrl = targetUrl;
                    urls.queryParam = paramValue;
                    controller.reportEvent(urls);
                }
                // Without a resolved URL, the tracking URL is opened unchanged.
                controller.openLink(TextUtils.isEmpty(targetUrl) ? urls.clickUrl : targetUrl, i, adTrackParams);
                break;

            case 4:
                // If RedirectUrlResolver returns null, clickUrl stays empty and the resolution
                // below is attempted with an empty string.
                if (controller.isTargetFormat() && TextUtils.isEmpty(urls.clickUrl)) {
                    ClickUrls tmpUrls = RedirectUrlResolver.resolveRedirect(controller.placement, controller.ad, trackUrl);
                    if (tmpUrls != null) {
                        urls.clickUrl = tmpUrls.clickUrl;
                        urls.queryParam = tmpUrls.queryParam;
                    }
                }
                String cachedUrlValue;
                if (controller.cachedUrl != null && controller.cachedUrl.isValid()) {
                    cachedUrlValue = controller.cachedUrl.url;
                } else {
                    String resolved = controller.resolveRedirect(urls.clickUrl);
                    if (!TextUtils.isEmpty(resolved)) {
                        controller.cacheUrl(resolved);
                    }
                    cachedUrlValue = resolved;
                }

                // resolvedUrl is recorded even when empty, so the cache shows that resolution was
                // tried and failed.
                urls.resolvedUrl = cachedUrlValue;
                controller.reportEvent(urls);
                // fallbackEnabled is set only when resolution produced a URL. openLink then asks
                // the ex handler for the download type, and handleDeepLink tries
                // AdReporter.tryDeepLink before opening the URI.
                if (TextUtils.isEmpty(cachedUrlValue)) {
                    cachedUrlValue = urls.clickUrl;
                } else {
                    adTrackParams.fallbackEnabled = true;
                }

                controller.openLink(cachedUrlValue, i, adTrackParams);
                break;

            default:
                controller.openLink(TextUtils.isEmpty("") ? urls.clickUrl : "", i, adTrackParams);
                break;
        }
    }

    /**
     * Writes to the ClickCache under the offer's format id and request id; getCachedResult reads
     * the same key.
     */
    private void reportEvent(ClickUrls clickUrls) {
        ClickCache.getInstance().save(this.ad.getFormatId(), this.ad.getRequestId(), clickUrls);
    }

    /**
     * Synchronized so that concurrent clicks cannot mix fields of two resolutions. For example,
     * with validMillis 60000 and a URL cached at time 1000, isValid holds until time 61000.
     */
    private synchronized void cacheUrl(String str) {
        if (this.cachedUrl == null) {
            this.cachedUrl = new CachedUrl();
        }
        this.cachedUrl.url = str;
        this.cachedUrl.validMillis = this.placement.cacheConfig.getCacheValidMillis();
        this.cachedUrl.timestamp = System.currentTimeMillis();
    }

    /**
     * Each exit except the direct-mode return clears clicking and posts onFinish. Before opening
     * anything, the method tries the redirect target, then a package launch, then reports the
     * impression.
     */
    private void openLink(String str, int i, AdTrackParams adTrackParams) {
        if (i == MODE_DIRECT) {
            return;
        }
        // A skipped click still reports onResult(false) when the offer has a deep link or redirect
        // URL, and counts the impression, but opens nothing.
        if (this.skipped) {
            this.clicking = false;
            if (!TextUtils.isEmpty(this.ad.getDeepLinkUrl()) || !TextUtils.isEmpty(this.ad.getRedirectUrl())) {
                ClickListener clickListener = this.listener;
                if (clickListener != null) {
                    clickListener.onResult(false);
                }
            }
            reportImpression(adTrackParams);
            SdkConfig.getInstance().postTask(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ClickListener clickListener2 = OfferClickController.this.listener;
                    if (clickListener2 != null) {
                        clickListener2.onFinish();
                    }
                }
            });
            return;
        }
        // Mode 0 is what click() passes. The redirect target is tried first with launching set to
        // true, so the success callback does not post a second onStart after the one handleClick
        // already posted.
        if (i == 0 && tryOpenTarget(adTrackParams, true)) {
            return;
        }
        // onResult(false) tells the listener that the app target did not open before the fallback
        // paths run.
        if (!TextUtils.isEmpty(this.ad.getDeepLinkUrl()) || !TextUtils.isEmpty(this.ad.getRedirectUrl())) {
            ClickListener clickListener2 = this.listener;
            if (clickListener2 != null) {
                clickListener2.onResult(false);
            }
        }
        // A package launch is attempted only for direct or download offers that name a package. A
        // successful launch ends the click here; a failure falls through to URL opening after
        // reporting a different event code.
        if (!TextUtils.isEmpty(this.ad.getPackageName()) && (this.ad.getMode() == MODE_DIRECT || this.ad.getMode() == MODE_DOWNLOAD)) {
            boolean launched = launchApp(this.appContext, this.ad.getPackageName());
            adTrackParams.templateValue = new TemplateValue();
            ClickUrls cachedResult = getCachedResult();
            // The template value takes the query parameter from the cached ClickUrls, or an empty
            // string when nothing is cached.
            adTrackParams.templateValue.value = cachedResult != null ? cachedResult.queryParam : PLACEHOLDER;
            StatusInfo statusInfo = adTrackParams.statusInfo;
            if (statusInfo != null) {
                if (launched) {
                    statusInfo.index = 5;
                }
            }
            if (launched) {
                reportImpression(adTrackParams);
                AdReporter.report(25, this.ad, adTrackParams);
                this.clicking = false;
                SdkConfig.getInstance().postTask(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        ClickListener clickListener3 = OfferClickController.this.listener;
                        if (clickListener3 != null) {
                            clickListener3.onFinish();
                        }
                    }
                });
                return;
            }
            AdReporter.report(26, this.ad, adTrackParams);
        }
        // In download mode, statusInfo.index comes from the ex handler when fallback is enabled,
        // keeping the previous index if there is no handler; otherwise it is set to
        // STATUS_PENDING.
        if (adTrackParams.statusInfo != null && this.ad.getMode() == MODE_DOWNLOAD) {
            if (adTrackParams.fallbackEnabled) {
                IExHandler exHandler = SdkConfig.getInstance().getExHandler();
                StatusInfo statusInfo2 = adTrackParams.statusInfo;
                statusInfo2.index = exHandler != null ? exHandler.checkDownloadType(this.ad, this.placement) : statusInfo2.index;
            } else {
                adTrackParams.statusInfo.index = STATUS_PENDING;
            }
        }
        reportImpression(adTrackParams);
        // An empty URL falls back to the offer's landing URL. If that is also empty, the toast
        // branch below runs instead of any open.
        if (TextUtils.isEmpty(str)) {
            str = this.ad.getLandingUrl();
        }
        if (!TextUtils.isEmpty(str)) {
            switch (this.ad.getMode()) {
                case MODE_DIRECT:
                    // The flag is true when the URL lacks the prefix. The app is tried first. If
                    // that fails and the flag is false, segment count 2 opens the in-app web
                    // landing page and any other count opens the URI externally; if the flag is
                    // true, nothing more is opened.
                    boolean z = str != null && !str.startsWith(AppUtils.decodeBase64Utf8(PLACEHOLDER));
                    if (!UrlValidator.tryOpenApp(this.appContext, str, z) && !z) {
                        if (this.placement.cacheConfig.getSegmentCount() != 2) {
                            ActivityLauncher.openUri(this.appContext, str);
                            break;
                        } else {
                            LandPageParams landPageParams = new LandPageParams();
                            landPageParams.ad = this.ad;
                            landPageParams.placement = this.placement;
                            landPageParams.url = str;
                            landPageParams.clickHandler = this.clickHandler;
                            WebLandPageActivity.open(this.appContext, landPageParams);
                            break;
                        }
                    }
                    break;
                case MODE_WEB:
                    ActivityLauncher.openUri(this.appContext, str);
                    break;
                case MODE_DEEPLINK:
                    LandPageParams landPageParams2 = new LandPageParams();
                    landPageParams2.ad = this.ad;
                    landPageParams2.placement = this.placement;
                    landPageParams2.url = str;
                    landPageParams2.clickHandler = this.clickHandler;
                    WebLandPageActivity.open(this.appContext, landPageParams2);
                    break;
                case MODE_DOWNLOAD:
                    handleDeepLink(str, adTrackParams);
                    break;
                // Plugin mode tries the reflective plugin first and falls back to the in-app
                // landing page when that returns false.
                case MODE_PLUGIN:
                    if (!tryInvokePlugin()) {
                        LandPageParams landPageParams3 = new LandPageParams();
                        landPageParams3.ad = this.ad;
                        landPageParams3.placement = this.placement;
                        landPageParams3.url = str;
                        landPageParams3.clickHandler = this.clickHandler;
                        WebLandPageActivity.open(this.appContext, landPageParams3);
                    }
                    break;
                default:
                    if (this.placement.cacheConfig.getSegmentCount() != 2) {
                        ActivityLauncher.openUri(this.appContext, str);
                    } else {
                        LandPageParams landPageParams4 = new LandPageParams();
                        landPageParams4.ad = this.ad;
                        landPageParams4.placement = this.placement;
                        landPageParams4.url = str;
                        landPageParams4.clickHandler = this.clickHandler;
                        WebLandPageActivity.open(this.appContext, landPageParams4);
                    }
                    break;
            }
            this.clicking = false;
            SdkConfig.getInstance().postTask(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ClickListener clickListener3 = OfferClickController.this.listener;
                    if (clickListener3 != null) {
                        clickListener3.onFinish();
                    }
                }
            });
            return;
        }
        AppUtils.decodeBase64Utf8(PLACEHOLDER);
        AppUtils.decodeBase64Utf8(PLACEHOLDER);
        // With no URL to open, a short toast is shown whose text is read from config, using keys
        // chosen by whether a click template exists. Throwables are swallowed so the toast cannot
        // stop onFinish from being posted.
        SdkConfig.getInstance().postTask(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                try {
                    if (TextUtils.isEmpty(OfferClickController.this.ad.getClickTemplate())) {
                        Context context = OfferClickController.this.appContext;
                        Toast.makeText(context, ConfigJsonReader.readString(context, AppUtils.decodeBase64Utf8(PLACEHOLDER), AppUtils.decodeBase64Utf8(PLACEHOLDER)), 0).show();
                    } else {
                        Context context2 = OfferClickController.this.appContext;
                        Toast.makeText(context2, ConfigJsonReader.readString(context2, AppUtils.decodeBase64Utf8(PLACEHOLDER), AppUtils.decodeBase64Utf8(PLACEHOLDER)), 0).show();
                    }
                } catch (Throwable unused) {
                }
            }
        });
        this.clicking = false;
        SdkConfig.getInstance().postTask(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ClickListener clickListener3 = OfferClickController.this.listener;
                if (clickListener3 != null) {
                    clickListener3.onFinish();
                }
            }
        });
    }

    /**
     * When fallback is enabled and the URL is non-empty, AdReporter.tryDeepLink gets the cached
     * ClickUrls and a DeepLinkCallback, and a true result ends the method; every other case opens
     * the URL with ActivityLauncher.openUri.
     */
    private void handleDeepLink(String str, AdTrackParams adTrackParams) {
        if (adTrackParams.fallbackEnabled) {
            if (TextUtils.isEmpty(str)) {
                ActivityLauncher.openUri(this.appContext, str);
                return;
            } else if (AdReporter.tryDeepLink(this.appContext, this.placement, this.ad, getCachedResult(), str, new DeepLinkCallback())) {
                return;
            }
        }
        ActivityLauncher.openUri(this.appContext, str);
    }

    /**
     * Returns false when the package has no launcher intent or when starting it throws.
     */
    public static boolean launchApp(Context context, String str) {
        try {
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
            if (launchIntentForPackage != null) {
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when it is
                // called from a non-activity Context such as the application context kept here.
                launchIntentForPackage.setFlags(268435456);
                context.startActivity(launchIntentForPackage);
                return true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    /**
     * Static deep-link attempt. The offer's deep link has its pattern replaced with placementId
     * before it is opened. A request event is reported whether or not the app opened, and on
     * success onStart, onFinish and onResult(true) are posted in that order.
     */
    public static boolean tryLaunchPackage(final OfferClickController controller, AdTrackParams params) {
        params.templateValue = new TemplateValue();
        ClickUrls cachedResult = controller.getCachedResult();
        String str = "";
        params.templateValue.value = cachedResult != null ? cachedResult.queryParam : "";
        if (!TextUtils.isEmpty(controller.ad.getDeepLinkUrl())) {
            String deepLinkUrl = controller.ad.getDeepLinkUrl();
            String replaceable = AppUtils.decodeBase64Utf8("");
            String fillValue = controller.placement.placementId;
            if (fillValue != null) {
                str = fillValue;
            }
            String deepLinkResult = deepLinkUrl.replaceAll(replaceable, str);

            if (UrlValidator.tryOpenApp(controller.appContext, deepLinkResult, false)) {
                if (params.statusInfo != null) {
                    params.statusInfo.flag = true;
                }
                controller.reportImpression(params);
                ReportHelper.reportRequestEvent(controller.placement.sourceId, controller.ad.getRequestId(), controller.ad.getFormatId(), deepLinkResult, AppUtils.decodeBase64Utf8(""), STATUS_OK);
                controller.clicking = false;
                SdkConfig.getInstance().postTask(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        ClickListener listener = controller.listener;
                        if (listener != null) {
                            listener.onStart();
                            controller.listener.onFinish();
                            controller.listener.onResult(true);
                        }
                    }
                });
                return true;
            } else {
                ReportHelper.reportRequestEvent(controller.placement.sourceId, controller.ad.getRequestId(), controller.ad.getFormatId(), deepLinkResult, AppUtils.decodeBase64Utf8(""), STATUS_OK);
            }
        }
        return false;
    }

    /**
     * Same steps as tryLaunchPackage, except that the flag suppresses onStart on success for
     * callers that have already posted it.
     */
    private boolean tryOpenDeepLink(AdTrackParams adTrackParams, final boolean z) {
        adTrackParams.templateValue = new TemplateValue();
        ClickUrls cachedResult = getCachedResult();
        String str = PLACEHOLDER;
        adTrackParams.templateValue.value = cachedResult != null ? cachedResult.queryParam : PLACEHOLDER;
        if (!TextUtils.isEmpty(this.ad.getDeepLinkUrl())) {
            final String deepLinkUrl = this.ad.getDeepLinkUrl();
            final String replaceable = AppUtils.decodeBase64Utf8(PLACEHOLDER);
            final String fillValue = this.placement.placementId;
            String finalDeepLink = deepLinkUrl.replaceAll(replaceable, fillValue != null ? fillValue : str);
            if (UrlValidator.tryOpenApp(this.appContext, finalDeepLink, false)) {
                if (adTrackParams.statusInfo != null) {
                    adTrackParams.statusInfo.flag = true;
                }
                reportImpression(adTrackParams);
                ReportHelper.reportRequestEvent(this.placement.sourceId, this.ad.getRequestId(), this.ad.getFormatId(), finalDeepLink, AppUtils.decodeBase64Utf8(PLACEHOLDER), STATUS_OK);
                this.clicking = false;
                SdkConfig.getInstance().postTask(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        ClickListener listener = OfferClickController.this.listener;
                        if (listener != null) {
                            if (!z) {
                                listener.onStart();
                            }
                            OfferClickController.this.listener.onFinish();
                            OfferClickController.this.listener.onResult(true);
                        }
                    }
                });
                return true;
            } else {
                ReportHelper.reportRequestEvent(this.placement.sourceId, this.ad.getRequestId(), this.ad.getFormatId(), finalDeepLink, AppUtils.decodeBase64Utf8(PLACEHOLDER), STATUS_OK);
            }
        }
        return false;
    }

    /**
     * Entry point for outside callers; it passes launching as false, so a success posts its own
     * onStart.
     */
    public static boolean tryOpenTarget(OfferClickController controller, AdTrackParams params) {
        return controller.tryOpenTarget(params, false);
    }

    /**
     * The template value and an event report are set before the attempt. The offer is registered
     * with PrivacyStateManager before opening; on failure it is removed again and the report code
     * depends on whether the offer's package is installed. Returns false when the offer has no
     * redirect URL.
     */
    private boolean tryOpenTarget(AdTrackParams params, final boolean launching) {
        String str = PLACEHOLDER;
        boolean success = false;
        params.templateValue = new TemplateValue();
        ClickUrls cachedResult = getCachedResult();
        params.templateValue.value = cachedResult != null ? cachedResult.queryParam : str;
        AdReporter.report(23, this.ad, params);
        if (!TextUtils.isEmpty(this.ad.getRedirectUrl())) {
            String redirectUrl = this.ad.getRedirectUrl();
            String replaceable = AppUtils.decodeBase64Utf8(PLACEHOLDER);
            String fillValue = this.placement.placementId;
            String targetUrl = redirectUrl.replaceAll(replaceable, fillValue != null ? fillValue : str);
            PrivacyStateManager.getInstance().addListener(this.ad);
            if (UrlValidator.tryOpenApp(this.appContext, targetUrl, false)) {
                if (params.statusInfo != null) {
                    params.statusInfo.flag = true;
                }

                reportImpression(params);
                ReportHelper.reportRequestEvent(this.placement.sourceId, this.ad.getRequestId(), this.ad.getFormatId(), targetUrl, AppUtils.decodeBase64Utf8(PLACEHOLDER), 0);

                this.clicking = false;
                SdkConfig.getInstance().postTask(new Runnable() {
                    @Override
                    public final void run() {
                        OfferClickController.ClickListener listener = OfferClickController.this.listener;
                        if (listener != null) {
                            if (!launching) {
                                listener.onStart();
                            }
                            OfferClickController.this.listener.onFinish();
                            OfferClickController.this.listener.onResult(true);
                        }
                    }
                });
                AdReporter.report(24, this.ad, params);
                success = true;
            } else {
                PrivacyStateManager.getInstance().removeListener(this.ad);
                AdReporter.report(AdReporter.isInstalled(this.appContext, this.ad.getPackageName()) ? 28 : 29, this.ad, params);
                ReportHelper.reportRequestEvent(this.placement.sourceId, this.ad.getRequestId(), this.ad.getFormatId(), targetUrl, AppUtils.decodeBase64Utf8(PLACEHOLDER), 0);
            }
        }
        return success;
    }

    // Follows redirects by hand; returns the landing URL, or an empty string on failure.
    private String resolveRedirect(String str) {
        // str stays the original URL for error reports, while currentUrl moves along the redirect
        // chain.
        String currentUrl = str;
        boolean redirected = false;

        for (int attempt = 0; attempt < MAX_RETRIES; attempt++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(currentUrl).openConnection();
                connection.setRequestMethod(AppUtils.decodeBase64Utf8(PLACEHOLDER));
                // Automatic redirects are off so that each Location header can be checked before
                // it is followed.
                connection.setInstanceFollowRedirects(false);

                AdCacheConfig config = this.placement.cacheConfig;
                // The build-info header is added only when AdReporter enables feature 9 for this
                // cache config and the string is non-empty.
                if (config != null && AdReporter.isEnabled(9, config)) {
                    String buildInfo = DeviceUtils.getBuildInfo();
                    if (!TextUtils.isEmpty(buildInfo)) {
                        connection.addRequestProperty(AppUtils.decodeBase64Utf8(PLACEHOLDER), buildInfo);
                    }
                }

                // Only the connect timeout is set, so a slow response body is not bounded here.
                connection.setConnectTimeout(30000);
                connection.connect();

                int responseCode = connection.getResponseCode();
                // For 301, 302 or 307, a Location rejected by isValidUrl that lacks one marker and
                // starts with a given prefix is requested on the next iteration. Any other
                // Location is returned at once without being fetched.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    currentUrl = connection.getHeaderField(AppUtils.decodeBase64Utf8(PLACEHOLDER));

                    if (!UrlValidator.isValidUrl(currentUrl) && !currentUrl.contains(AppUtils.decodeBase64Utf8(PLACEHOLDER))
                            && currentUrl.startsWith(AppUtils.decodeBase64Utf8(PLACEHOLDER))) {
                        connection.disconnect();
                        continue;
                    }
                    redirected = true;
                }

                // A non-redirect response other than 200 is reported with its status code and
                // gives an empty result; a 200 returns the URL that was just requested, so a
                // first-hop 200 returns str itself.
                if (!redirected && responseCode != 200) {
                    ReportHelper.reportRequestEventWithExtras(this.placement.sourceId, this.ad.getRequestId(), this.ad.getFormatId(), str, currentUrl, String.valueOf(responseCode), PLACEHOLDER);
                    return PLACEHOLDER;
                }
                return currentUrl;

            } catch (Exception e) {
                // Any exception, such as a malformed URL or a timeout, is reported with its
                // message and ends resolution with an empty result.
                ReportHelper.reportRequestEventWithExtras(this.placement.sourceId, this.ad.getRequestId(), this.ad.getFormatId(), str, currentUrl, PLACEHOLDER, e.getMessage());
                return PLACEHOLDER;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        // Reached only after MAX_RETRIES requests have all taken the continue branch.
        return PLACEHOLDER;
    }

    private void reportImpression(AdTrackParams adTrackParams) {
        // Nothing in this class clears reported, so with canRetry false the event is sent once per
        // controller, however many clicks follow.
        if (this.canRetry || !this.reported) {
            this.reported = true;
            AdReporter.report(9, this.ad, adTrackParams);
        }
    }

    /**
     * Returns the ClickUrls saved by reportEvent for this offer; callers treat null as having no
     * query parameter.
     */
    private ClickUrls getCachedResult() {
        return ClickCache.getInstance().get(this.ad.getFormatId(), this.ad.getRequestId());
    }

    // Hands the offer to an external component through reflection.
    private boolean tryInvokePlugin() {
        int extraInfo;
        // Each precondition failure reports its own result code and returns false: an empty config
        // string, an off-app flag other than STATUS_OK, a started-app flag other than STATUS_OK,
        // or a missing offer parameter.
        AdCounter counter = SdkConfig.getInstance().getAdCounter();
        boolean isOffApp = counter.getOffAppFlag() == STATUS_OK;
        boolean isStartedApp = counter.getStartedAppFlag() == STATUS_OK;
        String sdkVersion = DeviceUtils.getConfigString();
        if (TextUtils.isEmpty(sdkVersion)) {
            ReportHelper.reportOfferResult(this.placement, this.ad, 5);
            return false;
        }

        if (!isOffApp) {
            ReportHelper.reportOfferResult(this.placement, this.ad, 3);
            return false;
        } else if (!isStartedApp) {
            ReportHelper.reportOfferResult(this.placement, this.ad, STATUS_OK);
            return false;
        }

        String retryVar1 = this.ad.getParamOne();
        String retryVar2 = this.ad.getParamTwo();

        if (TextUtils.isEmpty(retryVar1) || TextUtils.isEmpty(retryVar2)) {
            ReportHelper.reportOfferResult(this.placement, this.ad, 4);
            return false;
        }

        try {
            // The target object comes from DeviceUtils using the config string. A reflectively
            // created instance gets both offer parameters and a value copied from a static field,
            // and is then passed to a one-argument interface method invoked on that object.
            Object plugin = DeviceUtils.callStaticWithContext(sdkVersion);
            Class<?> pluginClass = Class.forName(AppUtils.decodeBase64Utf8(PLACEHOLDER));

            Object pluginInstance = pluginClass.newInstance();
            pluginClass.getField(AppUtils.decodeBase64Utf8(PLACEHOLDER)).set(pluginInstance, retryVar1);
            pluginClass.getField(AppUtils.decodeBase64Utf8(PLACEHOLDER)).set(pluginInstance, retryVar2);

            pluginClass.getField(AppUtils.decodeBase64Utf8(PLACEHOLDER))
                    .set(pluginInstance, pluginClass.getField(AppUtils.decodeBase64Utf8(PLACEHOLDER)).get(null));

            Class<?> handlerInterface = Class.forName(AppUtils.decodeBase64Utf8(PLACEHOLDER));
            java.lang.reflect.Method onEventMethod = handlerInterface.getMethod(AppUtils.decodeBase64Utf8(PLACEHOLDER), Class.forName(AppUtils.decodeBase64Utf8(PLACEHOLDER)));

            onEventMethod.invoke(plugin, pluginInstance);

            ReportHelper.reportOfferResult(this.placement, this.ad, 0);
            return true;
        } catch (Throwable t) {
            t.getMessage();
            extraInfo = STATUS_FAILED;
        }
        ReportHelper.reportOfferResult(this.placement, this.ad, extraInfo);
        return false;
    }

    private boolean isTargetFormat() {
        // The target format is recognized either by format code 42 or, for StatusEvent offers, by
        // status code 42.
        if (this.ad.getFormatCode() == 42) {
            return true;
        }
        AdEventListener adEventListener = this.ad;
        return (adEventListener instanceof StatusEvent) && ((StatusEvent) adEventListener).getStatusCode() == 42;
    }

    private void markSkipped() {
        this.skipped = true;
    }

    public final void setListener(ClickListener clickListener) {
        this.listener = clickListener;
    }

    /**
     * A tap while a click is in progress is dropped. The work runs on the TaskExecutor because
     * resolution blocks on network I/O.
     */
    public final void click(final AdTrackParams params) {
        if (this.clicking) {
            return;
        }
        this.clicking = true;
        this.skipped = false;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                OfferClickController.handleClick(OfferClickController.this, MODE_NONE, params);
            }
        });
    }

    public final boolean isClicking() {
        return this.clicking;
    }

    public final AdEventListener getAd() {
        return this.ad;
    }

    public final AdEventInfo getPlacement() {
        return this.placement;
    }

    /**
     * Each posted callback reads the listener field when it runs, so clearing it also silences
     * callbacks that are already queued.
     */
    public final void clearListener() {
        this.listener = null;
    }

    public static final class CachedUrl {
        public String url;
        public long validMillis;
        public long timestamp;

        public final boolean isValid() {
            // Valid while the age is at most validMillis, boundary included; with validMillis 0, a
            // URL is valid only within the same millisecond it was cached.
            return System.currentTimeMillis() - this.timestamp <= this.validMillis;
        }
    }

    /**
     * onStart is posted when a click begins, onResult(false) when the app target did not open,
     * onResult(true) after a successful deep link or redirect open, and onFinish when the click
     * ends.
     */
    public interface ClickListener {
        void onStart();

        void onResult(boolean z);

        void onFinish();
    }
}
