/*
 * Tracks the life of an ad's WebView page and sends load, progress, error, screenshot and
 * visibility events through EventReporter. The host forwards WebView and screen callbacks (page
 * start, progress, error, finish, resume, pause, destroy), which update shared state such as
 * loadState, the timing fields and the last error, and send events through sendEvent and
 * sendTimedEvent; those send nothing until setReportEnabled(true). A JavaScript interface added in
 * the constructor lets page script push a read percent into readProgress, which onPause reports.
 * AtomicBoolean flags let the start, finish and load-duration events fire at most once per
 * tracker, and onPageFinished and onDestroy share finishReported, so only whichever runs first
 * reports.
 */
package com.bytedance.sdk.openadsdk.event;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.net.callback.ResponseCallback;
import com.bytedance.sdk.component.download.BaseRequest;
import com.bytedance.sdk.component.download.UrlRequest;
import com.bytedance.sdk.component.utils.JsBridgeUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.settings.DebugSettings;
import com.bytedance.sdk.openadsdk.core.video.cache.VideoCache;
import com.bytedance.sdk.openadsdk.image.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.util.TaskExecutor;

import app.util.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewTracker {

    // Load progress percentages that are reported once each.
    private static final int[] PROGRESS_THRESHOLDS = {10, 30, 50, 75, 100};

    /**
     * Error details are overwritten by each onReceivedError call and copied into the events built
     * by onPageFinished.
     */
    private boolean errorFlag;

    private String errorMessage;

    private String errorInfo;

    private AdEventLogger adEventLogger;

    /**
     * Index into PROGRESS_THRESHOLDS of the next threshold not yet reported; it only grows, so
     * each threshold is sent at most once.
     */
    private int progressIndex = 0;

    /**
     * Stays -1 when the WebView is null or the ad's extra JSON lacks the value; progress events
     * leave it out in that case.
     */
    private long extraValue = -1;

    // 1 = loading, 2 = finished, 3 = failed
    private int loadState = 1;

    /**
     * Once-flags: compareAndSet(false, true) lets only the first caller through, even if callbacks
     * race.
     */
    private final AtomicBoolean startReported = new AtomicBoolean(false);

    private final AtomicBoolean finishReported = new AtomicBoolean(false);

    private final AtomicBoolean loadTimeReported = new AtomicBoolean(false);

    private int errorCode = -1;

    /**
     * Replaced only by a non-empty setTag value; progress, screenshot and pause reporting run only
     * when the tag equals one of four fixed values.
     */
    private String tag = AppUtils.decodeBase64Utf8("");

    /**
     * Reset by onPageFinished and by every onResume; onPause measures the visible time from the
     * later of this and presetStartTime.
     */
    private long visibleStartTime = 0;

    private long presetStartTime = 0;

    /**
     * Set by onProgressChanged on the first positive progress and on the first 100; their
     * difference is the load duration.
     */
    private long progressStartTime = 0;

    private long progressEndTime = 0;

    /**
     * Set by the first onResume only; onDestroy measures its duration from here.
     */
    private long firstResumeTime = 0;

    /**
     * Makes onPageFinished inject its script at most once.
     */
    private boolean scriptInjected = false;
    private final boolean constantFlag = false;
    /**
     * AtomicInteger because JsInterface writes it from the JavaScript bridge thread while onPause
     * reads it.
     */
    private final AtomicInteger readProgress = new AtomicInteger(0);
    /**
     * Gate for every event sent through sendTimedEvent; false by default.
     */
    private boolean reportEnabled = false;
    private boolean deferReport = false;
    private final Context context;
    private final AdModel adModel;
    private WebView webView;

    public class JsInterface {
        private JsInterface() {
        }

        @JavascriptInterface
        public String getUrl() {
            return "";
        }

        @JavascriptInterface
        public void readPercent(String str) {
            int percent;
            try {
                // Parses a float and truncates it: "42.9" gives 42, "150" is clamped to 100, "-3"
                // to 0, and unparsable or null input throws and becomes 0.
                percent = Float.valueOf(str).intValue();
                if (percent > 100) {
                    percent = 100;
                } else if (percent < 0) {
                    percent = 0;
                }
            } catch (Throwable ignored) {
                percent = 0;
            }
            WebViewTracker.readProgressOf(WebViewTracker.this).set(percent);
        }
    }

    /**
     * adModel and webView may be null; with no WebView, no interface is added and extraValue stays
     * -1.
     */
    public WebViewTracker(AdModel adModel, WebView webView) {
        this.context = AppContext.getContext();
        this.adModel = adModel;
        this.webView = webView;
        if (webView != null) {
            // Removed again by onDestroy under the same name.
            webView.addJavascriptInterface(new JsInterface(), AppUtils.decodeBase64Utf8(""));
            if (adModel != null && adModel.getExtraJson() != null) {
                this.extraValue = adModel.getExtraJson().optLong(AppUtils.decodeBase64Utf8(""), -1);
            }
        }
    }

    private String buildScript(String body) {
        return androidx.activity.result.a_2.b("", new StringBuilder(), body);
    }

    /**
     * Static accessors let the inner and anonymous classes reach private state; webViewOf returns
     * null after onDestroy.
     */
    public static WebView webViewOf(WebViewTracker tracker) {
        return tracker.webView;
    }

    public static String composeScript(WebViewTracker tracker, String body) {
        return tracker.buildScript(body);
    }

    /**
     * Fires once per tracker from whichever of onProgressChanged (at 100) or onPageFinished comes
     * first; the flag is consumed even when reporting is disabled and nothing is sent.
     */
    private void reportLoadDuration(String url, String state, long duration) {
        if (this.loadTimeReported.compareAndSet(false, true)) {
            JSONObject json = new JSONObject();
            try {
                json.put(AppUtils.decodeBase64Utf8(""), url);
                json.put(AppUtils.decodeBase64Utf8(""), state);
            } catch (Throwable ignored) {
            }
            sendTimedEvent(AppUtils.decodeBase64Utf8(""), json, duration);
        }
    }

    /**
     * A duration of -1 makes sendTimedEvent leave the duration field out.
     */
    private void sendEvent(String label, JSONObject json) {
        sendTimedEvent(label, json, -1);
    }

    /**
     * Events are dropped when reporting is off, adModel is null or the label is empty; a null json
     * yields a null wrapper passed to EventReporter.
     */
    private void sendTimedEvent(String label, JSONObject json, long duration) {
        if (!this.reportEnabled) {
            return;
        }
        if (this.adModel != null && !TextUtils.isEmpty(label)) {
            JSONObject wrapper = null;
            if (json != null) {
                try {
                    // Adds video flags to the caller's own object, so the caller sees these keys
                    // afterwards.
                    json.put(AppUtils.decodeBase64Utf8(""), AdModelUtils.hasVideo(this.adModel) ? 1 : 0);
                    json.put(AppUtils.decodeBase64Utf8(""), VideoCache.getInstance().isPreloaded(this.adModel) ? 1 : 0);
                } catch (JSONException ignored) {
                }
                wrapper = new JSONObject();
                try {
                    // The payload is nested as a JSON string inside the wrapper, and a duration is
                    // added only when positive.
                    wrapper.put(AppUtils.decodeBase64Utf8(""), json.toString());
                    if (duration > 0) {
                        wrapper.put(AppUtils.decodeBase64Utf8(""), duration);
                    }
                } catch (JSONException ignored) {
                }
            }
            EventReporter.reportLabel(this.context, this.adModel, this.tag, label, wrapper);
        }
    }

    public static AtomicInteger readProgressOf(WebViewTracker tracker) {
        return tracker.readProgress;
    }

    /**
     * Returns this so calls can be chained.
     */
    public WebViewTracker setReportEnabled(boolean enabled) {
        this.reportEnabled = enabled;
        return this;
    }

    public AdModel getAd() {
        return this.adModel;
    }

    /**
     * Used by onPause: a positive value allows the visible-time event and moves its start to this
     * time if it is later than visibleStartTime.
     */
    public void setPresetStartTime(long time) {
        this.presetStartTime = time;
    }

    public void onProgressChanged(WebView view, int progress) {
        if (view == null) {
            return;
        }
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + progress);
        // Because of else-if, a first call that already has progress 100 sets only the start time;
        // the load duration is then negative and sendTimedEvent omits it.
        if (this.progressStartTime == 0 && progress > 0) {
            this.progressStartTime = System.currentTimeMillis();
        } else if (this.progressEndTime == 0 && progress == 100) {
            this.progressEndTime = System.currentTimeMillis();
        }
        int[] thresholds = PROGRESS_THRESHOLDS;
        if (this.progressIndex < thresholds.length) {
            if (AppUtils.decodeBase64Utf8("").equals(this.tag) || AppUtils.decodeBase64Utf8("").equals(this.tag) || AppUtils.decodeBase64Utf8("").equals(this.tag) || AppUtils.decodeBase64Utf8("").equals(this.tag)) {
                int length = thresholds.length;
                // Sends one event for each newly passed threshold. Example: progressIndex 0 and
                // progress 55 report 10, 30 and 50 and leave progressIndex at 3; a later 80
                // reports only 75.
                for (int index = this.progressIndex; index < length && progress >= thresholds[this.progressIndex]; index++) {
                    this.progressIndex = index + 1;
                    JSONObject json = new JSONObject();
                    try {
                        json.put(AppUtils.decodeBase64Utf8(""), view.getUrl());
                        if (this.extraValue != -1) {
                            json.put(AppUtils.decodeBase64Utf8(""), this.extraValue);
                        }
                        json.putOpt(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                        json.putOpt(AppUtils.decodeBase64Utf8(""), 0);
                        json.put(AppUtils.decodeBase64Utf8(""), thresholds[index]);
                    } catch (Exception ignored) {
                    }
                    sendEvent(AppUtils.decodeBase64Utf8(""), json);
                }
            }
        }
        if (progress == 100) {
            // Load time is capped at 600000 ms, ten minutes.
            reportLoadDuration(view.getUrl(), AppUtils.decodeBase64Utf8(""), Math.min(this.progressEndTime - this.progressStartTime, 600000L));
        }
    }

    /**
     * Flushes the event logger, then records the error. Errors for URLs with a fixed prefix leave
     * loadState alone, and a page already marked finished (2) is never moved to failed; the error
     * fields are always replaced by the latest values.
     */
    public void onReceivedError(WebView view, int code, String message, String info, String url, boolean flag) {
        AdEventLogger logger = this.adEventLogger;
        if (logger != null) {
            logger.reportNow();
        }
        boolean matchesPrefix = url != null && url.startsWith(AppUtils.decodeBase64Utf8(""));
        if (!matchesPrefix && this.loadState != 2) {
            this.loadState = 3;
        }
        this.errorCode = code;
        this.errorMessage = message;
        this.errorInfo = info;
        this.errorFlag = flag;
    }

    public void checkRequest(WebView view, WebResourceRequest request) {
        if (request != null) {
            TextUtils.isEmpty(request.getUrl().toString());
        }
    }

    /**
     * Sends the page-start event only on the first call, though the logger is notified on every
     * call.
     */
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        AdEventLogger logger = this.adEventLogger;
        if (logger != null) {
            logger.reportNoFlush();
        }
        if (this.startReported.compareAndSet(false, true)) {
            JSONObject json = new JSONObject();
            try {
                json.putOpt(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                json.putOpt(AppUtils.decodeBase64Utf8(""), 0);
            } catch (Exception ignored) {
            }
            sendEvent(AppUtils.decodeBase64Utf8(""), json);
        }
    }

    /**
     * Decides success or failure from loadState once per tracker and sends the matching events; an
     * injectDebugScript caller may also trigger a fetch of a debug script from settings.
     */
    public void onPageFinished(WebView view, String url, boolean injectDebugScript) {
        AdEventLogger logger = this.adEventLogger;
        if (logger != null) {
            logger.reportPulse();
        }
        boolean finished = true;
        // The script is injected at most once, only while reporting is enabled, and before the
        // once-check, so a later call can still inject it.
        if (view != null && !this.scriptInjected && this.reportEnabled) {
            this.scriptInjected = true;
            JsBridgeUtils.loadJavascript(view, AppUtils.decodeBase64Utf8(""));
        }
        // Later calls, and any call after onDestroy, stop here.
        if (!this.finishReported.compareAndSet(false, true)) {
            return;
        }
        // A failure recorded by onReceivedError (3) is kept; any other state becomes finished (2).
        if (this.loadState != 3) {
            this.loadState = 2;
        }
        this.visibleStartTime = System.currentTimeMillis();
        if (this.loadState != 2) {
            finished = false;
        }
        if (finished) {
            long loadDuration = this.progressEndTime - this.progressStartTime;
            JSONObject json = new JSONObject();
            try {
                // On success the error fields still hold their defaults (-1 and null) unless an
                // error was recorded for a prefixed URL.
                json.put(AppUtils.decodeBase64Utf8(""), this.errorCode);
                json.put(AppUtils.decodeBase64Utf8(""), this.errorMessage);
                json.put(AppUtils.decodeBase64Utf8(""), this.errorInfo);
                json.putOpt(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                json.putOpt(AppUtils.decodeBase64Utf8(""), 0);
            } catch (Exception ignored) {
            }
            try {
                DebugSettings settings = AppContext.getSettings().getDebugSettings();
                // The debug script is fetched only when the caller asks for it, the settings URL
                // is non-empty and debugging is enabled.
                if (injectDebugScript && !TextUtils.isEmpty(settings.url) && settings.enabled) {
                    String scriptUrl = settings.url;
                    UrlRequest imageLoader = ImageLoaderManager.getInstance().getHttpClient().createStreamer();
                    imageLoader.setUrl(scriptUrl);
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    imageLoader.setHeaders(headers);
                    imageLoader.enqueue(new ResponseCallback() {
                        @Override
                        public void onResponse(BaseRequest request, Response response) {
                            JSONObject params = new JSONObject();
                            try {
                                params.putOpt(AppUtils.decodeBase64Utf8(""), WebViewTracker.this.getAd().getTrackingId());
                                params.putOpt(AppUtils.decodeBase64Utf8(""), WebViewTracker.this.getAd().getTrackingId());
                                params.put(AppUtils.decodeBase64Utf8(""), WebViewTracker.this.getAd().getTrackingExtra());
                                // Every occurrence of a marker in the response body is replaced
                                // with the ad's tracking data as JSON; a null body throws and is
                                // logged by the catch below.
                                String replaced = response.getBody().replace(AppUtils.decodeBase64Utf8(""), params.toString());
                                if (!TextUtils.isEmpty(replaced)) {
                                    final String script = WebViewTracker.composeScript(WebViewTracker.this, replaced);
                                    if (!TextUtils.isEmpty(script) && WebViewTracker.webViewOf(WebViewTracker.this) != null) {
                                        // WebView methods must run on the main thread, so the
                                        // network callback hands the script over to it.
                                        TaskExecutor.runOnMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                JsBridgeUtils.loadJavascript(WebViewTracker.webViewOf(WebViewTracker.this), script);
                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                Logger2.error(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
                            }
                        }

                        @Override
                        public void onFailure(BaseRequest request, IOException exception) {
                            Logger2.debug(AppUtils.decodeBase64Utf8(""), exception.toString());
                        }
                    });
                }
            } catch (Throwable ignored) {
            }
            long min = Math.min(loadDuration, 600000L);
            sendTimedEvent(AppUtils.decodeBase64Utf8(""), json, min);
            // Has no effect if onProgressChanged already reported the load duration at 100.
            reportLoadDuration(url, AppUtils.decodeBase64Utf8(""), min);
        } else {
            JSONObject errorJson = new JSONObject();
            try {
                errorJson.put(AppUtils.decodeBase64Utf8(""), this.errorCode);
                errorJson.put(AppUtils.decodeBase64Utf8(""), this.errorMessage);
                errorJson.put(AppUtils.decodeBase64Utf8(""), this.errorInfo);
                errorJson.putOpt(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                errorJson.putOpt(AppUtils.decodeBase64Utf8(""), 0);
            } catch (Exception ignored) {
            }
            sendEvent(AppUtils.decodeBase64Utf8(""), errorJson);
            // When the last error carried the flag, a second event is sent with two fields removed
            // from the same object.
            if (this.errorFlag) {
                errorJson.remove(AppUtils.decodeBase64Utf8(""));
                errorJson.remove(AppUtils.decodeBase64Utf8(""));
                sendEvent(AppUtils.decodeBase64Utf8(""), errorJson);
            }
        }
    }

    public void captureScreenshot(SSWebView view) {
        // Screenshots are taken only for the four tags, and a sample rate of 0 turns them off.
        if (AppUtils.decodeBase64Utf8("").equals(this.tag) || AppUtils.decodeBase64Utf8("").equals(this.tag) || AppUtils.decodeBase64Utf8("").equals(this.tag) || AppUtils.decodeBase64Utf8("").equals(this.tag)) {
            int sampleRate = AppContext.getSettings().getScreenshotSampleRate();
            if (sampleRate != 0) {
                // Sampled: only a sampleRate percent share of calls goes on.
                int nextInt = new Random().nextInt(100) + 1;
                // nextInt yields 1 to 100, so a rate of 30 lets draws 1 to 30 through and a rate
                // of 100 or more lets every call through.
                if (nextInt > sampleRate) {
                    return;
                }
                // Visibility 0 is View.VISIBLE; a hidden view or one without its WebView is not
                // captured.
                if (view != null && view.getWebView() != null && view.getVisibility() == 0) {
                    Bitmap bitmap = ScreenUtils.captureWebView(view);
                    if (bitmap != null) {
                        AdModel model = this.adModel;
                        if (model != null) {
                            ScreenUtils.uploadScreenshot(model, this.tag, AppUtils.decodeBase64Utf8(""), bitmap, view.getUrl(), this.extraValue);
                        }
                    }
                }
            }
        }
    }

    public void setEventLogger(AdEventLogger logger) {
        this.adEventLogger = logger;
    }

    /**
     * Null or empty tags are ignored, keeping the previous tag.
     */
    public void setTag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            this.tag = tag;
        }
    }

    public AdEventLogger getEventLogger() {
        return this.adEventLogger;
    }

    public boolean isDeferReport() {
        return this.deferReport;
    }

    /**
     * The first resume fixes firstResumeTime; every resume restarts the visible-time clock.
     */
    public void onResume() {
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        if (this.firstResumeTime == 0) {
            this.firstResumeTime = System.currentTimeMillis();
        }
        this.visibleStartTime = System.currentTimeMillis();
    }

    public void onPause() {
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        if (!AppUtils.decodeBase64Utf8("").equals(this.tag) && !AppUtils.decodeBase64Utf8("").equals(this.tag) && !AppUtils.decodeBase64Utf8("").equals(this.tag) && !AppUtils.decodeBase64Utf8("").equals(this.tag)) {
            return;
        }
        // Reports only after a successful finish. Example: visibleStartTime 1000, presetStartTime
        // 4000 and now 9000 give 5000 ms, capped at 600000.
        if (this.loadState == 2 && (this.presetStartTime > 0 || !isDeferReport())) {
            long duration = System.currentTimeMillis() - Math.max(this.visibleStartTime, this.presetStartTime);
            JSONObject json = new JSONObject();
            try {
                json.put(AppUtils.decodeBase64Utf8(""), this.loadState);
                json.put(AppUtils.decodeBase64Utf8(""), this.readProgress.get());
                json.putOpt(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                json.putOpt(AppUtils.decodeBase64Utf8(""), 0);
            } catch (JSONException ignored) {
            }
            sendTimedEvent(AppUtils.decodeBase64Utf8(""), json, Math.min(duration, 600000L));
        }
    }

    public void onDestroy() {
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        // Removing the interface and clearing the reference means a pending debug-script callback
        // sees a null WebView and skips loading.
        WebView webView = this.webView;
        if (webView != null) {
            webView.removeJavascriptInterface(AppUtils.decodeBase64Utf8(""));
            this.webView = null;
        }
        // Runs only if onPageFinished has not already claimed finishReported, which also stops any
        // later finish report.
        if (this.finishReported.compareAndSet(false, true)) {
            EventReporter.reportDuration(this.context, this.adModel, this.tag, System.currentTimeMillis() - this.firstResumeTime);
        }
    }
}
