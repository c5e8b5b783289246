// Stand-in for androidx.room.InvalidationTracker as the multi-instance client sees it: table ids, the observers
// (observerMap, iterated as entries) and the wrapper that tells an observer which of its tables changed.
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class TableTracker {
    public final Map<String, Integer> tableIds = new LinkedHashMap<>();
    private final LinkedHashMap<TableObserver, ObserverWrapper> observers = new LinkedHashMap<>();
    public final Set<Map.Entry<TableObserver, ObserverWrapper>> observerMap = Collections.synchronizedSet(observers.entrySet());

    public TableTracker(String... tableNames) {
        for (int i = 0; i < tableNames.length; i++) {
            tableIds.put(tableNames[i].toLowerCase(java.util.Locale.US), i);
        }
    }

    /**
     * Adds the observer without checking its table names against tableIds and without syncing
     * triggers, while Room's InvalidationTracker.addObserver throws IllegalArgumentException for a
     * table it does not know.
     */
    public void addObserver(TableObserver observer) {
        synchronized (observerMap) {
            observers.put(observer, new ObserverWrapper(observer));
        }
    }

    public void removeObserver(TableObserver observer) {
        synchronized (observerMap) {
            observers.remove(observer);
        }
    }

    public abstract static class TableObserver {
        public final String[] tables;

        public TableObserver(String[] tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    public static final class ObserverWrapper {
        public final TableObserver observer;

        public ObserverWrapper(TableObserver observer) {
            this.observer = observer;
        }

        /** Tells the observer about the changed tables it watches (names compared without case). */
        public void onTablesChanged(String[] changed) {
            Set<String> hit = new LinkedHashSet<>();
            for (String watched : observer.tables) {
                for (String table : changed) {
                    if (watched.equalsIgnoreCase(table)) {
                        hit.add(watched);
                    }
                }
            }
            if (!hit.isEmpty()) {
                observer.onInvalidated(hit);
            }
        }
    }
}
