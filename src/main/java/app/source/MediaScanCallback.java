/*
 * Handles a finished media scan by writing the returned content Uri, as a string, into the
 * download's errorMessage field and saving the download asynchronously through the shared database
 * instance.
 */
package app.source;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;

import app.db.migrations.DownloadInfo;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final DownloadInfo download;

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        DownloadInfo downloadInfo = this.download;
        int i = PermissionRequestFragment.REQUEST_DEFAULT;
        // A null Uri leaves the download unchanged and unsaved.
        if (uri != null) {
            downloadInfo.errorMessage = uri.toString();
            String name = DownloadInfoDatabase.DB_NAME;
            DownloadInfoDatabase.InstanceHolder.instance.saveAllAsync(downloadInfo);
        }
    }

    public MediaScanCallback(DownloadInfo downloadInfo) {
        this.download = downloadInfo;
    }
}
