/*
 * Finishes a successful media copy once the media scanner has indexed the new file. It stores the
 * scanned content URI, or an empty string when there is none, in the saved item's errorMessage. It
 * then posts two runnables to the task's main-looper handler.
 */
package app.media4;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.db.migrations.DownloadInfo;

import app.mediafile.CopyResult;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaCopyTask task;
    public final DownloadInfo albumItem;
    public final CopyResult callback;

    
    public ScanCompletionListener(MediaCopyTask task, DownloadInfo albumItem, CopyResult callback) {
        this.task = task;
        this.albumItem = albumItem;
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        MediaCopyTask copyTask = this.task;
        DownloadInfo item = this.albumItem;
        CopyResult result = this.callback;
        copyTask.getClass();
        String uriString = "";
        // A null uri becomes an empty string, so errorMessage never ends up null.
        if (uri != null) {
            uriString = uri.toString();
        }
        item.errorMessage = uriString;
        // The item runnable is posted before the result runnable, so the handler runs them in that
        // order.
        copyTask.handler.post(new androidx.activity.b_2(3, item));
        copyTask.handler.post(new SurfaceRunnable(copyTask, 0, result));
    }
}
