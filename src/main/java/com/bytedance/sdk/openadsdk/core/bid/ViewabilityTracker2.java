/*
 * Drives a viewability session through a small state machine: IDLE, then PENDING or START to
 * begin, IMPRESSION once, and END to tear down. dispatchEvent checks the current state, calls into
 * the TrackedView behind the session and its monitor WebView, and records the new state only when
 * a branch actually acted. Ending the last active view also stops the shared exposure, foreground
 * and session-timer tracking. The constructor binds the ad view, and obstruction views can be
 * added until the session ends. The playback hooks are empty here so subclasses can override them.
 */
package com.bytedance.sdk.openadsdk.core.bid;

import app.ads.Preconditions;
import bridge.WebBridge;
import app.exposure.ExposureTracker;
import app.exposure.TrackerRunnable;
import logging.ExceptionLogger;
import session.SessionTimer;
import app.tracking.ForegroundTracker;
import app.tracking.SessionManager;
import app.tracking.TrackerRegistry;
import app.tracking.ViewInfo;
import app.util.AppUtils;

import android.os.Handler;
import android.util.Pair;
import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import media.MediaConfig;
import media.MediaPosition;
import monitor.ViewMonitor;
import reference.ViewReference;
import session.TrackedView;
import session.ViewListener;
import session.ViewSession;
import session.ViewSessionAdapter;

public class ViewabilityTracker2 {

    // 用于跟踪广告曝光的状态机状态
    public static final int IDLE = 0;
    /**
     * PENDING and START are alternative ways out of IDLE; IMPRESSION is accepted only from one of
     * them, and END from any state but IDLE and END.
     */
    public static final int PENDING = 1;
    public static final int START = 2;
    public static final int IMPRESSION = 3;
    public static final int END = 4;

    private final ViewSession adSession;   // 当前广告会话对象

    private final ViewSessionAdapter sessionAdapter; // 用于桥接调用的适配器

    /**
     * Set when the IMPRESSION branch runs and never reset, so IMPRESSION is accepted at most once
     * per tracker.
     */
    private boolean hasStarted = false;  // 标记是否已上报曝光

    /**
     * True from a PENDING or START transition until END; subclasses gate media reporting on it
     * through isActive.
     */
    public boolean active = false;  // 会话是否活跃

    /**
     * Changed only at the end of dispatchEvent, and only when a branch sets isTransition.
     */
    public int state = IDLE; // 当前状态机状态

    // 媒体配置临时保存（用于 START 阶段）
    public MediaConfig pendingState;

    public String sessionId;  // 当前会话的 ID

    // 构造函数初始化会话、适配器及视图
    public ViewabilityTracker2(ViewSession adSession, ViewSessionAdapter sessionAdapter, View adView) {
        this.adSession = adSession;
        this.sessionAdapter = sessionAdapter;
        // The class treats the session as a TrackedView throughout, here and in its casts below.
        this.sessionId = ((TrackedView) adSession).sessionId;
        // Binding happens during construction, so the session holds its view before start or
        // trackImpression can run.
        registerAdView(adView);
    }

    /**
     * 状态驱动的事件分发器，控制开始（start）、曝光（impression）、停止（stop）等行为。
     *
     * @param type 事件类型（IDLE / PENDING / START / IMPRESSION / END）
     */
    public void dispatchEvent(int type) {
        // A null session or adapter, or an SDK that is not ready, makes the call a no-op that
        // leaves state unchanged.
        if (adSession == null || sessionAdapter == null) {
            return;
        }
        // 若 SDK 尚未就绪则不允许触发事件
        boolean isTransition = false; // 说明状态是否有变化
        if (!SdkInitHelper.isReady()) {
            return;
        }


        switch (type) {
            case PENDING:
                // Only from IDLE: the session is started and the loaded signal is sent, with
                // loadedReported guarding against a second send. A later PENDING or START is
                // ignored because state is no longer IDLE.
                if (state == IDLE) {
                    // 开始会话并上报 PENDING 信号
                    adSession.start();
                    ViewSessionAdapter adapter = sessionAdapter;
                    Preconditions.requireStarted(adapter.session);
                    Preconditions.requireEventsAllowed(adapter.session);
                    TrackedView trackedView = adapter.session;
                    if (trackedView.loadedReported) {
                        throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
                    }
                    WebBridge.callMethod(trackedView.monitor.getWebView(), AppUtils.decodeBase64Utf8(""));
                    trackedView.loadedReported = true;
                    active = true;
                    isTransition = true;
                }
                break;

            case START:
                // Same as PENDING, but sends a JSON payload built from pendingState; if none was
                // stored, a non-autoplay config at the default position is used.
                if (state == IDLE) {
                    // 如果未设置状态，则使用默认配置
                    adSession.start();
                    if (pendingState == null) {
                        MediaPosition position = MediaPosition.DEFAULT;
                        Preconditions.checkNotNull(position, AppUtils.decodeBase64Utf8(""));
                        pendingState = new MediaConfig(false, null, position);
                    }
                    ViewSessionAdapter adapter = sessionAdapter;
                    MediaConfig config = pendingState;
                    Preconditions.checkNotNull(config, AppUtils.decodeBase64Utf8(""));
                    Preconditions.requireStarted(adapter.session);
                    Preconditions.requireEventsAllowed(adapter.session);
                    TrackedView trackedView = adapter.session;
                    JSONObject object = new JSONObject();
                    // A JSONException while building the payload is logged, and the call goes on
                    // with whatever fields were already put.
                    try {
                        object.put(AppUtils.decodeBase64Utf8(""), config.hasOffset);
                        if (config.hasOffset) {
                            object.put(AppUtils.decodeBase64Utf8(""), config.offset);
                        }
                        object.put(AppUtils.decodeBase64Utf8(""), config.autoPlay);
                        object.put(AppUtils.decodeBase64Utf8(""), config.position);
                    } catch (JSONException e) {
                        ExceptionLogger.log(AppUtils.decodeBase64Utf8(""), e);
                    }
                    if (trackedView.loadedReported) {
                        throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
                    }
                    WebBridge.callMethodWithParams(trackedView.monitor.getWebView(), AppUtils.decodeBase64Utf8(""), object);
                    trackedView.loadedReported = true;
                    active = true;
                    pendingState = null;
                    isTransition = true;
                }
                break;

            case IMPRESSION:
                // Example: start moves IDLE to PENDING, then trackImpression passes this check,
                // sends the impression and sets hasStarted. A second trackImpression sees
                // hasStarted and does nothing, and after end the state is END, so it is refused
                // too.
                if (!hasStarted &&  (state == PENDING || state == START)) {
                    // 前置状态判断，必须从 PENDING 或 START 进入 IMPRESSION
                    ViewSessionAdapter adapter = sessionAdapter;
                    Preconditions.requireValid(adapter.session);
                    Preconditions.requireEventsAllowed(adapter.session);
                    TrackedView trackedView = adapter.session;
                    // 会话未处于进行中时先尝试启动
                    if (!(trackedView.started && !trackedView.ended)) {
                        try {
                            trackedView.start();
                        } catch (Exception ignored) {
                        }
                    }
                    trackedView = adapter.session;
                    // The impression goes to the WebView only if the session is now running;
                    // otherwise nothing is sent, but hasStarted and the IMPRESSION state are still
                    // recorded, so it is not retried.
                    if (trackedView.started && !trackedView.ended) {
                        if (trackedView.impressionReported) {
                            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
                        }
                        WebBridge.callMethod(trackedView.monitor.getWebView(), AppUtils.decodeBase64Utf8(""));
                        trackedView.impressionReported = true;
                    }
                    hasStarted = true; // 防止重复打点
                    isTransition = true;

                }
                break;

            case END:
                // 结束会话必须在非空闲状态，且当前不是结束状态
                if (state != IDLE && state != END) {
                    TrackedView trackedView = (TrackedView) adSession;
                    // Teardown runs only if the TrackedView has not ended yet; either way the
                    // tracker becomes inactive and moves to END.
                    if (!trackedView.ended) {
                        trackedView.viewRef.clear();
                        if (!trackedView.ended) {
                            trackedView.viewInfos.clear();
                        }
                        trackedView.ended = true;
                        WebBridge.callMethod(trackedView.monitor.getWebView(), AppUtils.decodeBase64Utf8(""));
                        TrackerRegistry registry = TrackerRegistry.instance;
                        // Captured before removal so global tracking stops only when the active
                        // count goes from some to zero. For example, ending the only active view
                        // drops the size from 1 to 0 and triggers shutdown, while an end with no
                        // active views beforehand does not.
                        boolean hadActive = registry.activeViews.size() > 0;
                        registry.trackedViews.remove(trackedView);
                        registry.activeViews.remove(trackedView);
                        // 最后一个活跃会话结束时停止全局跟踪
                        if (hadActive && registry.activeViews.size() == 0) {
                            SessionManager manager = SessionManager.getInstance();
                            ExposureTracker tracker = ExposureTracker.instance;
                            Handler handler = ExposureTracker.handler;
                            if (handler != null) {
                                // Cancels the pending tick and drops the handler, then clears the
                                // listeners, posts a TrackerRunnable, resets foreground tracking
                                // and unregisters the session timer's content observer.
                                handler.removeCallbacks(ExposureTracker.tickRunnable);
                                ExposureTracker.handler = null;
                            }
                            tracker.listeners.clear();
                            ExposureTracker.mainHandler.post(new TrackerRunnable(tracker));
                            ForegroundTracker foregroundTracker = ForegroundTracker.instance;
                            foregroundTracker.registered = false;
                            foregroundTracker.background = true;
                            foregroundTracker.listener = null;
                            SessionTimer observer = manager.timer;
                            observer.context.getContentResolver().unregisterContentObserver(observer);
                        }
                        // Released only after the final WebView call above, which still needs the
                        // monitor; registerAdView checks ended before touching it.
                        trackedView.monitor.release();
                        trackedView.monitor = null;
                    }
                    active = false;
                    isTransition = true;
                }
                break;

            default:
                break;
        }
        if (isTransition) {
            state = type;
        }
    }

    /**
     * 注册广告视图视图对象，用于后续监听和曝光判断
     */
    public void registerAdView(View view) {
        // A null view or an ended session is ignored.
        if (view == null) {
            return;
        }
        if (adSession == null || ((TrackedView) adSession).ended) {
            return;
        }

        TrackedView trackedView = (TrackedView) adSession;
        AppUtils.decodeBase64Utf8("");
        // Registering the same view again changes nothing; a different view replaces the
        // reference, stamps the change time and resets the monitor state.
        if (trackedView.viewRef.get() != view) {
            trackedView.viewRef = new ViewReference(view);
            ViewMonitor monitor = trackedView.monitor;
            monitor.lastChangeNanos = System.nanoTime();
            monitor.state = ViewMonitor.State.RESET;
            // A view belongs to one session at a time, so any other tracked session still holding
            // this view has its reference cleared.
            Collection<TrackedView> sessions = Collections.unmodifiableCollection(TrackerRegistry.instance.trackedViews);
            if (sessions != null && !sessions.isEmpty()) {
                for (TrackedView other : sessions) {
                    if (other != trackedView) {
                        View otherView = other.viewRef.get();
                        if (otherView == view) {
                            other.viewRef.clear();
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加一个需要排除的视图（如浮窗、按钮），用于防止干扰广告监测
     */
    public void addObstruction(View obstruction, ViewListener viewListener) {
        if (adSession == null) {
            return;
        }

        TrackedView trackedView = (TrackedView)adSession;
        if (trackedView.ended) {
            return;
        }

        // Checked after the ended test, so a null obstruction throws only while the session is
        // live.
        if (obstruction == null) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        } else {
            ViewInfo viewInfo = null;
            Iterator<ViewInfo> infoIterator = trackedView.viewInfos.iterator();

            // Looks up by view identity; an already registered view is left as it is and keeps its
            // original listener.
            while(infoIterator.hasNext()) {
                ViewInfo next = infoIterator.next();
                if (next.viewWrapper.get() == obstruction) {
                    viewInfo = next;
                    break;
                }
            }

            if (viewInfo == null) {
                trackedView.viewInfos.add(new ViewInfo(obstruction, viewListener));
            }
        }
    }

    // 批量添加遮挡视图
    public void addObstructions(Set<Pair<View, ViewListener>> stateSet) {
        // Each pair goes through addObstruction, so a null view in any pair throws and stops the
        // loop part way.
        for (Pair<View, ViewListener> viewState : stateSet) {
            addObstruction(viewState.first, viewState.second);
        }
    }

    /**
     * Begins through PENDING; a subclass's onPlaybackStarted can reach START instead.
     */
    public void start() {
        dispatchEvent(PENDING);
    }

    public void onPlaybackStarted(boolean isCached, float volumePercent) {
    }

    public void onVolumeChanged(float volumePercent, boolean muted) {
    }

    public void onMuteChanged(boolean muted) {
    }

    public void onMediaEvent(int eventType) {
    }

    public void end() {
        dispatchEvent(END);
    }

    public void trackImpression() {
        dispatchEvent(IMPRESSION);
    }
    public boolean isActive() {
        return active;
    }
}
