/*
 * Clears notification 2 whenever an activity is created or started. On creation it also builds a
 * badge notification from the current active and finished counts, and if the keep-alive service is
 * not running it puts that notification in NotificationHolder and starts the service in the
 * foreground. Each created activity's class is added to ActivityStack's shared collection and
 * removed again when the activity is destroyed.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.ads.DbUtil;
import app.io.ActivityStack;
import app.notification.NotificationHolder;
import app.notification2.NotificationBadge;
import app.ui.attrs.NotificationManagerHelper;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.core.alivestart.DownloaderAliveService;

import config2.RemoteConfig;


import kotlin.jvm.internal.Intrinsics;

public final class DownloadActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        String str = RemoteConfig.keyFirst;
        RemoteConfig.Holder.INSTANCE.getClass();
        try {
            DownloaderApp downloaderApp = DownloaderApp.instance;
            // A failure to cancel is only printed, so the rest of the callback still runs.
            new NotificationManagerHelper(downloaderApp).manager.cancel((String) null, 2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        NotificationBadge notificationBadge = NotificationBadge.instance;
        // The notification is built even when the service is already running, but it is used only
        // when the service is not.
        Notification notification = NotificationBadge.buildNotification(notificationBadge.activeCount, notificationBadge.finishedCount);
        if (!DownloaderAliveService.running) {
            NotificationHolder notificationHolder = NotificationHolder.INSTANCE;
            // The notification is stored before the start request, so it is in place when the
            // service is launched.
            notificationHolder.notification = notification;
            Application application = DbUtil.application;
            if (application != null) {
                try {
                    // A refused start is printed and swallowed, and the activity is still tracked
                    // below.
                    ContextCompat.startForegroundService(application, new Intent(application, DownloaderAliveService.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no application set, this throws before the activity's class is recorded.
                Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
                throw null;
            }
        }
        ActivityStack.Holder.instance.classes.add(activity.getClass());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityStack.Holder.instance.classes.remove(activity.getClass());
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
        // Unlike creation, starting only cancels notification 2 and never checks or starts the
        // service.
        String str = RemoteConfig.keyFirst;
        RemoteConfig.Holder.INSTANCE.getClass();
        try {
            DownloaderApp downloaderApp = DownloaderApp.instance;
            new NotificationManagerHelper(downloaderApp).manager.cancel((String) null, 2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
