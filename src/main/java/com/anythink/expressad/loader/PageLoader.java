/*
 * Follows HTTP redirects by hand from a stored URL and classifies where they end, and also
 * forwards ad requests to an AdRequester. load, request and requestWithCallback store the target
 * URL and listener in shared fields and clear the previous result before delegating. RedirectTask
 * then reads and rewrites that same url field hop by hop and builds the PageLoadResult that
 * LoaderCallback reads on the main thread. stop() clears the active flag, which the task checks
 * before each hop and the callback checks before posting.
 */
package com.anythink.expressad.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.common.device.DeviceUtils;
import com.anythink.expressad.constant.LoadOptions;
import com.anythink.expressad.entity.AdSerializable;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.task.DownloadTask;
import com.anythink.expressad.foundation.task.TaskPool;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.cache.PreloadManager;

import app.util.AppUtils;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PageLoader extends BaseLoader {
    private static final boolean ENABLED = true;
    /**
     * Bound to the main looper at construction, so runnables posted by LoaderCallback run on the
     * UI thread whichever thread reports task completion.
     */
    private Handler mainHandler;
    private TaskPool executor;
    private AdRequester requester;
    private int adFormat;
    /**
     * Incremented once per hop attempt, failed or not, by every RedirectTask run on this loader;
     * load and request leave it untouched, and it is compared with 10 after the redirect loop.
     */
    private int retryCount = 0;

    /**
     * Current target URL, overwritten by load and request and again by each redirect RedirectTask
     * adopts, so after a run it holds the last URL reached.
     */
    private String url = null;

    /**
     * Public so LoaderCallback can read it; load and request reset it to null and RedirectTask
     * replaces it with a fresh object at the start of each run.
     */
    public PageLoader.PageLoadResult result = null;
    private LoadListener listener = null;
    /**
     * Starts true; stop() is the only writer in this class, so once cleared it stays false for the
     * loader's lifetime.
     */
    private boolean active = true;

    public PageLoader(Context context) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.executor = new TaskPool(context, 2);
        this.requester = new AdRequester(context);
    }

    private void setUrl(String url) {
        this.url = url;
    }

    private String getUrl() {
        return this.url;
    }

    /**
     * Derives the stored URL from the campaign's content bytes using the platform default charset,
     * passes the raw bytes to the requester with cache on, refresh off and reward mode, and unlike
     * load leaves adFormat unchanged.
     */
    private void request(String adSource, String adType, CampaignInfo ad, LoadListener listener) {
        this.url = new String(ad.getContentBytes());

        this.listener = listener;
        this.result = null;
        // Both checks call equals on the decoded constant, so a null template yields false rather
        // than throwing.
        boolean templateMatched = (AppUtils.decodeBase64Utf8("").equals(ad.getTemplate())
                || AppUtils.decodeBase64Utf8("").equals(ad.getTemplate()));
        this.requester.requestAd(ad.getContentBytes(), listener, templateMatched, adSource, ad.getUnitId(), adType, null,
                ad, true, false, PreloadManager.MODE_REWARD);
    }

    /**
     * Same flow as request, except the given callbackOptions are forwarded to the requester where
     * request passes null.
     */
    private void requestWithCallback(String adSource, String adType, CampaignInfo ad, LoadListener listener,
            LoadOptions callbackOptions) {
        this.url = new String(ad.getContentBytes());

        this.listener = listener;
        result = null;
        boolean templateMatched = AppUtils.decodeBase64Utf8("").equals(ad.getTemplate())
                || AppUtils.decodeBase64Utf8("").equals(ad.getTemplate());
        this.requester.requestAd(ad.getContentBytes(), listener, templateMatched, adSource, ad.getUnitId(), adType,
                callbackOptions, ad, true,
                false, PreloadManager.MODE_REWARD);
    }

    boolean isRunning() {
        return this.active;
    }

    Handler getHandler() {
        return this.mainHandler;
    }

    LoadListener getListener() {
        return this.listener;
    }

    /**
     * Stores url, listener and mode before delegating; with a null campaignInfo the requester
     * receives templateMatched false and an empty unit id instead of null.
     */
    public final void load(String adSource, String adType, CampaignInfo campaignInfo, LoadListener listener,
            String url, boolean isCache, boolean isRefresh, int mode) {
        this.url = url;
        this.listener = listener;
        this.result = null;
        this.adFormat = mode;
        boolean templateMatched = false;
        String unitId = "";
        if (campaignInfo != null) {
            templateMatched = AppUtils.decodeBase64Utf8("").equals(campaignInfo.getTemplate())
                    || AppUtils.decodeBase64Utf8("").equals(campaignInfo.getTemplate());
            unitId = campaignInfo.getUnitId();
        }
        this.requester.requestAd(url, listener, templateMatched, adSource, unitId, adType, null,
                campaignInfo, isCache, isRefresh, mode);
    }

    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final void stop() {
        this.active = false;
    }

    /**
     * Mutable outcome of one redirect walk; RedirectTask fills success, errorMessage, sourceUrl,
     * canRetry and resultType, and resultType stays 0 unless a branch assigns one of the MODE
     * constants.
     */
    public static final class PageLoadResult implements AdSerializable, Serializable {
        private static final long serialVersionUID = 1L;
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_THREE = 3;
        public static final int MODE_FOUR = 4;
        private String sourceUrl;
        private String location;
        private String redirectUrl;
        private String contentType;
        private boolean done;
        private int statusCode;
        private boolean success;
        private int resultType;
        private String errorMessage;
        private boolean canRetry;
        private String lastUrl;
        private int priority;

        private void setLastUrl(String lastUrl) {
            this.lastUrl = lastUrl;
        }

        private boolean isDone() {
            return this.done;
        }

        private String getLastUrl() {
            return this.lastUrl;
        }

        public final int getPriority() {
            return this.priority;
        }

        public final void setPriority(int priority) {
            this.priority = priority;
        }

        public final void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public final void setSuccess(boolean success) {
            this.success = success;
        }

        public final void markDone() {
            this.done = true;
        }

        public final void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public final void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public final void setCanRetry(boolean canRetry) {
            this.canRetry = canRetry;
        }

        public final int getStatusCode() {
            return this.statusCode;
        }

        public final void setResultType(int resultType) {
            this.resultType = resultType;
        }

        public final void setLocation(String location) {
            this.location = location;
        }

        public final String getRedirectUrl() {
            return this.redirectUrl;
        }

        public final void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public final String getContentType() {
            return this.contentType;
        }

        public final void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public final String getLocation() {
            return this.location;
        }

        public final boolean isSuccess() {
            return this.success;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        public final int getResultType() {
            return this.resultType;
        }

        public final String getSourceUrl() {
            return this.sourceUrl;
        }

        public final boolean isCanRetry() {
            return this.canRetry;
        }

    }

    /**
     * Non-static, so it reads and rewrites the enclosing loader's url, result and retryCount
     * directly rather than holding its own copies.
     */
    public final class RedirectTask extends DownloadTask {
        private RedirectTask() {
        }

        @Override
        public final void run() {
            try {
                // A new result each run means LoaderCallback sees only the latest walk; success
                // stays false until the very end.
                result = new PageLoader.PageLoadResult();
                int redirects = 0;
                while (redirects < 10) {
                    int statusCode = 200;
                    String contentType = null;
                    String location = null;
                    // Checked before each hop; returning here leaves result with success false and
                    // no error message.
                    if (!isRunning()) {
                        return;
                    }
                    retryCount++;
                    HttpURLConnection conn = null;
                    try {
                        // The replacement is written back to the shared url, so it carries into
                        // later hops and the final sourceUrl.
                        url = url.replace(" ", AppUtils.decodeBase64Utf8(""));
                        AdLog.logDebug("", new StringBuilder(AppUtils.decodeBase64Utf8(""))
                                .append(getUrl()).toString());
                        conn = (HttpURLConnection) new URL(getUrl()).openConnection();
                        conn.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                        conn.setRequestProperty(AppUtils.decodeBase64Utf8(""), DeviceUtils.getBuildInfo());
                        // Each hop gets 15-second connect and read timeouts, and automatic
                        // redirects are off so the switch below can examine each redirect response
                        // itself.
                        conn.setConnectTimeout(15000);
                        conn.setReadTimeout(15000);
                        conn.setInstanceFollowRedirects(false);
                        conn.connect();
                        statusCode = conn.getResponseCode();
                        location = conn.getHeaderField(AppUtils.decodeBase64Utf8(""));
                        contentType = conn.getHeaderField(AppUtils.decodeBase64Utf8(""));

                    } catch (Exception e) {
                        e.printStackTrace();
                        // On the first hop a failure ends the run as unsuccessful; on a later hop
                        // it is swallowed, statusCode keeps its default 200 and contentType stays
                        // null, so the 200 case classifies it as MODE_TWO and ends the walk.
                        if (redirects == 0) {
                            result.setSuccess(false);
                            result.setErrorMessage(e.getLocalizedMessage());
                            return;
                        }
                    } finally {
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                    AdLog.logDebug("", AppUtils.decodeBase64Utf8("").concat(String.valueOf(statusCode)));
                    // setting redirects to 10 leaves the loop
                    switch (statusCode) {
                        // Only 301, 302 and 307 are followed; any other code, including 303 and
                        // 308, reaches default.
                        case 301:
                        case 302:
                        case 307:

                            // A redirect without a location value stops the walk as retryable,
                            // leaving url at the redirecting address.
                            if (TextUtils.isEmpty(location)) {
                                result.setCanRetry(true);
                                redirects = 10;
                                break;
                            }

                            // A location with the expected prefix, compared case-insensitively, is
                            // adopted and followed unless it ends with the decoded suffix; any
                            // other location is still adopted as url but stops the walk as
                            // retryable.
                            if (location.toLowerCase().startsWith(AppUtils.decodeBase64Utf8(""))) {
                                setUrl(location);
                                if (getUrl().toLowerCase().endsWith(AppUtils.decodeBase64Utf8(""))) {
                                    redirects = 10;
                                    break;
                                } else {
                                    redirects++;
                                }
                            } else {
                                setUrl(location);
                                result.setCanRetry(true);
                                redirects = 10;
                                break;
                            }
                            // Reached only after redirects++, so the loop makes another hop.
                            break;
                        case 200:
                            // A non-empty content type containing neither marker gives MODE_THREE;
                            // a missing or empty one, as after a swallowed exception, gives
                            // MODE_TWO.
                            if (!TextUtils.isEmpty(contentType)
                                    && contentType.indexOf(AppUtils.decodeBase64Utf8("")) < 0
                                    && contentType.indexOf(AppUtils.decodeBase64Utf8("")) < 0) {
                                result.setResultType(PageLoadResult.MODE_THREE);
                            } else {

                                result.setResultType(PageLoadResult.MODE_TWO);
                            }
                            result.setCanRetry(true);
                            redirects = 10;
                            break;
                        default:
                            // Any other status, such as 404 or 500, ends the walk as not
                            // retryable.
                            result.setCanRetry(false);
                            redirects = 10;
                            break;
                    }
                }

                // Classification of the final URL runs after the loop and overrides any resultType
                // the switch set; the second test needs indexOf greater than 0, so a match at
                // index 0 does not satisfy it.
                if(getUrl().toLowerCase().startsWith(AppUtils.decodeBase64Utf8("")) || getUrl().toLowerCase().indexOf(AppUtils.decodeBase64Utf8("")) > 0) {

                    result.setResultType(PageLoadResult.MODE_ONE);
                    result.setSourceUrl(getUrl());
                    result.setCanRetry(true);
                } else if(getUrl().toLowerCase().endsWith(AppUtils.decodeBase64Utf8(""))) {

                    result.setResultType(PageLoadResult.MODE_THREE);
                    result.setSourceUrl(getUrl());
                    result.setCanRetry(true);
                } else {
                    // For any other URL the type is forced to MODE_TWO only after 10 attempts or a
                    // non-retryable stop; for example a 302 with no location on the first attempt
                    // leaves resultType at 0 and canRetry true.
                    if (retryCount >= 10 || !result.isCanRetry()) {
                        result.setResultType(PageLoadResult.MODE_TWO);
                    }
                    result.setSourceUrl(getUrl());
                }
                // Success here means the walk ran without an uncaught exception, not that the
                // final status was 200: a 404 on an ordinary URL ends with success true and
                // MODE_TWO.
                result.setErrorMessage(null);
                result.setSuccess(true);
            } catch (Exception e) {
                // Covers failures outside the per-hop try, such as the final URL classification;
                // sourceUrl records the last URL reached.
                result.setSourceUrl(getUrl());
                result.setSuccess(false);
                result.setErrorMessage(e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        /**
         * The outcome is delivered only through the shared result field, so finish and cancel need
         * no work here.
         */
        @Override
        public final void onFinish() {
        }

        @Override
        public final void onCancel() {
        }
    }
}
