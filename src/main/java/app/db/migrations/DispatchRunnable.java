/*
 * Runs one of three jobs chosen by kind. Kind 0 deletes a DownloadInfo row through the database's
 * DAO. Kind 1 passes an ExoPlayer audio EventDispatcher and DecoderCounters to the dispatcher's
 * static b method. Any other kind runs a plain Runnable. Target and payload are cast according to
 * kind without checks, so a caller must pass matching types.
 */
package app.db.migrations;

import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

import jf.j_2;
import jf.j_2$a;

public final class DispatchRunnable implements Runnable {
    public final Object payload;

    // Selects which task this runnable performs.
    public final int kind;

    public final Object target;

    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public void run() {
        switch (kind) {
            case 0:
                final DownloadInfoDatabase db = (DownloadInfoDatabase) target;
                final DownloadInfo di = (DownloadInfo)payload;
                // The row is matched by taskId, because DownloadInfoDeletionAdapter binds only
                // that field.
                db.getDownloadDao().delete(di);
                break;
            case 1:
                final AudioRendererEventListener.EventDispatcher evd = (AudioRendererEventListener.EventDispatcher) target;
                final DecoderCounters deco = (DecoderCounters)payload;
                AudioRendererEventListener.EventDispatcher.b(evd, deco);
                break;
            default:
                final Runnable run = (Runnable) target;
                final j_2.b_2 afr = (j_2.b_2)payload;

                // On success nothing is reported. Only an Exception thrown by the runnable reaches
                // the payload's a method.
                try {
                    run.run();
                } catch (Exception e) {
                    ((j_2$a) afr).a(e);
                }
                break;
        }
    }
}
