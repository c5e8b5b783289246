/*
 * Checks the keep-alive service and the boot receiver under Robolectric. The service test creates
 * the service twice: once with no notification in NotificationHolder and once with one. After each
 * create it reads the static running flag that the service sets and clears. The receiver test asks
 * the package manager which receivers resolve the boot intent, and whether the manifest requests
 * the boot permission.
 */
package com.mivinia.highspeed.park.core.alivestart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import app.notification.NotificationHolder;
import com.mivinia.highspeed.park.AppTest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/**
 * The keep-alive service runs in the foreground with the shortcut notification and is sticky;
 * the wake-up receiver takes the device's boot. The app's own notification cannot be built here (BadgeRemoteViews.java:20
 * RemoteViews with the blank package name throws IllegalArgumentException), so the holder gets a plain one.
 */
public class AliveServiceTest extends AppTest {

    @Test
    public void foregroundWithHeldNotificationAndSticky() {
        // Clears the shared holder so the first service is created with nothing to show; running
        // must stay false, so the service does not go to the foreground without a notification.
        NotificationHolder.INSTANCE.notification = null;
        ServiceController<DownloaderAliveService> empty = Robolectric.buildService(DownloaderAliveService.class).create();
        assertFalse(DownloaderAliveService.running);
        empty.destroy();

        // A plain notification on an empty channel id is placed in the holder before create,
        // because the flag and the foreground state are checked right after create.
        Notification shortcuts = new Notification.Builder(app, "").build();
        NotificationHolder.INSTANCE.notification = shortcuts;
        ServiceController<DownloaderAliveService> controller = Robolectric.buildService(DownloaderAliveService.class).create();
        DownloaderAliveService service = controller.get();
        assertTrue(DownloaderAliveService.running);
        // The shadow's last foreground notification must be the very object held, and its id must
        // be 1.
        assertSame(shortcuts, Shadows.shadowOf(service).getLastForegroundNotification());
        assertEquals(1, Shadows.shadowOf(service).getLastForegroundNotificationId());
        // onStartCommand is called directly with a null intent and start id 1, and it must return
        // START_STICKY so the system restarts the service after killing it.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        controller.destroy();
        // Destroying the service clears the static flag, so later tests start from false.
        assertFalse(DownloaderAliveService.running);
    }

    @Test
    public void wakeUpReceiverTakesTheDeviceBoot() throws PackageManager.NameNotFoundException {
        PackageManager packages = app.getPackageManager();
        List<String> receivers = new ArrayList<>();
        for (ResolveInfo info : packages.queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0)) {
            receivers.add(info.activityInfo.name);
        }
        // Exactly one receiver in the manifest resolves the boot intent.
        assertEquals(List.of(DownloaderReceiver.class.getName()), receivers);
        String[] permissions = packages.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(permissions).contains(Manifest.permission.RECEIVE_BOOT_COMPLETED));
    }
}
