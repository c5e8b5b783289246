/*
 * Tracks activity lifecycles to log screen events and to trigger analytics flushes. The
 * constructor resolves the launcher activity's class name once, reaching the application through
 * AppContext; if that fails the error is only printed and launcherActivity stays empty. Each
 * created activity logs its class name, and a stored flag adds one page event the first time.
 * Creating the launcher activity also calls CrashReportGate.fetch(false) and requests a flush. A
 * counter of started activities requests another flush when the last one stops.
 */
package app.analytics3;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import app.config.AppSettings;

import app.crash.CrashReportGate;

import analytics.event.EventManager;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefDelegate;

import app.util.AppUtils;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it counts
     * activities currently started.
     */
    public int startedCount;
    /**
     * Stays empty when resolution fails, and no real class name is empty, so the launcher branch
     * in onActivityCreated then never runs.
     */
    public String launcherActivity = "";

    public ActivityTracker() {
        try {
            AppContext.INSTANCE.getClass();
            String packageName = AppContext.getApplication().getPackageName();
            Intent launchIntentForPackage = AppContext.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage returns null for a package without a launcher entry, so
            // each step falls back to null and finally to the empty string.
            ComponentName component = launchIntentForPackage != null ? launchIntentForPackage.getComponent() : null;
            String className = component != null ? component.getClassName() : null;
            this.launcherActivity = className != null ? className : "";
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        EventManager eventManager = EventManager.INSTANCE;
        eventManager.getClass();
        // The flag defaults to false; the first created activity logs the page event and stores
        // true, so later creations skip it.
        PrefDelegate<Boolean> prefDelegate = new PrefDelegate<>(Boolean.FALSE, AppUtils.decodeBase64Utf8(""));
        if (!prefDelegate.get()) {
            prefDelegate.put(Boolean.TRUE);
            String pageName = eventManager.pageName;
            // EventManager.pageName must be set before the first activity is created, or this
            // throws a NullPointerException from the lifecycle callback.
            if (pageName == null) {
                Intrinsics.throwJavaNpe(AppUtils.decodeBase64Utf8(""));
                throw null;
            }
            EventManager.logEventWithDefaults(eventManager, pageName, null, null, 30);
        }
        EventManager.logEventWithDefaults(eventManager, activity.getClass().getName(), null, null, 30);
        // Matching the launcher by class name also fires when the launcher activity is recreated,
        // not only on a cold start.
        if (Intrinsics.areEqual(this.launcherActivity, activity.getClass().getName())) {
            // touches the settings object so that it is initialized
            AppSettings appSettings = AppSettings.INSTANCE;
            CrashReportGate.INSTANCE.fetch(false);
            eventManager.requestFlush();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.startedCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = this.startedCount - 1;
        this.startedCount = i;
        // The flush fires only on the step to zero: with two started activities, the first stop
        // leaves 1 and does nothing, and the second stop reaches 0 and flushes.
        if (i == 0) {
            EventManager.INSTANCE.requestFlush();
        }
    }
}
