/*
 * Runs one of two jobs chosen by kind. Kind 0 upserts a list of DownloadInfo through the
 * database's DAO in a single transaction. Any other kind runs a Runnable and then hands a_2.y to
 * the j_2 instance reached through the payload. Target and payload are cast to the types their
 * kind expects without any check.
 */
package app.db.migrations;

import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;

import java.util.List;

import jf.j_2;
import jf.j_2$a;
import v.a_2;

public final class RunnableCompletionRunnable implements Runnable {
    public final Object target;
    public final Object payload;

    // Selects which task this runnable performs.
    public final int kind;

    public RunnableCompletionRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public void run() {
        switch (kind) {
            case 0:
                final DownloadInfoDatabase db = (DownloadInfoDatabase) target;
                final List downloads = (List)payload;
                // upsertAll asserts that it is off the main thread, so this runnable must be
                // executed on a background thread.
                db.getDownloadDao().upsertAll(downloads);
                break;
            default:
                final Runnable run = (Runnable) target;
                final j_2.b_2 afr = (j_2.b_2)payload;

                // Any Exception from the runnable, or from the handoff after it, goes to the
                // payload's a method instead of escaping run.
                try {
                    run.run();
                    j_2 future = ((j_2$a) afr).this$0;
                    // A Runnable yields no value, so a_2.y is always the value handed on. This is
                    // the same value CallableCompletionRunnable substitutes for a null result.
                    Object result = a_2.y;
                    if (a_2.x.b(future, null, result)) {
                        a_2.d(future);
                    }
                } catch (Exception e) {
                    ((j_2$a) afr).a(e);
                }
        }
    }
}
