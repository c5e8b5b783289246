// Stand-in for com.facebook.FacebookSdk (INSTANCE, getApplicationContext, getApplicationId, getAutoLogAppEventsEnabled,
// getExecutor, getLimitEventAndDataUsage, getSdkVersion; baseHost = the Graph host setting, facebookDomain). Nothing is
// fetched; auto-logging is off, so no app-event upload is rebuilt.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();
    public static final String SDK_VERSION = "16.0.0";
    public static final String APPLICATION_ID_PROPERTY = "com.facebook.sdk.ApplicationId";
    // The Graph host setting (facebookDomain); left unset, so nothing is fetched.
    public static String baseHost = "";

    /**
     * Fixed off here; in the Facebook SDK it follows the app's settings and defaults to on.
     */
    public static volatile boolean autoLogAppEventsEnabled = false;

    private static Context context;
    private static ExecutorService executor;

    public static synchronized void setContext(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    // The application's context, taken from the running process when nothing set it.
    public static synchronized Context getApplicationContext() {
        // Unlike the Facebook SDK, which throws when it was never initialized, this falls back to
        // the running application, found by reflection.
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = (Context) app;
                }
            } catch (Exception ignored) {
                // no running application
            }
        }
        return context;
    }

    // The application id from the manifest meta-data, or null when none is set.
    public static String getApplicationId() {
        Context c = getApplicationContext();
        if (c == null) {
            return null;
        }
        try {
            // This reads the manifest on every call, where the Facebook SDK returns the id it
            // stored at initialization.
            ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object id = meta == null ? null : meta.get(APPLICATION_ID_PROPERTY);
            return id == null ? null : id.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    // Limit event and data usage: off unless the user turned it on.
    public static boolean getLimitEventAndDataUsage(Context c) {
        Context ctx = c != null ? c : getApplicationContext();
        return ctx != null && ctx.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("limitEventUsage", false);
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
