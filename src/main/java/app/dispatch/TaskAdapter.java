/*
 * Adapter whose meaning depends on its target: as a CriticalSection it runs a StoreTask, as an
 * EventStore.Function it records each cursor row as a dropped event, and as a Continuation it
 * copies a task's outcome into a TaskCompletionSource. Each method casts target, so only the
 * method matching the target's type may be called.
 */
package app.dispatch;

import android.database.Cursor;

import app.store.EventStore;
import app.store.StoreTask;
import app.sync.SyncGuard;
import app.tasks.TaskExecutors;
import app.telemetry.DroppedEvent;

import com.google.android.datatransport.Encoding;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class TaskAdapter implements SyncGuard.CriticalSection, EventStore.Function, Continuation {
    public final Object target;

    public TaskAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object execute() {
        return ((StoreTask) this.target).perform();
    }

    @Override
    public Object apply(Object response) {
        EventStore reader = (EventStore) this.target;
        Cursor cursor = (Cursor) response;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        reader.getClass();
        // Column 0 is read as an int id and column 1 as a string; each row is recorded as lost
        // with reason MAX_RETRIES_REACHED.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String string = cursor.getString(1);

            reader.recordLoss(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskExecutors.SHARED;
        // On success the result is copied; trySetResult does not throw if the source was already
        // completed.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }

        Exception exception = task.getException();
        // A failed task must carry an exception; a null one throws NullPointerException here.
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        return null;
    }
}
