package com.mivinia.highspeed.park.core.alivestart;

import app.notification.NotificationHolder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DownloaderAliveService extends Service {
    public static boolean running;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            startAsForeground();
            running = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            startAsForeground();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Service.START_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        running = false;
        stopForeground(true);
    }

    public final void startAsForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(AppUtils.decode(""));
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = notificationManager != null ? notificationManager.getNotificationChannel(AppUtils.decode("")) : null;
            if (notificationChannel == null) {
                String channelId = AppUtils.decode("");
                String channelName = AppUtils.decode("");
                NotificationChannel notificationChannel2 = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel2.enableVibration(false);
                notificationChannel2.setSound(null, null);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel2);
                }
            }
        }
        Notification notification = NotificationHolder.INSTANCE.notification;
        if (notification == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decode(""));
            throw null;
        }
        startForeground(1, notification);
    }
}
