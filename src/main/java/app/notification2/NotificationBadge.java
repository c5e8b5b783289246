/*
 * Builds a silent, ongoing notification that shows counts of active and finished items. On API 26
 * and later it first creates the channel with sound, lights and vibration turned off; the builder
 * also clears sound and vibration for older versions. Both the compact and the expanded view come
 * from buildBadgeViews, which caps each count at 99 and hides its icon and number when the count
 * is not positive.
 */
package app.notification2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;

import app.util.AppUtils;

public final class NotificationBadge
{
    public static final String CHANNEL_ID = AppUtils.decodeBase64Utf8("");
    /**
     * Shared instance; the static methods below do not touch its fields.
     */
    public static final NotificationBadge instance = new NotificationBadge();

    public int activeCount = 0;
    public int finishedCount = 0;

    /**
     * Returns the notification without posting it; the caller passes the counts to show.
     */
    public static Notification buildNotification(int active, int finished)
    {
        if ( Build.VERSION.SDK_INT >= 26 )
        {
            NotificationChannel channel = NotificationManagerCompat.from(DownloaderApp.instance).getNotificationChannel(CHANNEL_ID);
            // Sound, lights and vibration are set only on a newly created channel; a channel that
            // already exists keeps its own settings.
            if ( channel == null )
            {
                channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0L});
            }
            // Creating a channel that already exists does not change its sound or vibration
            // settings, so calling this on every build is harmless.
            NotificationManagerCompat.from(DownloaderApp.instance).createNotificationChannel(channel);
        }
        BadgeRemoteViews simplified = buildBadgeViews(active, finished, false);
        BadgeRemoteViews expanded = buildBadgeViews(active, finished, true);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(DownloaderApp.instance, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.m4);
        builder.setChannelId(CHANNEL_ID);
        // Ongoing notifications cannot be swiped away by the user.
        builder.setOngoing(true);
        // 0 is the default priority.
        builder.setPriority(0);
        builder.setCustomContentView(simplified);
        builder.setCustomBigContentView(expanded);
        // The heads-up view reuses the expanded layout.
        builder.setCustomHeadsUpContentView(expanded);
        builder.setVibrate(new long[]{0L});
        builder.setSound(null);
        return builder.build();
    }

    /**
     * expand chooses the layout, and each count controls its own icon and number. For example,
     * active 150 shows "99", and finished 0 hides its icon and number.
     */
    public static BadgeRemoteViews buildBadgeViews(int active, int finished, boolean expand)
    {
        BadgeRemoteViews remoteViews = new BadgeRemoteViews(expand);
        // Caps the displayed value at 99 so that it fits the badge; a count of zero or less hides
        // both views.
        int capped = Math.min(active, 99);
        remoteViews.setViewVisibility(R.id.jh, capped > 0 ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.ti, capped > 0 ? View.VISIBLE : View.GONE);
        remoteViews.setTextViewText(R.id.ti, capped + "");

        // capped is reused for the finished count with the same cap and the same hiding rule.
        capped = Math.min(finished, 99);
        remoteViews.setViewVisibility(R.id.jg, capped > 0 ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.th, capped > 0 ? View.VISIBLE : View.GONE);
        remoteViews.setTextViewText(R.id.th, capped + "");
        return remoteViews;
    }
}
