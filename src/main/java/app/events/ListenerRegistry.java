/*
 * Keeps one process-wide set of listener objects, reached through Holder.INSTANCE; the set is
 * concurrent, so any thread may add or remove entries.
 */
package app.events;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// The screens that listen to the browser's page events; a screen leaves it when it is destroyed.
public final class ListenerRegistry {
    public final Set<Object> listeners = ConcurrentHashMap.newKeySet();

    public static final class Holder {
        public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    }
}
