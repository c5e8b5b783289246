/*
 * Runs one of two jobs on the executing thread, chosen by kind. Kind 0 deletes a download row by
 * task id through the DownloadInfoDatabase DAO. Any other kind runs a Callable and hands its
 * result to the j_2 instance reached through the payload. Target and payload are cast to the types
 * their kind expects without any check, so a mismatched pair throws ClassCastException inside run.
 */
package app.db.migrations;

import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;

import java.util.concurrent.Callable;

import jf.j_2;
import jf.j_2$a;
import v.a_2;

public final class CallableCompletionRunnable implements Runnable {
    public final Object payload;

    // Selects which task this runnable performs.
    public final int kind;

    public final Object target;

    public CallableCompletionRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                final DownloadInfoDatabase db = (DownloadInfoDatabase) target;
                final String taskId = (String)payload;
                db.getDownloadDao().deleteById(taskId);
                break;
            default:
                final Callable call = (Callable<?>) target;
                final j_2.b_2 afr = (j_2.b_2)payload;

                // Any Exception from call(), or from the handoff that follows, goes to the
                // payload's a method and does not propagate out of run.
                try {
                    Object result = call.call();
                    j_2 future = ((j_2$a) afr).this$0;

                    // A null result is replaced with a_2.y before the handoff, so the value passed
                    // on is never null.
                    if (result == null) {
                        result = a_2.y;
                    }
                    if (a_2.x.b(future, null, result)) {
                        a_2.d(future);
                    }
                } catch (Exception e) {
                    ((j_2$a) afr).a(e);
                }
        }
    }
}
