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
    public final void onScanCompleted(String str, Uri uri) {
        MediaCopyTask copyTask2 = this.task;
        DownloadInfo works2 = this.albumItem;
        CopyResult callback7 = this.callback;
        copyTask2.getClass();
        String str2 = "";
        if (uri != null) {
            str2 = uri.toString();
        }
        works2.errorMessage = str2;
        copyTask2.handler.post(new androidx.activity.b_2(3, works2));
        copyTask2.handler.post(new SurfaceRunnable(copyTask2, 0, callback7));
    }
}
