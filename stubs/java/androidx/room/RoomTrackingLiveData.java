// Stand-in for androidx.room.RoomTrackingLiveData: runs its query off the main thread while observed, and again
// whenever the tracker reports its tables changed; the rows are posted to the observers.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

final class RoomTrackingLiveData<T> extends LiveData<T> {
    private static final Executor QUERIES = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "room-query");
        t.setDaemon(true);
        return t;
    });

    private final InvalidationTracker tracker;
    private final Callable<T> compute;
    private final AtomicBoolean invalid = new AtomicBoolean(true);
    private final AtomicBoolean computing = new AtomicBoolean(false);
    private final AtomicBoolean registered = new AtomicBoolean(false);
    private final InvalidationTracker.Observer observer;

    RoomTrackingLiveData(InvalidationTracker tracker, String[] tables, Callable<T> compute) {
        this.tracker = tracker;
        this.compute = compute;
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> tables) {
                if (invalid.compareAndSet(false, true) && hasActiveObservers()) {
                    // Refreshes run on a shared daemon pool; real Room uses the database's query
                    // or transaction executor.
                    QUERIES.execute(RoomTrackingLiveData.this::refresh);
                }
            }
        };
    }

    @Override
    protected void onActive() {
        if (registered.compareAndSet(false, true)) {
            // Held strongly and never removed, while real Room adds a weak observer.
            tracker.addObserver(observer);
        }
        QUERIES.execute(this::refresh);
    }

    private void refresh() {
        boolean computed;
        do {
            computed = false;
            if (computing.compareAndSet(false, true)) {
                try {
                    T value = null;
                    while (invalid.compareAndSet(true, false)) {
                        computed = true;
                        try {
                            value = compute.call();
                        } catch (Exception e) {
                            throw new RuntimeException("Exception while computing database live data.", e);
                        }
                    }
                    if (computed) {
                        postValue(value);
                    }
                } finally {
                    computing.set(false);
                }
            }
        } while (computed && invalid.get());
    }
}
