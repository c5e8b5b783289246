package app.media.analytics;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import app.download.DownloadEvents.TimedQueue;

public abstract class EventBatcher {
    public FlushTask pendingTask;
    public final AtomicBoolean sending = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final ArrayList pending = new ArrayList();
    public final Timer timer = new Timer();

    public final class FlushTask extends TimerTask {
        public final String eventName;

        public FlushTask(String str) {
            this.eventName = str;
        }

        @Override
        public final void run() {
            if (!EventBatcher.this.cancelled.getAndSet(true)) {
                EventBatcher batcher = EventBatcher.this;
                String eventName = this.eventName;
                ArrayList pending = batcher.pending;
                boolean isSending = batcher.sending.get();
                TimedQueue batch2 = (TimedQueue) batcher;
                batch2.dispatch(eventName, pending, isSending, null);
            }
        }
    }
}
