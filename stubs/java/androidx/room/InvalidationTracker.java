// Stand-in for androidx.room.InvalidationTracker: tells its observers, off the caller's thread, when a write
// transaction of its database has ended.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InvalidationTracker {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "room-invalidation");
        t.setDaemon(true);
        return t;
    });

    public abstract static class Observer {
        final String[] tables;

        protected Observer(String firstTable, String... rest) {
            List<String> all = new ArrayList<>();
            all.add(firstTable);
            all.addAll(Arrays.asList(rest));
            tables = all.toArray(new String[0]);
        }

        public Observer(String[] tables) {
            this.tables = Arrays.copyOf(tables, tables.length);
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    final RoomDatabase database;
    final String[] tableNames;
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    volatile boolean initialized;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
                               Map<String, Set<String>> viewTables, String... tableNames) {
        // The shadow-table and view maps are ignored here, so an observer of a view is never
        // resolved to its underlying tables as Room does.
        this.database = database;
        this.tableNames = tableNames;
    }

    void internalInit(SupportSQLiteDatabase db) {
        initialized = true;
    }

    public void addObserver(Observer observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** LiveData of computeFunction's result, recomputed when these tables change. */
    public <T> androidx.lifecycle.LiveData<T> createLiveData(String[] tableNames, boolean inTransaction,
                                                             java.util.concurrent.Callable<T> computeFunction) {
        return new RoomTrackingLiveData<>(this, tableNames, computeFunction);
    }

    public void refreshVersionsAsync() {
        if (observers.isEmpty()) {
            return;
        }
        // Each observer gets all of its tables on every refresh here, whereas Room reports only
        // the tables its modification log shows as written.
        EXECUTOR.execute(this::notifyAllTables);
    }

    public void notifyObserversByTableNames(String... tables) {
        Set<String> changed = new HashSet<>(Arrays.asList(tables));
        for (Observer o : observers) {
            Set<String> mine = new HashSet<>();
            for (String t : o.tables) {
                for (String c : changed) {
                    if (c.equalsIgnoreCase(t)) {
                        mine.add(t);
                    }
                }
            }
            if (!mine.isEmpty()) {
                o.onInvalidated(mine);
            }
        }
    }

    private void notifyAllTables() {
        for (Observer o : observers) {
            o.onInvalidated(new HashSet<>(Arrays.asList(o.tables)));
        }
    }
}
