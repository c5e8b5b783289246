/*
 * Opens ad campaign links through deep-link schemes, an in-app open or openInBrowser, preloads
 * landing pages, and builds a report entry for each outcome. A loader is built from a context and
 * a unit id. It takes the global SdkSettings, creating them if none exist, and the ExpressDbHelper
 * singleton. handleResult takes a PageLoader result and chooses an open path from the result type,
 * the campaign's format type and render type, and the ad type in the settings. It then notifies
 * the OpenCallback given to setCallback, and disable() makes it drop later results. The static
 * preload helpers each build a fresh PageLoader, and two static collections throttle repeat
 * requests per campaign cache key.
 */
package com.anythink.expressad.loader;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.core.common.config.BroadcastHelper;
import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.cache.PreloadManager;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.db.ExpressDbHelper;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.model.ReportEntry;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DeepLinkLauncher;
import com.anythink.expressad.foundation.util2.StringUtils;
import com.anythink.expressad.out.AdCallbacks;
import com.anythink.expressad.out.AdItem;
import com.anythink.expressad.out.AdListener;
import com.anythink.expressad.out.LoadingActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 广告加载器
 * 负责打开广告链接、预加载落地页及上报结果
 */
public final class AdLoader2 {


    // ==================== 常量定义 ====================
    public static final String LOG_TAG = AppUtils.decodeBase64Utf8("");
    /**
     * getAdType returns this value when the settings are null or reading them throws. In
     * sendByType, type 2 selects DeepLinkLauncher.openUrl and any other type selects
     * openInBrowser.
     */
    private static final int DEFAULT_TYPE = 1;
    public static final String UNIT_TYPE = AppUtils.decodeBase64Utf8("");

    // ==================== 实例变量 ====================
    private ExpressDbHelper cacheManager = null;
    /**
     * The constructor falls back to ConfigManager.createGlobalConfig when no global config exists,
     * and it dereferences the result right away.
     */
    private SdkSettings settings;
    private String unitId;
    private PageLoader scheduler;
    private AdCallbacks.OpenCallback callback = null;
    private Context context = null;
    /**
     * Epoch-millisecond baseline for reports: the duration is measured from it, and timeSpan is
     * this value in whole seconds.
     */
    private long startTimeMillis;
    private boolean useNative = false;
    private boolean ready;
    /**
     * Starts as true; once disable() clears it, handleResult returns immediately for every later
     * result.
     */
    private boolean enabled = true;

    // ==================== 静态变量 ====================
    public static boolean sAdShowing = false;
    /**
     * Maps a campaign cache key to the epoch millisecond before which checkFrequency rejects that
     * campaign again. The map is static, so all loaders share it.
     */
    public static Map<String, Long> sLastRequestTimes = new HashMap<>();
    /**
     * checkFrequency only reads this set. A key found here blocks its campaign even after the
     * stored interval has passed, as long as the key already has a time entry.
     */
    public static Set<String> sRequestingKeys = new HashSet<>();

    // ==================== 其他变量 ====================
    private AdListener listener;
    /**
     * Snapshot of settings.isTrackingEnabled() taken at construction. When it is true, reports
     * also carry the priority, redirect URL, location and content type.
     */
    private boolean trackingEnabled2;

    /**
     * 构造函数
     */
    public AdLoader2(Context context, String unitId) {
        // The global config is read first; the create path below runs only when it is null, so
        // settings is set before isTrackingEnabled is called.
        ConfigManager.getInstance();
        this.settings = ConfigManager.getGlobalConfig();
        if (settings == null) {
            ConfigManager.getInstance();
            this.settings = ConfigManager.createGlobalConfig();
        }
        this.trackingEnabled2 = settings.isTrackingEnabled();
        // Keeps the application context rather than the one passed in, so the loader holds no
        // reference to the caller's context.
        this.context = context.getApplicationContext();
        this.unitId = unitId;
        // In a fresh instance the field is always null at this point, so the constructor always
        // fetches the ExpressDbHelper singleton for this context.
        if (this.cacheManager == null) {
            this.cacheManager = ExpressDbHelper.getInstance(this.context);
        }
    }

    /**
     * 根据类型打开链接
     */
    private void sendByType(int type, String url, CampaignInfo camp, AdCallbacks.OpenCallback callback) {
        // A null or empty URL is ignored and nothing is opened. Any throwable is logged and
        // swallowed, so callers go on to their own callbacks.
        try {
            if (!TextUtils.isEmpty(url)) {
                if (type == 2) {
                    DeepLinkLauncher.openUrl(context, url, camp, callback);
                } else {
                    DeepLinkLauncher.openInBrowser(context, url, callback);
                }
            }
        } catch (Throwable th) {
            AdLog.logInfoWithError(LOG_TAG, th.getMessage(), th);
        }
    }

    /**
     * 预加载广告
     */
    public static void preloadAd(Context context, CampaignInfo camp, String unitId, String url, boolean useNative) {
        // A null context makes the call a no-op.
        if (context == null) {
            return;
        }

        Context appContext = context.getApplicationContext();
        // Each call builds its own PageLoader on the application context. The flags go to load as
        // false, then useNative, with PreloadManager.MODE_NONE as the mode.
        PageLoader scheduler = new PageLoader(appContext);
        scheduler.load(UNIT_TYPE, unitId, camp, null, url, false, useNative, PreloadManager.MODE_NONE);
    }

    /**
     * 预加载广告（带类型）
     */
    public static void preloadAdWithType(Context context, CampaignInfo camp, String unitId, String url,
                                         boolean useNative, boolean preload, int adType) {
        if (context == null) {
            return;
        }

        Context appContext = context.getApplicationContext();
        PageLoader scheduler = new PageLoader(appContext);
        // Forwards useNative, preload and adType unchanged; loadLandingPage calls this with true,
        // false and MODE_INTERSTITIAL.
        scheduler.load(UNIT_TYPE, unitId, camp, null, url, useNative, preload, adType);
    }

    /**
     * 批量预加载广告
     */
    public static void preloadAds(Context context, CampaignInfo camp, String unitId, String[] urls, boolean useNative) {
        // Unlike preloadAd, this also rejects a null campaign, an empty unit id and a null array;
        // an empty array loads nothing.
        if (context == null || camp == null || TextUtils.isEmpty(unitId) || urls == null) {
            return;
        }

        Context appContext = context.getApplicationContext();
        PageLoader scheduler = new PageLoader(appContext);
        // One PageLoader loads every URL in array order with the same campaign and unit id, and a
        // null element is passed through as it is.
        for (int i = 0; i < urls.length; i++) {
            scheduler.load(UNIT_TYPE, unitId, camp, null, urls[i], false, useNative, PreloadManager.MODE_NONE);
        }
    }

    /**
     * 发送广播
     */
    public static void sendBroadcastAction(AdLoader2 loader) {
        // postCallback calls this with the enclosing loader, whose application context supplies
        // the BroadcastHelper. A failure is logged and not rethrown.
        try {
            Intent intent = new Intent();
            intent.setAction(AppUtils.decodeBase64Utf8(""));
            BroadcastHelper.getInstance(loader.context).sendBroadcast(intent);
        } catch (Exception e) {
            AdLog.logInfoWithError(LOG_TAG, AppUtils.decodeBase64Utf8(""), e);
        }
    }

    /**
     * 报告广告事件
     */
    private void reportAdEvent(PageLoader.PageLoadResult result, CampaignInfo camp, boolean hasResult) {
        // With a null campaign or result, no report is built at all.
        if (camp == null || result == null) {
            return;
        }

        try {
            // Wall-clock milliseconds since startTimeMillis: a start of 10,000 and a current time
            // of 12,500 give "2500".
            long duration = System.currentTimeMillis() - startTimeMillis;
            ReportEntry reportEntry = new ReportEntry();
            reportEntry.setCampaignId(camp.getCampaignId());
            reportEntry.fillDefaults();
            reportEntry.setDuration(String.valueOf(duration));
            reportEntry.setCacheKey(camp.getCacheKey());
            // Detail starts as the status code. When tracking is on and the redirect URL is not
            // empty, it is overwritten further down with the encoded redirect URL.
            reportEntry.setDetail(result.getStatusCode());

            if (!TextUtils.isEmpty(result.getSourceUrl())) {
                reportEntry.setEncodedUrl(URLEncoder.encode(result.getSourceUrl(), AppUtils.decodeBase64Utf8("")));
            }

            // Integer division gives whole seconds: 12,345 ms becomes "12".
            reportEntry.setTimeSpan("" + startTimeMillis / 1000);
            // A render type that is not numeric makes parseInt throw. The catch below then prints
            // the stack trace, and the rest of the entry is not built.
            reportEntry.setRenderType(Integer.parseInt(camp.getRenderType()));
            reportEntry.setFormatType(camp.getFormatType());
            reportEntry.setUnitId(unitId);
            reportEntry.setDetail(result.getStatusCode());

            if (!TextUtils.isEmpty(result.getSourceUrl())) {
                reportEntry.setEncodedUrl(URLEncoder.encode(result.getSourceUrl(), AppUtils.decodeBase64Utf8("")));
            }

            // These extra fields depend on the tracking flag captured at construction, not on the
            // current settings.
            if (trackingEnabled2) {
                reportEntry.setPriority(result.getPriority());

                if (!TextUtils.isEmpty(result.getRedirectUrl())) {
                    reportEntry.setDetail(URLEncoder.encode(result.getRedirectUrl(), AppUtils.decodeBase64Utf8("")));
                }

                if (!TextUtils.isEmpty(result.getLocation())) {
                    reportEntry.setLocation(URLEncoder.encode(result.getLocation(), AppUtils.decodeBase64Utf8("")));
                }

                if (!TextUtils.isEmpty(result.getContentType())) {
                    reportEntry.setContentType(URLEncoder.encode(result.getContentType(), AppUtils.decodeBase64Utf8("")));
                }
            }

            // The entry is wrapped in a one-element list and serialized with
            // ReportEntry.toJsonArray only when hasResult is false.
            if (!hasResult) {
                ArrayList<ReportEntry> reportList = new ArrayList<>();
                reportList.add(reportEntry);
                String reportJson = ReportEntry.toJsonArray(reportList);
                StringUtils.isNotBlank(reportJson);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理广告结果
     */
    private void handleResult(CampaignInfo camp, PageLoader.PageLoadResult result, boolean hasVideo, boolean hasImage) {
        try {
            // After disable(), results are dropped with no report and no callback.
            if (!enabled) {
                return;
            }

            // With a missing campaign or result, only a call with hasVideo set reports
            // onOpenFailed(null, null). reportAdEvent returns at once here, because one of its
            // inputs is null.
            if (camp == null || result == null) {
                if (hasVideo) {
                    reportAdEvent(result, camp, true);
                    if (callback != null) {
                        callback.onOpenFailed(null, null);
                    }
                }
                return;
            }

            int adType = getAdType();
            int resultType = result.getResultType();

            // An empty source URL with hasVideo set is routed by format type: 2 goes to
            // handleActionWithType, 3 goes to handleAction, and any other type opens the campaign
            // landing page and reports success with the empty source URL.
            if (TextUtils.isEmpty(result.getSourceUrl()) && hasVideo) {
                int formatType = camp.getFormatType();
                if (formatType == 2) {
                    handleActionWithType(camp, result, hasVideo, getAdType());
                    return;
                } else if (formatType == 3) {
                    handleAction(camp, result, hasVideo);
                    return;
                } else {
                    DeepLinkLauncher.openInBrowser(context, camp.getLandingPage(), callback);
                    reportAdEvent(result, camp, true);
                    if (callback != null) {
                        callback.onOpenSuccess(camp, result.getSourceUrl());
                    }
                    return;
                }
            }

            // For result type 1 with hasVideo set, a source URL containing the campaign's
            // non-empty deep link is itself tried as a scheme URL. Otherwise the prefixed campaign
            // deep link is tried. Either way, sendByType is the fallback: an empty deep link with
            // hasVideo set goes straight to sendByType(adType, sourceUrl). Without hasVideo,
            // nothing is opened.
            if (resultType == 1) {
                if ((TextUtils.isEmpty(camp.getDeepLink()) || TextUtils.isEmpty(result.getSourceUrl())
                        || !result.getSourceUrl().contains(camp.getDeepLink())) || !hasVideo) {
                    if (hasVideo && (TextUtils.isEmpty(camp.getDeepLink())
                            || !DeepLinkLauncher.SchemeUtils.openSchemeUrl(context, AppUtils.decodeBase64Utf8("") + camp.getDeepLink(), callback))) {
                        sendByType(adType, result.getSourceUrl(), camp, callback);
                    }
                } else if (!DeepLinkLauncher.SchemeUtils.openSchemeUrl(context, result.getSourceUrl(), callback)) {
                    sendByType(adType, result.getSourceUrl(), camp, callback);
                }
                // Success is reported whenever hasVideo is set, whichever open path ran.
                if (callback != null && hasVideo) {
                    callback.onOpenSuccess(camp, result.getSourceUrl());
                }
            } else if (resultType == 3) {
                if (hasVideo) {
                    DeepLinkLauncher.openInBrowser(context, result.getSourceUrl(), callback);
                }
                if (callback != null && hasVideo) {
                    callback.onOpenSuccess(camp, result.getSourceUrl());
                }
            } else if (hasVideo) {
                if (3 == camp.getFormatType()) {
                    handleAction(camp, result, hasVideo);
                    return;
                } else if (2 == camp.getFormatType()) {
                    handleActionWithType(camp, result, hasVideo, getAdType());
                    return;
                } else {
                    DeepLinkLauncher.openInBrowser(context, result.getSourceUrl(), callback);
                    if (callback != null) {
                        callback.onOpenSuccess(camp, result.getSourceUrl());
                    }
                }
            }

            // Branches that did not return end here. checkTypeValid decides hasResult, so only a
            // valid format and URL pair reaches the serialization step in reportAdEvent.
            boolean typeValid = checkTypeValid(camp.getFormatType(), result.getSourceUrl());
            if (typeValid) {
                reportAdEvent(result, camp, false);
            } else {
                reportAdEvent(result, camp, true);
            }
            // This is the only success callback when hasVideo is false, and it also needs
            // hasImage.
            if (callback != null && !hasVideo && hasImage) {
                callback.onOpenSuccess(camp, result.getSourceUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载落地页
     */
    private void loadLandingPage(CampaignInfo camp, String url) {
        // An empty URL is skipped; otherwise the page is preloaded with useNative true, preload
        // false and the interstitial mode.
        if (!TextUtils.isEmpty(url)) {
            preloadAdWithType(context, camp, unitId, url, true, false, PreloadManager.MODE_INTERSTITIAL);
        }
    }

    /**
     * 设置广告监听器
     */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * 处理重定向
     */
    private void handleRedirect(AdItem adItem, String url) {
        try {
            // Items that are not a CampaignInfo leave camp null, which turns off the fallback
            // opens below.
            if (!TextUtils.isEmpty(url) && adItem != null) {
                CampaignInfo camp = null;
                if (adItem instanceof CampaignInfo) {
                    camp = (CampaignInfo) adItem;
                }

                // Only URLs that begin with one of the two decoded prefixes are handled; any other
                // URL is ignored.
                if (url.startsWith(AppUtils.decodeBase64Utf8("")) || url.startsWith(AppUtils.decodeBase64Utf8(""))) {
                    // When the scheme open fails, the fallbacks run in order: the prefixed
                    // campaign deep link if there is one, then openUrl on the landing page for ad
                    // type 2, else openInBrowser.
                    if (!DeepLinkLauncher.SchemeUtils.openSchemeUrl(context, url, callback) && null != camp) {
                        if (!TextUtils.isEmpty(camp.getDeepLink())) {
                            DeepLinkLauncher.SchemeUtils.openSchemeUrl(context, AppUtils.decodeBase64Utf8("") + camp.getDeepLink(), callback);
                        } else if (getAdType() == 2) {
                            DeepLinkLauncher.openUrl(context, camp.getLandingPage(), camp, callback);
                        } else {
                            DeepLinkLauncher.openInBrowser(context, camp.getLandingPage(), callback);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置单元ID
     */
    private void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * 发送回调
     */
    private void postCallback(final boolean adShowSuccess, final AdItem adItem) {
        // Posting to the main looper makes the broadcast and onResult run on the UI thread after
        // this method returns.
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The broadcast needs a successful show, no ad showing, and
                // ExpressConstants.trackingEnabled. onResult needs the same last two conditions
                // and a callback, but not success. The callback is read when the runnable runs, so
                // calling clearCallback first stops it.
                if (adShowSuccess && !sAdShowing) {
                    if (ExpressConstants.trackingEnabled) {
                        sendBroadcastAction(AdLoader2.this);
                    }
                }
                if (AdLoader2.this.callback != null && !sAdShowing && ExpressConstants.trackingEnabled) {
                    AdLoader2.this.callback.onResult(adItem);
                }
            }
        });
    }

    /**
     * 检查类型是否有效
     */
    private static boolean checkTypeValid(int formatType, String url) {
        // Format 2 needs a URL that isSupportedUrl accepts; any other format only needs a
        // non-empty URL, so format 1 with "" gives false. An exception also gives false.
        boolean valid = true;
        try {
            if (formatType == 2) {
                valid = DeepLinkLauncher.SchemeUtils.isSupportedUrl(url);
            } else if (TextUtils.isEmpty(url)) {
                valid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            valid = false;
        }
        return valid;
    }

    /**
     * 检查请求频率
     */
    private static boolean checkFrequency(CampaignInfo camp) {
        try {
            // Only formats 2 and 3 are throttled; a null campaign and every other format pass at
            // once.
            if (camp == null || !((2 == camp.getFormatType()) || (3 == camp.getFormatType()))) {
                return true;
            }

            String cacheKey = camp.getCacheKey();
            if (sLastRequestTimes != null) {
                if (sLastRequestTimes.containsKey(cacheKey)) {
                    Long lastTime = sLastRequestTimes.get(cacheKey);
                    if (lastTime != null) {
                        long currentTime = System.currentTimeMillis();
                        // The stored value is the next allowed time, so a stored time still in the
                        // future rejects the call.
                        if (lastTime > currentTime) {
                            return false;
                        }
                        // Once the interval has passed, a key that is still in sRequestingKeys
                        // keeps the campaign blocked.
                        if (sRequestingKeys.contains(camp.getCacheKey())) {
                            return false;
                        }
                    }
                }

                // The value is in milliseconds despite the name. A frequency of 30 stores now +
                // 30,000, so a call 10 seconds later finds a future time and returns false.
                // Rejected calls return before this line and do not extend the window.
                int frequencySeconds = camp.getFrequencySeconds() * 1000;
                sLastRequestTimes.put(camp.getCacheKey(), System.currentTimeMillis() + frequencySeconds);
            }
        } catch (Exception e) {
            // Errors never block a request: the catch also returns true.
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
            return true;
        }
        return true;
    }

    /**
     * 处理操作
     */
    private boolean handleAction(CampaignInfo camp, PageLoader.PageLoadResult result, boolean hasVideo) {
        // Only hasVideo opens the landing page. The report always uses hasResult true, so it is
        // never serialized. The failure callback fires even when hasVideo is false.
        boolean success = false;
        try {
            if (hasVideo) {
                DeepLinkLauncher.openInBrowser(context, camp.getLandingPage(), callback);
                success = true;
            }
            reportAdEvent(result, camp, true);
            if (success) {
                if (callback != null) {
                    callback.onOpenSuccess(camp, result.getSourceUrl());
                }
            } else if (callback != null) {
                callback.onOpenFailed(camp, result.getSourceUrl());
            }
        } catch (Throwable th) {
            AdLog.logInfoWithError(LOG_TAG, th.getMessage(), th);
        }
        return success;
    }

    /**
     * 根据类型处理操作
     */
    private boolean handleActionWithType(CampaignInfo camp, PageLoader.PageLoadResult result, boolean hasVideo, int adType) {
        boolean success = false;
        try {
            if (hasVideo) {
                // Render type 1 uses openInBrowser on the source URL, and 2 uses openUrl. Any
                // other value tries the prefixed deep link, with sendByType as the fallback. A
                // fallback leaves success false, so the failure path follows it. A render type
                // that is not numeric throws, and the catch below skips every callback.
                int renderType = Integer.parseInt(camp.getRenderType());
                if (renderType == 1) {
                    DeepLinkLauncher.openInBrowser(context, result.getSourceUrl(), callback);
                    success = true;
                } else if (renderType == 2) {
                    DeepLinkLauncher.openUrl(context, result.getSourceUrl(), camp, callback);
                    success = true;
                } else {
                    if (camp.getDeepLink() != null) {
                        if (DeepLinkLauncher.SchemeUtils.openSchemeUrl(context, AppUtils.decodeBase64Utf8("") + camp.getDeepLink(), callback)) {
                            success = true;
                        } else {
                            sendByType(adType, result.getSourceUrl(), camp, callback);
                        }
                    } else {
                        sendByType(adType, result.getSourceUrl(), camp, callback);
                    }
                }
            }

            if (success) {
                reportAdEvent(result, camp, true);
                if (callback != null) {
                    callback.onOpenSuccess(camp, result.getSourceUrl());
                }
            } else {
                reportAdEvent(result, camp, true);
                if (callback != null && hasVideo) {
                    callback.onOpenFailed(camp, result.getSourceUrl());
                }
            }
        } catch (Throwable th) {
            AdLog.logInfoWithError(LOG_TAG, th.getMessage(), th);
        }
        return success;
    }

    /**
     * 获取回调
     */
    public static AdCallbacks.OpenCallback getCallback(AdLoader2 loader2) {
        // Static accessor for a loader's callback; it returns null after clearCallback or before
        // setCallback.
        return loader2.callback;
    }

    /**
     * 报告广告事件，与 reportAdEvent 相同
     */
    private void recordAdEvent(PageLoader.PageLoadResult result, CampaignInfo camp, boolean hasResult) {
        // Builds the same entry as reportAdEvent, step for step, so any change to the report
        // layout must be made in both methods.
        if (camp == null || result == null) {
            return;
        }

        try {
            long duration = System.currentTimeMillis() - startTimeMillis;
            ReportEntry reportEntry = new ReportEntry();
            reportEntry.setCampaignId(camp.getCampaignId());
            reportEntry.fillDefaults();
            reportEntry.setDuration(String.valueOf(duration));
            reportEntry.setCacheKey(camp.getCacheKey());
            reportEntry.setDetail(result.getStatusCode());

            if (!TextUtils.isEmpty(result.getSourceUrl())) {
                reportEntry.setEncodedUrl(URLEncoder.encode(result.getSourceUrl(), AppUtils.decodeBase64Utf8("")));
            }

            reportEntry.setTimeSpan("" + startTimeMillis / 1000);
            reportEntry.setRenderType(Integer.parseInt(camp.getRenderType()));
            reportEntry.setFormatType(camp.getFormatType());
            reportEntry.setUnitId(unitId);
            reportEntry.setDetail(result.getStatusCode());

            if (!TextUtils.isEmpty(result.getSourceUrl())) {
                reportEntry.setEncodedUrl(URLEncoder.encode(result.getSourceUrl(), AppUtils.decodeBase64Utf8("")));
            }

            if (trackingEnabled2) {
                reportEntry.setPriority(result.getPriority());

                if (!TextUtils.isEmpty(result.getRedirectUrl())) {
                    reportEntry.setDetail(URLEncoder.encode(result.getRedirectUrl(), AppUtils.decodeBase64Utf8("")));
                }

                if (!TextUtils.isEmpty(result.getLocation())) {
                    reportEntry.setLocation(URLEncoder.encode(result.getLocation(), AppUtils.decodeBase64Utf8("")));
                }

                if (!TextUtils.isEmpty(result.getContentType())) {
                    reportEntry.setContentType(URLEncoder.encode(result.getContentType(), AppUtils.decodeBase64Utf8("")));
                }
            }

            if (!hasResult) {
                ArrayList<ReportEntry> reportList = new ArrayList<>();
                reportList.add(reportEntry);
                String reportJson = ReportEntry.toJsonArray(reportList);
                StringUtils.isNotBlank(reportJson);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开加载Activity
     */
    private void openLoadingActivity(CampaignInfo camp) {
        try {
            Intent intent = new Intent(context, LoadingActivity.class);
            // NEW_TASK is needed because the stored context is the application context, and
            // Android requires this flag to start an activity from a context that is not an
            // Activity. A null campaign throws here, and the catch logs it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(AppUtils.decodeBase64Utf8(""), camp.getLoadingData());
            context.startActivity(intent);
        } catch (Exception e) {
            AdLog.logInfoWithError(LOG_TAG, AppUtils.decodeBase64Utf8(""), e);
        }
    }

    /**
     * 检查是否处于活动状态
     */
    private boolean isActive() {
        // Reflects disable(): true until it is called, false after.
        return enabled;
    }

    /**
     * 获取广告监听器
     */
    private AdListener getAdListener() {
        return listener;
    }

    /**
     * 获取缓存管理器
     */
    private ExpressDbHelper getCacheManager() {
        return cacheManager;
    }

    private static void initStatics() {
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        // Stops the scheduler only when it is set and still active.
        if (scheduler != null && scheduler.isActive()) {
            scheduler.stop();
        }
    }

    private static void clearStatics() {
    }

    /**
     * 获取广告类型
     */
    private int getAdType() {
        // Falls back to DEFAULT_TYPE, which is 1, when the settings are null or getDefaultType
        // throws.
        int defaultType = DEFAULT_TYPE;
        try {
            if (settings != null) {
                defaultType = settings.getDefaultType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultType;
    }

    /**
     * 发送广播
     */
    private void sendBroadcast() {
        // Sends the same kind of action intent as sendBroadcastAction, but uses this loader's own
        // context.
        try {
            Intent intent = new Intent();
            intent.setAction(AppUtils.decodeBase64Utf8(""));
            BroadcastHelper.getInstance(context).sendBroadcast(intent);
        } catch (Exception e) {
            AdLog.logInfoWithError(LOG_TAG, AppUtils.decodeBase64Utf8(""), e);
        }
    }

    /**
     * 停用加载器
     */
    public final void disable() {
        // The change is one-way; no method here sets enabled back to true.
        enabled = false;
    }

    /**
     * 设置回调
     */
    public final void setCallback(AdCallbacks.OpenCallback openCallback) {
        // Every handler, and the runnable posted by postCallback, reads this field at the moment
        // it runs.
        callback = openCallback;
    }

    /**
     * 清除回调
     */
    public final void clearCallback() {
        try {
            // Later results are still handled and reported, but no callbacks fire.
            callback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
