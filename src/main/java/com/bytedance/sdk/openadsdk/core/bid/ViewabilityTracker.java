/*
 * Wraps a single ViewabilityTracker2 delegate and runs every call to it on the main thread: each
 * public method runs its private counterpart directly when already on the main thread and
 * otherwise posts it to the main handler. The delegate is created once, by trackViews or
 * trackWebView through ViewabilityTrackerFactory. Until it exists, views passed to trackView are
 * queued in trackedViews and every other call is dropped. The queue is handed to the delegate on
 * the next trackView call that finds one, and dispatchVisibilityRatio and clear make that call.
 * Creation failures are logged and sent through SdkInitHelper.sendLog, and failures in delegate
 * calls are swallowed.
 */
package com.bytedance.sdk.openadsdk.core.bid;

import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import com.bytedance.sdk.component.utils.HandlerUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bykv.vk.openvk.component.video.util.VideoUtils;

import session.ViewListener;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ViewabilityTracker {

    /**
     * Pending view and listener pairs waiting for a delegate; it is emptied only in trackView2,
     * after a flush.
     */
    public final Set<Pair<View, ViewListener>> trackedViews = new HashSet<>();
    /**
     * Null until factory creation succeeds; each forwarding method checks it and does nothing
     * while it is null.
     */
    private ViewabilityTracker2 delegate;

    public static ViewabilityTracker create() {
        return new ViewabilityTracker();
    }

    /**
     * Creates the delegate at most once; if the factory throws, delegate stays null, so a later
     * trackViews or trackWebView call can try again.
     */
    private void trackViews2(final View view, final Set<VerificationResource> verificationResourceList) {
        try {
            if (delegate == null) {
                delegate = ViewabilityTrackerFactory.createTracker(view, verificationResourceList);
            }
        } catch (Throwable throwable) {
            Logger2.debug(AppUtils.decodeBase64Utf8("") + throwable);

            // Failure details go into a map sent through SdkInitHelper.sendLog, with the
            // throwable's message as a value.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(collections.MapEntries.putEntry("", params, AppUtils.decodeBase64Utf8(""), ""), throwable.getMessage());
            SdkInitHelper.sendLog(params);

        }
    }

    /**
     * WebView variant, with the same single creation and retry after failure as trackViews2.
     */
    private void trackWebView2(final WebView view) {
        try {
            if (delegate == null) {
                delegate = ViewabilityTrackerFactory.createWebViewTracker(view);
            }
        } catch (Throwable throwable) {
            Logger2.debug(AppUtils.decodeBase64Utf8("") + throwable);

            HashMap<String, String> params = new HashMap<String, String>();
            params.put(collections.MapEntries.putEntry("", params, AppUtils.decodeBase64Utf8(""), ""), throwable.getMessage());
            SdkInitHelper.sendLog(params);

        }
    }

    /**
     * Event codes come from callers; AdEventTracker sends 6, 7 and 8 for the quartiles.
     */
    private void dispatchEvent2(final int event) {
        if (delegate != null) {
            try {
                delegate.onMediaEvent(event);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * With no delegate, non-null pairs are queued. With a delegate, the given pair is added
     * directly and any queue is passed in one addObstructions call and then emptied, so a call
     * with two nulls only flushes the queue. Pair compares by its members, so a repeated pair is
     * queued once.
     */
    private void trackView2(final View view, final ViewListener viewListener) {
        if (delegate == null) {
            // queued until a delegate exists
            if (view != null && viewListener != null) {
                try {
                    trackedViews.add(new Pair<View, ViewListener>(view, viewListener));
                } catch (Throwable ignored) {
                }
            }
        } else {
            try {
                if (view != null && viewListener != null) {
                    delegate.addObstruction(view, viewListener);
                }
                if (trackedViews.size() > 0) {
                    delegate.addObstructions(trackedViews);
                    trackedViews.clear();
                }
            } catch (Throwable ignored) {
            }
        }

    }

    /**
     * Passes the flag on to the delegate's onMuteChanged.
     */
    private void dispatchVisibility2(final boolean visible) {
        if (delegate != null) {
            try {
                delegate.onMuteChanged(visible);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * This method runs on the main thread, so the trackView call inside it runs at once and queued
     * views reach the delegate before onPlaybackStarted.
     */
    private void dispatchVisibilityRatio2(final boolean visible, final float ratio) {
        if (delegate != null) {
            try {
                trackView((View) null, null);
                delegate.onPlaybackStarted(visible, ratio);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Each instance starts SdkInitHelper.initAsync with the app context; instances are made only
     * through create.
     */
    private ViewabilityTracker() {
        SdkInitHelper.initAsync(AppContext.getContext());
    }

    private Handler getHandler() {
        return HandlerUtils.getMainHandler();
    }

    /**
     * Converts milliseconds to seconds before calling onVolumeChanged, so 1500 becomes 1.5; being
     * public, it can also be called directly without the switch to the main thread.
     */
    public void dispatchTimedVisibility2(final long duration, final boolean visible) {
        if (delegate != null) {
            float durationSeconds = duration / 1000f;
            try {
                delegate.onVolumeChanged(durationSeconds, visible);
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * Flushes queued views through trackView, then calls the delegate's start.
     */
    private void clear2() {
        if (delegate != null) {
            try {
                trackView((View) null, null);
                delegate.start();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Passes the call on to the delegate's trackImpression.
     */
    private void pauseTracking2() {
        if (delegate != null) {
            try {
                delegate.trackImpression();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Passes the call on to the delegate's end.
     */
    private void resumeTracking2() {
        if (delegate != null) {
            try {
                delegate.end();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * A posted call runs later, so one made off the main thread can reach the delegate after a
     * later call made on it.
     */
    public void dispatchEvent(final int event) {
        if (VideoUtils.isMainThread()) {
            dispatchEvent2(event);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dispatchEvent2(event);
                }
            });
        }

    }

    public void dispatchTimedVisibility(final long duration, final boolean visible) {
        if (VideoUtils.isMainThread()) {
            dispatchTimedVisibility2(duration, visible);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dispatchTimedVisibility2(duration, visible);
                }
            });
        }
    }

    /**
     * The early delegate check runs on the calling thread, so two off-thread calls can both post a
     * task; trackViews2 checks again and creates only one delegate.
     */
    public void trackViews(final View view, final Set<VerificationResource> verificationResources) {
        if (delegate != null) return;
        if (view == null || verificationResources == null) {
            Logger2.warn(AppUtils.decodeBase64Utf8(""));
            return;
        }

        if (VideoUtils.isMainThread()) {
            trackViews2(view, verificationResources);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    trackViews2(view, verificationResources);
                }
            });
        }
    }

    public void trackView(final View view, final ViewListener viewListener) {
        if (VideoUtils.isMainThread()) {
            trackView2(view, viewListener);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    trackView2(view, viewListener);

                }
            });
        }
    }

    /**
     * Same checks and main-thread routing as trackViews, for a WebView.
     */
    public void trackWebView(final WebView view) {
        if (view == null) {
            return;
        }
        if (delegate != null) {
            return;
        }

        if (VideoUtils.isMainThread()) {
            trackWebView2(view);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    trackWebView2(view);
                }
            });
        }
    }

    public void dispatchVisibility(final boolean visible) {
        if (VideoUtils.isMainThread()) {
            dispatchVisibility2(visible);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dispatchVisibility2(visible);
                }
            });
        }
    }

    public void dispatchVisibilityRatio(final boolean visible, final float ratio) {
        if (VideoUtils.isMainThread()) {
            dispatchVisibilityRatio2(visible, ratio);
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dispatchVisibilityRatio2(visible, ratio);
                }
            });
        }
    }

    /**
     * Routed like the other public methods, so a clear requested off the main thread flushes
     * queued views only when the posted task runs.
     */
    public void clear() {
        if (VideoUtils.isMainThread()) {
            clear2();
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    clear2();
                }
            });
        }
    }

    public void pauseTracking() {
        if (VideoUtils.isMainThread()) {
            pauseTracking2();
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    pauseTracking2();
                }
            });
        }
    }

    public void resumeTracking() {
        if (VideoUtils.isMainThread()) {
            resumeTracking2();
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    resumeTracking2();
                }
            });
        }
    }
}
