/*
 * AsyncTask base whose completion passes the result, cast to String, to dispatchResult. When
 * pendingTask is set it must be a TaskQueue. Finishing then clears that queue's current slot and
 * starts its next task.
 */
package task.async;

import android.os.AsyncTask;

public abstract class BaseTask extends AsyncTask {

    public final Callback callback;

    public interface Callback {
    }

    public interface PendingHandle {
    }

    public PendingHandle pendingTask;

    public BaseTask(Callback cb) {
        callback = cb;
    }

    @Override
    public void onPostExecute(Object o) {
        // The cast requires the background result to be a String or null.
        dispatchResult((String) o);
    }

    public void dispatchResult(String s) {
        if (pendingTask != null) {
            // Release the queue's current slot and start the next queued task.
            TaskQueue queue = (TaskQueue) pendingTask;
            queue.current = null;
            queue.runNext();
        }
    }
}
