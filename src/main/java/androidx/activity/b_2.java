/*
 * A Runnable whose kind selects the work. Kind 3 saves the DownloadInfo in arg and bumps the
 * counters by its priority. It then calls onCompleted on each registered download listener. Every
 * other kind only logs arg.
 */
package androidx.activity;

import android.util.Log;
import app.ads.SignalUtil;
import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.dispatch.DownloadListener2;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;

// R8 merged lambda (app code placed here by R8): 3 = store a copied file's record once the media scan has
// run (ScanCompletionListener), then count it and tell the download listeners it is done; 4 = the app-activation
// report of an application id, kept in the local log.
public final class b_2 implements Runnable {
    public final int kind;
    public final Object arg;

    public b_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                DownloadInfoDatabase.Holder.INSTANCE.saveAllAsync((DownloadInfo) arg);
                // The counters take the record's priority, so arg must be a DownloadInfo here as
                // well.
                SignalUtil.incrementCounters(((DownloadInfo) arg).priority);
                for (DownloadListener2 listener : DownloadController.Holder.INSTANCE.listeners.values()) {
                    // Null entries in the listener map are skipped instead of causing a crash.
                    if (listener != null) {
                        listener.onCompleted((DownloadInfo) arg);
                    }
                }
                return;
            // Any kind other than 3 lands here, not only 4.
            default:
                Log.i("AppEvents", "activate " + arg);
        }
    }
}
