/*
 * Watches activity starts and stops to decide whether the app is in the background, and passes
 * each change on to tracked web views and to the exposure flush timer. A start always marks the
 * app as foreground. A stop asks the system for this process's importance, but the app stays
 * foreground if any active, unpaused tracked view still has window focus. setBackground acts only
 * on real changes and reports them only after registered is set. Both view lists come from
 * TrackerRegistry.
 */
package app.tracking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.exposure.ExposureTracker;
import monitor.ViewMonitor;
import app.ads3.AdsBootstrap;
import session.TrackedView;
import app.util.AppUtils;

import java.util.Collections;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    @SuppressLint("StaticFieldLeak")
    public static ForegroundTracker instance = new ForegroundTracker();

    public ForegroundListener listener;

    /**
     * Until registered is true, background still updates but no scripts are sent and the flush
     * timer is left alone.
     */
    public boolean registered;
    public boolean background;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        setBackground(false);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);

        // Process importance is the starting guess; any focused tracked view can override it
        // below.
        boolean background = appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

        for (TrackedView view : Collections.unmodifiableCollection(TrackerRegistry.instance.activeViews)) {
            // Only views that are tracking and not paused can keep the app in the foreground.
            if (!(view.tracking && !view.paused))
                continue;

            View trackedView = view.viewRef.get();
            if (trackedView == null)
                continue;

            if (trackedView.hasWindowFocus()) {
                background = false;
            }
        }

        setBackground(background);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public final void setBackground(boolean background) {
        // Returning early on an unchanged value means repeated starts or stops send no duplicate
        // scripts.
        if (this.background == background) {
            return;
        }

        this.background = background;

        if (this.registered) {
            reportVisibility();

            if (this.listener != null) {
                if (this.background) {
                    // Going to the background cancels the pending flush task and drops the shared
                    // handler reference.
                    Handler handler = ExposureTracker.handler;
                    if (handler != null) {
                        handler.removeCallbacks(ExposureTracker.flushTask);
                        ExposureTracker.handler = null;
                    }
                } else {
                    ExposureTracker.scheduleFlush();
                }
            }
        }
    }

    public final void reportVisibility() {
        boolean foreground = !this.background;

        for (TrackedView view : Collections.unmodifiableCollection(TrackerRegistry.instance.trackedViews)) {
            ViewMonitor viewMonitor = view.monitor;
            // Monitors whose web view has already been collected are skipped, because there is
            // nothing to call into.
            boolean isAlive = viewMonitor.webViewRef.get() != null;

            if (isAlive) {
                // Chooses one of two decoded scripts depending on whether the app is now in the
                // foreground.
                String visibilityScript = app.util.AppUtils.decodeBase64Utf8(foreground ? "" : "");
                String urlTemplate = app.util.AppUtils.decodeBase64Utf8("");
                AdsBootstrap.callJs(viewMonitor.getWebView(), urlTemplate, visibilityScript);
            }
        }
    }

    public interface ForegroundListener {
    }
}
