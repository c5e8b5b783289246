/*
 * Looks up NotificationManager once, at construction. notify always posts with a null tag, so a
 * notification is known by its id alone and posting again with the same id replaces it.
 */
package app.ui.attrs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

// Posts and cancels the app's notifications through the system NotificationManager.
public final class NotificationManagerHelper {
    public final NotificationManager manager;

    public NotificationManagerHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void notify(int id, Notification notification) {
        manager.notify(null, id, notification);
    }
}
