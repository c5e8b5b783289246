/*
 * Glide target for a download's cover image. When the bitmap arrives, it is cached in the helper
 * under the cover URL. If the download is still active, the progress notification is reposted so
 * that it picks up the cached cover.
 */
package app.notification3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import download.DownloadChecks;
import downloader.RequestData;

import com.bumptech.glide.request.target.CustomTarget;

public final class BitmapTarget extends CustomTarget<Bitmap>
{
	public final RequestData download;
	public final NotificationHelper helper;

	public BitmapTarget(NotificationHelper helper, RequestData download)
	{
		this.helper = helper;
		this.download = download;
	}

	@Override
	public final void onResourceReady(Object obj)
	{
		Bitmap bitmap = (Bitmap) obj;
		RequestData download = this.download;
		helper.bitmapCache.put(download.coverUrl, bitmap);

		if (DownloadChecks.isActive(download)) {
			helper.showProgressNotification(download);
		}
	}

	/**
	 * When Glide clears the load, the cached bitmap stays in the helper's LruCache.
	 */
	@Override 
	public final void onLoadCleared(Drawable drawable) {}
}
