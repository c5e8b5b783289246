package com.mivinia.highspeed.park.core.alivestart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import app.notification.NotificationHolder;
import com.mivinia.highspeed.park.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/**
 * Jobs 44 and 47: the keep-alive service runs in the foreground with the shortcut notification and is sticky;
 * the wake-up receiver is declared. The app's own notification cannot be built here (BadgeRemoteViews.java:20
 * RemoteViews with the blank package name throws IllegalArgumentException), so the holder gets a plain one.
 */
public class AliveServiceTest extends AppTest {

    @Test
    public void foregroundWithHeldNotificationAndSticky() {
        NotificationHolder.INSTANCE.notification = null;
        ServiceController<DownloaderAliveService> empty = Robolectric.buildService(DownloaderAliveService.class).create();
        assertFalse(DownloaderAliveService.running);
        empty.destroy();

        Notification shortcuts = new Notification.Builder(app, "").build();
        NotificationHolder.INSTANCE.notification = shortcuts;
        ServiceController<DownloaderAliveService> controller = Robolectric.buildService(DownloaderAliveService.class).create();
        DownloaderAliveService service = controller.get();
        assertTrue(DownloaderAliveService.running);
        assertSame(shortcuts, Shadows.shadowOf(service).getLastForegroundNotification());
        assertEquals(1, Shadows.shadowOf(service).getLastForegroundNotificationId());
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        controller.destroy();
        assertFalse(DownloaderAliveService.running);
    }

    @Test
    public void wakeUpReceiverIsDeclared() throws PackageManager.NameNotFoundException {
        app.getPackageManager().getReceiverInfo(new ComponentName(app, DownloaderReceiver.class), 0);
    }
}
