/*
 * Builds and posts download notifications. createChannel registers the channel on API 26 and later
 * and must run before anything is posted there. showProgressNotification records the file's
 * current length as progress and posts a notification built by buildNotification. Its custom view
 * shows any cover bitmap that BitmapTarget has stored in bitmapCache. Holder exposes one shared
 * instance.
 */
package app.notification3;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

import app.event.EventType;
import app.io.IntentUtils;
import androidx.core.app.NotificationCompat;
import app.util.AppUtils;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.splash.SplashActivity;

import downloader.RequestData;
import metrics.TimingStats;

public final class NotificationHelper
{
	public static final String CHANNEL_ID = AppUtils.decodeBase64Utf8("");
	/**
	 * Holds up to 10 cover bitmaps keyed by cover URL; the size counts entries because sizeOf is
	 * not overridden.
	 */
	public final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(10);

	public final Notification buildNotification(RequestData download,
												TimingStats timing,
												boolean isProgress,
												boolean buildProgress) {

		Bitmap bitmap = bitmapCache.get(download.coverUrl);
		ProgressRemoteViews remoteViews =
				new ProgressRemoteViews(download, timing, bitmap, isProgress);
		Context context = DownloaderApp.instance;

		String channelId = CHANNEL_ID;
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
		builder.channelId = channelId;
		builder.contentTitle = NotificationCompat.Builder.limitCharSequenceLength(download.meta.title);
		builder.notification.icon = R.drawable.m4;
		builder.notification.vibrate = new long[]{0};

		Intent intent = new Intent()
				.setClassName(AppUtils.decodeBase64Utf8(""), SplashActivity.class.getName())
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra(IntentUtils.extraKey, EventType.I.name());

		// Both the request code and the notification id are lastId plus the title's hash. Each
		// download therefore keeps its own PendingIntent, and repeated posts replace the same
		// notification. FLAG_IMMUTABLE is added only from API 23, where it exists.
		builder.contentIntent = PendingIntent.getActivity(DownloaderApp.instance,
				download.lastId + download.meta.title.hashCode(), intent,
				Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
						PendingIntent.FLAG_UPDATE_CURRENT);

		builder.applyDefaults();
		builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
		// isProgress chooses the custom layout, while buildProgress alone decides whether the
		// notification is ongoing. showProgressNotification passes false, so its notifications can
		// be swiped away.
		builder.setFlag(Notification.FLAG_ONGOING_EVENT, buildProgress);

		// Both values are longs cast to int, so anything above Integer.MAX_VALUE keeps only its
		// low 32 bits.
		int max = (int) download.getFile().length();
		int value = (int) timing.startTime;
		builder.progressMax = max;
		builder.progress = value;
		builder.progressIndeterminate = false;
		builder.contentView = remoteViews;

		return builder.build();
	}

	public static void createChannel(Application application)
	{
		NotificationManager manager =
				(NotificationManager) application.getApplicationContext()
						.getSystemService(AppUtils.decodeBase64Utf8(""));

		if (Build.VERSION.SDK_INT >= 26) {
			String channelId = CHANNEL_ID;

			// Creates the channel only once and silences its sound, lights and vibration.
			if (manager.getNotificationChannel(channelId) == null) {
				NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
				channel.enableLights(false);
				channel.enableVibration(false);
				channel.setSound(null, null);
				channel.setVibrationPattern(new long[]{0});
				manager.createNotificationChannel(channel);
			}
		}
	}

	public static NotificationManager getNotificationManager()
	{
		return (NotificationManager) DownloaderApp.instance.getApplicationContext()
				.getSystemService(AppUtils.decodeBase64Utf8(""));
	}

	public final void showProgressNotification(RequestData download)
	{
		try {
			// Uses the file's current length as bytes done, with zero for the other two stats.
			TimingStats timing = new TimingStats(download.getFile().length(), 0, 0);
			NotificationManager manager = getNotificationManager();
			manager.notify(download.lastId + download.meta.title.hashCode(), buildNotification(download, timing, true, false));
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	public static final class Holder
	{
		public static final NotificationHelper INSTANCE = new NotificationHelper();
	}
}
