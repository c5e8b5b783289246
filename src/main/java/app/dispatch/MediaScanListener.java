/*
 * Finishes a completed download once the media scanner reports back. It stores the scanned content
 * uri string in the record's errorMessage field when one is given, then saves the record
 * asynchronously through the database singleton.
 */
package app.dispatch;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;

import app.db.migrations.DownloadInfo;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ThumbnailDownloadListener listener;
    public final DownloadInfo downloadInfo;

    public MediaScanListener(ThumbnailDownloadListener thumbnailDownloadListener, DownloadInfo downloadInfo) {
        this.listener = thumbnailDownloadListener;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The scanner passes a null uri when the scan fails; the record is then saved with
        // errorMessage unchanged.
        if (uri != null) {
            downloadInfo.errorMessage = uri.toString();
        }
        String dbName = DownloadInfoDatabase.DB_NAME;
        DownloadInfoDatabase.Holder.INSTANCE.saveAllAsync(downloadInfo);
    }
}
