/*
 * Custom notification layout for one download. The constructor picks one of two layouts based on
 * isProgress. It then fills in the cover bitmap when one is present, the title, a progress bar, a
 * done/total size line and a second line built from the timing's endTime and elapsed values.
 */
package app.notification3;

import android.graphics.Bitmap;
import android.text.format.Formatter;
import android.widget.RemoteViews;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;

import app.util.AppUtils;
import downloader.RequestData;
import metrics.TimingStats;

public final class ProgressRemoteViews extends RemoteViews
{

	public ProgressRemoteViews(RequestData download,
							   TimingStats timing,
							   Bitmap bitmap,
							   boolean isProgress)
	{
		super(AppUtils.decodeBase64Utf8(""),
				isProgress ? R.layout.eo : R.layout.ep);

		// Show the cached cover bitmap, if any
		if (bitmap != null) {
			setImageViewBitmap(R.id.kl, bitmap);
		}

		setTextViewText(R.id.ur, download.meta.title);

		// The bar's maximum is the file length and its value is timing.startTime.
		// showProgressNotification sets startTime to that same length, so its notifications show a
		// full bar. Both values keep only their low 32 bits after the int cast.
		int totalBytes = (int) download.getFile().length();
		int currentBytes = (int) timing.startTime;
		setProgressBar(R.id.os, totalBytes, currentBytes, false);

		String progressText = DownloaderApp.instance
				.getString(R.string.d6,
						Formatter.formatFileSize(DownloaderApp.instance, timing.startTime),
						Formatter.formatFileSize(DownloaderApp.instance, download.getFile().length()));
		setTextViewText(R.id.uq, progressText);

		String speedText = DownloaderApp.instance
				.getString(R.string.d7,
						Formatter.formatFileSize(DownloaderApp.instance, timing.endTime),
						Formatter.formatFileSize(DownloaderApp.instance, timing.elapsed));
		setTextViewText(R.id.uf, speedText);
	}
}
