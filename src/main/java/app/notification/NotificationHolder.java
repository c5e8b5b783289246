/*
 * Exposes one shared NotificationHolder, reachable as INSTANCE or InstanceHolder.instance, whose
 * public notification field callers read and replace.
 */
package app.notification;

import android.app.Notification;

public final class NotificationHolder {
    public Notification notification;

    public static final class InstanceHolder {
        public static final NotificationHolder instance = new NotificationHolder();
    }

    public static final NotificationHolder INSTANCE = InstanceHolder.instance;
}
