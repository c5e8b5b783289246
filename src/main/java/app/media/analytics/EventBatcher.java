/*
 * Forms the base for batching: a pending list, a sending flag and a cancelled flag shared with a
 * Timer. When the timer runs a FlushTask, it hands the pending list to dispatch once. FlushTask
 * casts the batcher to TimedQueue, so a subclass of any other type throws ClassCastException when
 * the task runs.
 */
package app.media.analytics;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import app.download.DownloadManager2.TimedQueue;

public abstract class EventBatcher {
    public FlushTask pendingTask;
    public final AtomicBoolean sending = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final ArrayList pending = new ArrayList();
    public final Timer timer = new Timer();

    public static final class FlushTask extends TimerTask {
        public final EventBatcher batcher;
        public final String eventName;

        public FlushTask(EventBatcher batcher, String eventName) {
            this.batcher = batcher;
            this.eventName = eventName;
        }

        @Override
        public final void run() {
            // getAndSet(true) allows only the first run to dispatch. For example, with two tasks
            // scheduled, the first dispatches, and the second sees true and returns; a batcher
            // already marked cancelled also skips.
            if (!this.batcher.cancelled.getAndSet(true)) {
                EventBatcher batcher = this.batcher;
                String eventName = this.eventName;
                ArrayList pending = batcher.pending;
                boolean isSending = batcher.sending.get();
                TimedQueue queue = (TimedQueue) batcher;
                queue.dispatch(eventName, pending, isSending, null);
            }
        }
    }
}
