/*
 * Caches one remote resource, keyed by unitId, into a local file and tracks loaded bytes against a
 * total and a percent threshold. Downloader callbacks post messages to a main-looper Handler,
 * which updates `state` and calls notifyProgress. notifyProgress decides whether the threshold is
 * reached, fires onEnd through markEnded, and passes progress to the listener list and to a
 * one-shot finish listener. startDownload and resumeDownload first re-read the file size, then
 * create the Downloader if needed, then start it. A failure is retried once after a delay before
 * the callbacks' onError run and MSG_ERROR is posted.
 */
package com.anythink.expressad.videocommon.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.core.common.manager.CacheEntry;
import com.anythink.core.common.manager.ResourceCache;
import com.anythink.core.common.res.download.DownloadTask;
import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.network.request.RequestInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.FileUtils;
import com.anythink.expressad.videocommon.listener.LoadCallback;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * 대용량 파일(영상 등)의 다운로드를 전담하는 매니저 클래스입니다.
 */
public class VideoLoader implements Serializable {
    private static final long serialVersionUID = -510642107992871538L;

    // 로직 상태 상수
    private static final int DELAY_RETRY_MS = 2000;
    /**
     * startDownload and resumeDownload set state 1. The pause handler derives state 2 as
     * STATE_LOADING + 1, so changing this value also shifts that pause state.
     */
    private static final int STATE_LOADING = 1;

    /**
     * handleError, notifyFailure, markFinished and the downloader's onUpdate post the literals 2,
     * 3, 4 and 5 instead of these names. These values must stay equal to those literals.
     */
    private static final int MSG_LOAD = 1;
    private static final int MSG_PAUSE = 2;
    private static final int MSG_ERROR = 3;
    private static final int MSG_FINISH = 4;
    private static final int MSG_TIMEOUT = 5;
    /**
     * Carries the built report string in msg.obj. sendReport and sendReportNow always set a
     * non-null String there, so the handler reaches flushConfig for each of their messages.
     */
    private static final int MSG_REPORT = 10010;

    // 식별자 및 설정값
    public static final String DEFAULT_KEY = AppUtils.decodeBase64Utf8("");
    public static final String TAG = AppUtils.decodeBase64Utf8(""); // 태그 문자열

    // 식별자 및 설정값
    private static final String LOOKUP_KEY = AppUtils.decodeBase64Utf8("");

    // 핵심 변수 및 선언
    private Context context;
    private CampaignInfo campaign;
    private String unitId;
    private String hashKey;
    private String filePath;
    public  Downloader downloader;

    private LoadCallback callback;
    private ProgressListener finishListener;
    private StatusListener statusListener;
    private Handler handler;

    private RequestInfo.Extra extraInfo;
    private LoadCallback secondaryCallback;

    // Reflection 객체
    private Class reporterClass;
    private Object reporter;
    private Class trackerClass;
    private Object tracker;

    // 타이밍 및 크기 변수
    private long createTime;
    private long totalBytes;
    /**
     * Overwritten by refreshFileInfo from the file length and by every notifyProgress call, so it
     * always holds the latest reported byte count.
     */
    private long loadedBytes = 0L;
    /**
     * Latched true by markEnded and never reset, so onEnd reaches each callback at most once per
     * instance.
     */
    private boolean ended = false;
    /**
     * Percent of totalBytes that counts as done. At 0, startDownload finishes at once without
     * downloading. At 100, notifyProgress handles reaching the total specially. The Downloader
     * reads this value only when it is created.
     */
    private int percentThreshold = 100;
    private ExecutorService executor;

    // 유틸리티 변수
    private String placementId;
    private String placeholderText;
    private int sourceType;
    private boolean retrying = false;
    /**
     * Mode 3 skips reading file info, makes checkCacheFile return an empty result, and makes
     * startDownload mark the load finished straight away.
     */
    private int loadMode = 1;
    /**
     * Incremented for every reported error, even when the network turns out to be unavailable. At
     * 1 the download is retried; from 2 onward the error is reported.
     */
    private int errorCount = 0;
    private Runnable pendingTask;
    private boolean ready = false;
    private boolean pending = false;
    /**
     * Volatile so a write made on one thread, such as from a download callback, is visible to
     * reads on the main-looper handler.
     */
    private volatile int state = 0;
    private int displayMode;

    /**
     * Copy-on-write so notifyProgress can iterate while listeners are added. clearListeners sets
     * it to null, after which both adding and notifying skip it.
     */
    private CopyOnWriteArrayList<ProgressListener> listeners = new CopyOnWriteArrayList<>();

    // 기능 활성화 관련 변수
    private boolean started = false;
    private boolean enabled = false;
    private boolean preloadDone = false;
    private String sessionId;
    /**
     * Passed to the Downloader only when it is created, so a later setPriority does not reach an
     * existing downloader.
     */
    private int priority = 1;

    // 다운로드가 아직 시작되지 않았을 때만 진행 상황을 반영합니다.
    private ProgressListener progressListener = new ProgressListener() {
        @Override
        public final void onProgress(long loaded, int status) {
            // Forwards progress only before a download has started. notifyProgress itself only
            // calls listeners once started is true, so these early calls only update loadedBytes
            // and possibly state or onEnd.
            if (!hasStarted(VideoLoader.this)) {
                notifyProgress(VideoLoader.this, loaded, status);
            }
        }
    };

    /**
     * 생성자: Context, Campaign, ExecutorService를 초기화하고 파일 상태를 확인합니다.
     */
    public VideoLoader(Context context, CampaignInfo campaignInfo, ExecutorService executorService, String placementId) {
        // Created before the null check below, so the handler exists even when construction
        // returns early and later posts do not fail on it.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message message) {
                switch (message.what) {
                    case MSG_LOAD:
                        // Re-sends the current byte count and state without changing either.
                        notifyProgress(VideoLoader.this, getLoadedBytes(VideoLoader.this), getState(VideoLoader.this));
                        break;
                    case MSG_PAUSE:
                        // Moves to state 2 and notifies only if the state is not already 2, so
                        // repeated pause messages notify once.
                        if (getState(VideoLoader.this) != 2) {
                            setState(VideoLoader.this, STATE_LOADING + 1);
                            notifyProgress(VideoLoader.this, getLoadedBytes(VideoLoader.this), getState(VideoLoader.this));
                        }
                        break;
                    case MSG_REPORT:
                        if (message.obj != null) flushConfig();
                        break;
                    case MSG_FINISH:
                        // Sets state 5 again, because markFinished already set it synchronously.
                        // It also clears the retry flag and pushes a final notification.
                        VideoLoader.setState(VideoLoader.this, 5);
                        clearRetrying(VideoLoader.this);
                        notifyProgress(VideoLoader.this, getLoadedBytes(VideoLoader.this), getState(VideoLoader.this));
                        break;
                    case MSG_ERROR:
                        // Leaves an existing pause (2), error (4) or finished (5) state untouched,
                        // so a late error cannot overwrite a completed or paused load.
                        if (getState(VideoLoader.this) != 4 && getState(VideoLoader.this) != 2 && getState(VideoLoader.this) != 5) {
                            setState(VideoLoader.this, 4);
                            notifyProgress(VideoLoader.this, getLoadedBytes(VideoLoader.this), getState(VideoLoader.this));
                        }
                        break;
                    case MSG_TIMEOUT:
                        // Posted with a 2000 ms delay after the first error; this restarts the
                        // whole startDownload sequence.
                        startDownload();
                        break;
                }
            }
        };

        // Stops early only when both arguments are null. The given context is not stored; the
        // application context from AppContext is used instead.
        if (context == null && campaignInfo == null) return;

        createTime = System.currentTimeMillis();
        this.context = AppContext.getInstance().getContext();
        this.campaign = campaignInfo;
        this.placementId = placementId;
        this.executor = executorService;

        if (campaignInfo != null) {
            this.unitId = campaignInfo.getUnitId();
        }

        // 파일 관련 초기화
        this.hashKey = FileUtils.encodeString(unitId);
        CachePaths.init();
        this.filePath = CachePaths.resolve(unitId);

        // 초기 파일 검증
        pending = false;

        try {
            // loadMode still holds its default 1 here, so only an empty unitId skips the initial
            // size read. Any exception is only logged.
            if (!TextUtils.isEmpty(unitId) && loadMode != 3) {
                refreshFileInfo();
            }
        } catch (Exception e) {
            com.anythink.expressad.foundation.util2.AdLog.logInfo(AppUtils.decodeBase64Utf8(""), e.getMessage());
        }
    }

    /**
     * Lazily creates two helper objects by reflection and hands each the placementId and campaign
     * through a setter. A null class or instance makes the next call try again. Any failure is
     * logged and leaves the fields as far as they got.
     */
    private void initReporters() {
        try {
            if (reporterClass == null || reporter == null) {
                reporterClass = Class.forName(AppUtils.decodeBase64Utf8(""));
                reporter = reporterClass.newInstance();
                Method setter = reporterClass.getMethod(AppUtils.decodeBase64Utf8(""), String.class, CampaignInfo.class);
                setter.invoke(reporter, placementId, campaign);
            }

            if (trackerClass == null || tracker == null) {
                trackerClass = Class.forName(AppUtils.decodeBase64Utf8(""));
                tracker = trackerClass.newInstance();
                Method setter = trackerClass.getMethod(AppUtils.decodeBase64Utf8(""), String.class, CampaignInfo.class);
                setter.invoke(tracker, placementId, campaign);
            }
        } catch (Exception e) {
            com.anythink.expressad.foundation.util2.AdLog.logWarn(TAG, e.getMessage());
        }
    }

    @SuppressLint("MissingPermission")
    private void handleErrorLocal(String errorMessage) {
        errorCount++;

        try {
            Context ctx = this.context;
            if (ctx != null) {
                Object service = ctx.getSystemService(AppUtils.decodeBase64Utf8(""));
                ConnectivityManager manager = null;
                if (service instanceof ConnectivityManager) {
                    manager = (ConnectivityManager) service;
                }
                if (manager != null) {
                    android.net.NetworkInfo info = manager.getActiveNetworkInfo();
                    // Returns without retrying or reporting only when an active network exists but
                    // reports itself unavailable. A null NetworkInfo does not stop the flow.
                    if (info != null && !info.isAvailable()) return;
                }
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }

        // The first error schedules MSG_TIMEOUT after DELAY_RETRY_MS, which reruns startDownload.
        // From the second error on, the callbacks and MSG_ERROR are used instead.
        if (errorCount <= 1) {
            com.anythink.expressad.foundation.util2.AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, DELAY_RETRY_MS);
            return;
        }

        initReporters();

        if (callback != null) {
            com.anythink.expressad.foundation.util2.AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
            callback.onError(errorMessage, unitId);
        }

        if (secondaryCallback != null) {
            secondaryCallback.onError(errorMessage, unitId);
        }

        Message msg = Message.obtain();
        msg.what = MSG_ERROR;
        handler.sendMessage(msg);
    }

    private ProgressListener getProgressListener() {
        return progressListener;
    }

    /**
     * Builds the Downloader once, capturing unitId, the current threshold and priority. A second
     * call reuses the existing instance and its listener.
     */
    private void createDownloader() {
        if (downloader == null) {
            downloader = new Downloader(unitId, percentThreshold, priority);
            downloader.addListener(new DownloadTask.DownloadListener2() {
                @Override
                public final void onFinish(String status, String message) {
                    // Every onFinish from the download task is routed to handleError, with the
                    // status and message joined into one string.
                    String errorMsg = AppUtils.decodeBase64Utf8("") + status + AppUtils.decodeBase64Utf8("") + message;
                    handleError(VideoLoader.this, errorMsg);
                }

                @Override
                public final boolean onUpdate(int progress, long loaded, long total) {
                    // Adopts the size the task reports whenever it differs from the stored total,
                    // so threshold checks use the latest size.
                    if (getTotalBytes(VideoLoader.this) != total) setTotalBytes(VideoLoader.this, total);

                    notifyProgress(VideoLoader.this, loaded, getState(VideoLoader.this));

                    // Example: with a threshold of 30, an update at progress 30 marks the load
                    // finished, posts a report and returns true.
                    if (progress >= getPercentThreshold(VideoLoader.this)) {
                        markFinished();
                        sendReportNow();
                        return true;
                    } else if (getState(VideoLoader.this) == 2 || getState(VideoLoader.this) == 4) {
                        // State 4 posts message 3 (MSG_ERROR) and state 2 posts message 2
                        // (MSG_PAUSE). Either way onUpdate returns true.
                        int nextMsg = getState(VideoLoader.this) == 4 ? 3 : 2;
                        Message msg = Message.obtain();
                        msg.what = nextMsg;
                        getHandler(VideoLoader.this).sendMessage(msg);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Repeats the constructor's guarded size read; a failure is only logged.
     */
    private void reloadState() {
        try {
            if (!TextUtils.isEmpty(unitId) && loadMode != 3) {
                refreshFileInfo();
            }
        } catch (Exception e) {
            com.anythink.expressad.foundation.util2.AdLog.logInfo(TAG, e.getMessage());
        }
    }

    /**
     * Re-resolves the cache path, which replaces any path set through setVideoPath. loadedBytes
     * becomes the file length, or 0 if the file is missing.
     */
    private void refreshFileInfo() {
        CachePaths.init();
        filePath = CachePaths.resolve(unitId);

        File file = new File(filePath);
        if (file.exists()) {
            loadedBytes = file.length();
        } else {
            loadedBytes = 0;
        }

        // The total is looked up in ResourceCache only while still 0, so a size already known from
        // an update is never replaced here.
        if (totalBytes == 0) {
            CacheEntry entry = ResourceCache.getInstance().getInfo(unitId);
            if (entry != null) {
                totalBytes = entry.getSize();
            }
        }
    }

    // Helpers
    public final String getUnitId() { return unitId; }
    public final void setLoadMode(int mode) { loadMode = mode; }
    public final void setCampaign(CampaignInfo c) { campaign = c; }
    public final void setFinishListener(ProgressListener l) { finishListener = l; }
    public final void setCallback(LoadCallback cb) { callback = cb; }
    public final void setSessionId(String id) { sessionId = id; }
    /**
     * Disabling also clears pending; enabling leaves pending as it was.
     */
    public final void setEnabled(boolean b) { if (!b) pending = false; enabled = b; }
    public final void setSourceType(int t) { sourceType = t; }
    public final void setReady(boolean b) { ready = b; }
    public final boolean isEnabled() { return enabled; }
    public final long getCreateTime() { return createTime; }
    /**
     * Affects only a Downloader created after this call.
     */
    public final void setPriority(int p) {
        priority = p;
        AdLog.logInfo(TAG, AppUtils.decodeBase64Utf8("") + priority);
    }
    /**
     * notifyProgress reads the new value at once, but an existing Downloader keeps the threshold
     * it was created with.
     */
    public final void setPercentThreshold(int t) {
        percentThreshold = t;
        AdLog.logInfo(TAG, AppUtils.decodeBase64Utf8("") + percentThreshold);
    }
    public final boolean isReady() { return ready; }
    public final String getFilePath() { return filePath; }
    public final void setDisplayMode(int mode) { displayMode = mode; }
    public final long getTotalBytesValue() { return totalBytes; }
    public final long getLoadedBytesValue() { return loadedBytes; }
    public final String getSessionId() { return sessionId; }

    public final void resetState() { state = 0; }
    public final int getStateValue() { return state; }
    /**
     * Sets state 4 without posting a message or notifying listeners. The next notifyProgress or
     * onUpdate call acts on it.
     */
    public final void markPaused() { initReporters(); state = 4; }
    /**
     * Sets state 5 synchronously so callers see it at once, then posts MSG_FINISH, which notifies
     * listeners on the main looper.
     */
    public final void markFinished() { Message msg = Message.obtain(); state = 5; msg.what = 4; handler.sendMessage(msg); }

    /**
     * Sets the list to null rather than emptying it, so later addListener calls are ignored for
     * good.
     */
    public final void clearListeners() {
        if (listeners != null) {
            listeners = null;
        }
    }
    public final CampaignInfo getCampaign() { return campaign; }

    private void setSecondaryCallback(LoadCallback callback) {
        this.secondaryCallback = callback;
    }

    private boolean isStarted() {
        return started;
    }

    /**
     * Returns an empty string in mode 3, or when the file exists, is readable and is non-empty.
     * Otherwise it returns the decoded reason for the first failing check: missing, unreadable or
     * empty. An exception yields its message instead.
     */
    public final String checkCacheFile() {
        if (loadMode == 3) return "";
        File file = new File(filePath);
        String result;
        try {
            String reason;
            if (file.exists()) {
                if (file.canRead()) {
                    if (file.length() > 0L) {
                        return "";
                    }
                    reason = "";
                } else {
                    reason = "";
                }
            } else {
                reason = "";
            }
            result = AppUtils.decodeBase64Utf8(reason);
        } catch (Throwable e) {
            result = e.getMessage();
            if (ExpressConstants.debugEnabled) e.printStackTrace();
        }
        return result;
    }

    private void sendReport() {
        Message msg = Message.obtain();
        msg.what = MSG_REPORT;

        String reportData = "";
        // The report is built only when the campaign, placementId, campaign id and campaign unit
        // id are all present; otherwise obj stays an empty string.
        if (campaign != null && !TextUtils.isEmpty(placementId) &&
                !TextUtils.isEmpty(campaign.getId()) && !TextUtils.isEmpty(campaign.getUnitId())) {

            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            androidx.activity.result.a_2.c(sb, placementId, "");
            sb.append(campaign.getId());
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(campaign.getCampaignType());
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppContext.getInstance().getPackageName());
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppContext.getInstance().getAppId());
            sb.append(AppUtils.decodeBase64Utf8(""));
            // Single-argument URLEncoder.encode uses the platform default charset.
            sb.append(URLEncoder.encode(campaign.getUnitId()));
            sb.append(AppUtils.decodeBase64Utf8(""));
            androidx.activity.result.a_2.c(sb, loadedBytes, "");
            androidx.activity.result.a_2.c(sb, totalBytes, "");
            androidx.activity.result.a_2.c(sb, percentThreshold, "");
            androidx.activity.result.a_2.c(sb, sourceType, "");
            // The string takes the byte counts, threshold, source type and state as they are at
            // build time, not when the handler runs.
            reportData = sb.append(campaign.getCampaignExtra()).append(AppUtils.decodeBase64Utf8("")).append(state).toString();
        }

        msg.obj = reportData;
        handler.sendMessage(msg);
    }

    /**
     * Builds the same report string as sendReport with the same preconditions, but returns it
     * instead of posting it.
     */
    private String buildInfoString() {
        if (campaign == null || TextUtils.isEmpty(placementId) ||
                TextUtils.isEmpty(campaign.getId()) || TextUtils.isEmpty(campaign.getUnitId())) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(sb, placementId, "");
        sb.append(campaign.getId());
        sb.append(AppUtils.decodeBase64Utf8(""));
        sb.append(campaign.getCampaignType());
        sb.append(AppUtils.decodeBase64Utf8(""));
        sb.append(AppContext.getInstance().getPackageName());
        sb.append(AppUtils.decodeBase64Utf8(""));
        sb.append(AppContext.getInstance().getAppId());
        sb.append(AppUtils.decodeBase64Utf8(""));
        sb.append(URLEncoder.encode(campaign.getUnitId()));
        sb.append(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(sb, loadedBytes, "");
        androidx.activity.result.a_2.c(sb, totalBytes, "");
        androidx.activity.result.a_2.c(sb, percentThreshold, "");
        androidx.activity.result.a_2.c(sb, sourceType, "");
        return sb.append(campaign.getCampaignExtra()).append(AppUtils.decodeBase64Utf8("")).append(state).toString();
    }

    /**
     * Same report as sendReport, made public. The downloader listener calls it right after
     * markFinished, so the state it records is 5.
     */
    public final void sendReportNow() {
        Message msg = Message.obtain();
        msg.what = MSG_REPORT;

        String reportData = "";
        if (campaign != null && !TextUtils.isEmpty(placementId) &&
                !TextUtils.isEmpty(campaign.getId()) && !TextUtils.isEmpty(campaign.getUnitId())) {

            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            androidx.activity.result.a_2.c(sb, placementId, "");
            sb.append(campaign.getId());
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(campaign.getCampaignType());
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppContext.getInstance().getPackageName());
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(AppContext.getInstance().getAppId());
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(URLEncoder.encode(campaign.getUnitId()));
            sb.append(AppUtils.decodeBase64Utf8(""));
            androidx.activity.result.a_2.c(sb, loadedBytes, "");
            androidx.activity.result.a_2.c(sb, totalBytes, "");
            androidx.activity.result.a_2.c(sb, percentThreshold, "");
            androidx.activity.result.a_2.c(sb, sourceType, "");
            reportData = sb.append(campaign.getCampaignExtra()).append(AppUtils.decodeBase64Utf8("")).append(state).toString();
        }

        msg.obj = reportData;
        handler.sendMessage(msg);
    }

    /**
     * The checks run in order: an empty unitId does nothing, and state 5 only fires onEnd without
     * downloading again. Mode 3 or a threshold of 0 marks the load finished at once. Only after
     * these does the method read file info and start the downloader.
     */
    public final void startDownload() {
        if (TextUtils.isEmpty(unitId)) return;

        if (state == 5) {
            markEnded();
            return;
        }

        if (loadMode == 3) {
            markFinished();
            return;
        }

        if (percentThreshold == 0) {
            markFinished();
            return;
        }

        refreshFileInfo();
        createDownloader();

        if (downloader != null) {
            state = STATE_LOADING;
            started = true;
            downloader.start();
        }
    }

    /**
     * Unlike startDownload, does not check unitId, state, mode or threshold before re-reading file
     * info and resuming the downloader.
     */
    public final void resumeDownload() {
        refreshFileInfo();
        createDownloader();

        if (downloader != null) {
            state = STATE_LOADING;
            started = true;
            downloader.resume();
        }
    }

    /**
     * Counts the error first. An active network that reports itself unavailable ends the call
     * silently. The first counted error schedules a retry through message 5 after 2000 ms. Later
     * errors set up the reflective helpers, call onError on both callbacks, and post message 3 so
     * the handler can move to state 4.
     */
    public static void handleError(VideoLoader loader, String message) {
        loader.errorCount++;
        try {
            Context ctx = loader.context;
            if (ctx != null) {
                Object service = ctx.getSystemService(AppUtils.decodeBase64Utf8(""));
                ConnectivityManager manager = null;
                if (service instanceof ConnectivityManager) {
                    manager = (ConnectivityManager) service;
                }
                if (manager != null) {
                    android.net.NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info != null && !info.isAvailable()) return;
                }
            }
        } catch (Throwable err) {
            err.printStackTrace();
        }

        if (loader.errorCount <= 1) {
            com.anythink.expressad.foundation.util2.AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
            loader.handler.sendEmptyMessageDelayed(5, DELAY_RETRY_MS);
        } else {
            loader.initReporters();
            if (loader.callback != null) {
                com.anythink.expressad.foundation.util2.AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
                loader.callback.onError(message, loader.unitId);
            }
            if (loader.secondaryCallback != null) {
                loader.secondaryCallback.onError(message, loader.unitId);
            }
            Message msg = Message.obtain();
            msg.what = 3;
            loader.handler.sendMessage(msg);
        }
    }

    public static void flushConfig() {
        AppContext.getInstance().getContext();
    }

    private static void touchAppContext() {
        AppContext.getInstance().getContext();
    }

    /**
     * Always returns false; the return value carries no information.
     */
    public static boolean clearRetrying(VideoLoader loader) {
        loader.retrying = false;
        return false;
    }

    // 지정한 자릿수에서 반올림(ROUND_HALF_UP)하여 나눕니다.
    private static double divide(double dividend, double divisor, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(AppUtils.decodeBase64Utf8(""));
        }
        // Uses Double.toString so BigDecimal sees the short decimal form. Rounding mode 4 is
        // half-up, so divide(2, 3, 2) gives 0.67 and divide(1, 3, 2) gives 0.33. A zero divisor
        // makes BigDecimal throw ArithmeticException.
        return new BigDecimal(Double.toString(dividend)).divide(new BigDecimal(Double.toString(divisor)), scale, 4).doubleValue();
    }

    private void addListener(ProgressListener listener) {
        if (listeners != null) listeners.add(listener);
    }

    /**
     * Reports an error directly, without the network check or retry step of handleError, and then
     * posts MSG_ERROR.
     */
    private void notifyFailure(String errorCode) {
        if (callback != null) {
            com.anythink.expressad.foundation.util2.AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
            callback.onError(errorCode, unitId);
        }

        if (secondaryCallback != null) {
            secondaryCallback.onError(errorCode, unitId);
        }

        Message msg = Message.obtain();
        msg.what = 3;
        handler.sendMessage(msg);
    }

    public static long setTotalBytes(VideoLoader loader, long bytes) {
        loader.totalBytes = bytes;
        return bytes;
    }

    /**
     * Instance copy of notifyProgress with the same threshold, early-return and finish-listener
     * rules.
     */
    private void onProgress(long loaded, int status) {
        this.loadedBytes = loaded;
        // 완료 조건 확인 (%)
        if (loaded * 100 >= percentThreshold * totalBytes && !ended) {
            if (status != 4) {
                if (percentThreshold == 100 && status != 5) {
                    state = 5;
                    return;
                }
                markEnded();
            }
        }
        if (started) {
            // 1. 일반 리스너 알림
            if (listeners != null) {
                for (ProgressListener l : listeners) {
                    if (l != null) l.onProgress(loaded, status);
                }
            }
            // 2. 종료 리스너 알림
            if (finishListener != null && (state == 5 || state == 4 || state == 2 || state == 6)) {
                finishListener.onProgress(loaded, status);
                finishListener = null;
            }
        }
    }

    public static boolean hasStarted(VideoLoader loader) {
        return loader.started;
    }

    public static long getLoadedBytes(VideoLoader loader) {
        return loader.loadedBytes;
    }

    public static int getState(VideoLoader loader) { return loader.state; }
    public static int setState(VideoLoader loader, int s) { loader.state = s; return s; }
    public static long getTotalBytes(VideoLoader loader) { return loader.totalBytes; }
    public static int getPercentThreshold(VideoLoader loader) { return loader.percentThreshold; }
    public static Handler getHandler(VideoLoader loader) { return loader.handler; }
    /**
     * Central progress step, reached from handler messages, download updates and the pre-start
     * listener. It first updates the byte count and ending, then notifies listeners only once
     * started is true.
     */
    public static void notifyProgress(VideoLoader loader, long loaded, int status) {
        loader.loadedBytes = loaded;
        // Example: threshold 50, total 1000, loaded 500 gives 50000 >= 50000, so the threshold
        // counts as reached. While totalBytes is 0, any loaded value passes this test.
        if (loaded * 100 >= loader.percentThreshold * loader.totalBytes && !loader.ended) {
            if (status != 4) {
                // At threshold 100 with a status other than 5, the method only sets state 5 and
                // returns early. This call then reaches no listener and no onEnd; a later call
                // with status 5 ends the load.
                if (loader.percentThreshold == 100 && status != 5) {
                    loader.state = 5;
                    return;
                }
                loader.markEnded();
            }
        }
        if (loader.started) {
            if (loader.listeners != null) {
                for (ProgressListener l : loader.listeners) {
                    if (l != null) l.onProgress(loaded, status);
                }
            }
            // The finish listener fires once, on the first notification after start whose state is
            // 2, 4, 5 or 6, and is then cleared.
            if (loader.finishListener != null && (loader.state == 5 || loader.state == 4 || loader.state == 2 || loader.state == 6)) {
                loader.finishListener.onProgress(loaded, status);
                loader.finishListener = null;
            }
        }
    }

    /**
     * Guarded by ended, so onEnd reaches both callbacks at most once even though it is reached
     * from startDownload and notifyProgress.
     */
    private void markEnded() {
        if (!ended) {
            ended = true;
            if (callback != null) {
                callback.onEnd(unitId);
            }
            if (secondaryCallback != null) {
                secondaryCallback.onEnd(unitId);
            }
        }
    }

    private static void noOp() {
        // 아무 동작도 하지 않습니다.
    }

    private static void doNothing() {
        // 아무 동작도 하지 않습니다.
    }

    /**
     * Stored by setPlayLimit and not read anywhere in this class.
     */
    private int playLimit;

    public final int getState() {
        return state;
    }

    public final String getCachePath() {
        return filePath;
    }

    public final void setVideoPath(String path) {
        filePath = path;
    }

    /**
     * unitId serves as the download source for the Downloader and as the key for CachePaths and
     * ResourceCache.
     */
    public final String getDownloadUrl() {
        return unitId;
    }

    public final long getDownloadedSize() {
        return loadedBytes;
    }

    public final long getTotalSize() {
        return totalBytes;
    }

    public final boolean isFinished() {
        return state == 5;
    }

    /**
     * True before any start, or after onEnd has fired.
     */
    public final boolean isReleasable() {
        return ended || !started;
    }

    public final void start() {
        startDownload();
    }

    public final void retry() {
        resumeDownload();
    }

    /**
     * Only sets state 4; the running downloader sees it on its next onUpdate and posts MSG_ERROR.
     */
    public final void cancel() {
        markPaused();
    }

    /**
     * Drops the listener list and both callbacks. Later notifications can still reach
     * finishListener if it is set.
     */
    public final void release() {
        clearListeners();
        callback = null;
        secondaryCallback = null;
    }

    public final void setReadyRate(int rate) {
        setPercentThreshold(rate);
    }

    public final void setPlayLimit(int limit) {
        playLimit = limit;
    }

    /**
     * Sets the one-shot finish listener, not an entry in the listener list.
     */
    public final void setProgressListener(ProgressListener listener) {
        setFinishListener(listener);
    }
}
