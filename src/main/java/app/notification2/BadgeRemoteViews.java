/*
 * Builds the custom notification view: it picks a compact or expanded layout, fills four labels
 * from string resources and gives four areas a click intent each. Every intent opens
 * SplashActivity with a notification event and the id of the item that was tapped.
 */
package app.notification2;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.splash.SplashActivity;

import app.event.EventType;
import app.io.IntentUtils;
import app.util.AppUtils;

public final class BadgeRemoteViews extends RemoteViews
{
    /**
     * status true selects the expanded layout and false the compact one.
     */
    public BadgeRemoteViews(boolean status)
    {
        super(AppUtils.decodeBase64Utf8(""), (status) ? R.layout.et : R.layout.es);
        // If setting a label fails, the error is logged and the click intents are still attached.
        try
        {
            setTextViewText(R.id.uh, DownloaderApp.instance.getText(R.string.m2));
            setTextViewText(R.id.u9, DownloaderApp.instance.getText(R.string.kq));
            setTextViewText(R.id.u7, DownloaderApp.instance.getText(R.string.ko));
            setTextViewText(R.id.ub, DownloaderApp.instance.getText(R.string.ld));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        setOnClickPendingIntent(R.id.lw, buildPendingIntent(R.id.s3));
        setOnClickPendingIntent(R.id.lt, buildPendingIntent(R.id.s1));
        setOnClickPendingIntent(R.id.ls, buildPendingIntent(R.id.s0));
        setOnClickPendingIntent(R.id.lv, buildPendingIntent(R.id.s2));
    }

    /**
     * The item id serves both as the request code and as an extra, so each of the four buttons
     * gets its own PendingIntent; with one shared code, FLAG_UPDATE_CURRENT would overwrite the
     * extras of the others.
     */
    public static PendingIntent buildPendingIntent(int item_id)
    {
        int pending_flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists only from API 23, so older versions use FLAG_UPDATE_CURRENT alone.
        if ( Build.VERSION.SDK_INT >= 23 )
        {
            pending_flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(DownloaderApp.instance, item_id, new Intent(DownloaderApp.instance, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra(IntentUtils.extraKey, EventType.NOTIFICATION.toString()).putExtra(IntentUtils.extraValue, item_id), pending_flags);
    }
}
