// Stand-in for androidx.lifecycle.LifecycleRegistry (R8 name of its current state: b).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    public final LifecycleOwner owner;
    public State b = State.INITIALIZED;
    private final Map<LifecycleEventObserver, State> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleEventObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return b;
    }

    @Override
    public boolean isActive() {
        return b.isAtLeast(State.STARTED);
    }

    @Override
    public boolean isDestroyed() {
        return b == State.DESTROYED;
    }

    /** Moves to the state that follows the event and tells every observer. */
    public void handleLifecycleEvent(Event event) {
        // ON_ANY leaves the state unchanged here and still re-syncs every observer. The library
        // throws IllegalArgumentException for ON_ANY, and it also throws when this is called off
        // the main thread, which is not checked here.
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                b = State.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                b = State.STARTED;
                break;
            case ON_RESUME:
                b = State.RESUMED;
                break;
            case ON_DESTROY:
                b = State.DESTROYED;
                break;
            default:
                break;
        }
        // Observers are always walked in the order they were added, even when the state moves
        // down. The library walks them newest-first on the way down.
        for (LifecycleEventObserver observer : new ArrayList<>(observers.keySet())) {
            if (observers.containsKey(observer)) {
                sync(observer);
            }
        }
        if (b == State.DESTROYED) {
            observers.clear();
        }
    }

    /** Walks one observer from the state it has seen to the current one, event by event. */
    private void sync(LifecycleEventObserver observer) {
        State seen = observers.get(observer);
        while (seen != null && seen != b) {
            Event event;
            State next;
            if (b == State.DESTROYED) {
                if (seen.isAtLeast(State.RESUMED)) {
                    event = Event.ON_PAUSE;
                    next = State.STARTED;
                } else if (seen.isAtLeast(State.STARTED)) {
                    event = Event.ON_STOP;
                    next = State.CREATED;
                } else if (seen == State.CREATED) {
                    event = Event.ON_DESTROY;
                    next = State.DESTROYED;
                } else {
                    next = State.DESTROYED;
                    observers.put(observer, next);
                    return;
                }
            } else if (seen.compareTo(b) < 0) {
                if (seen == State.INITIALIZED) {
                    event = Event.ON_CREATE;
                    next = State.CREATED;
                } else if (seen == State.CREATED) {
                    event = Event.ON_START;
                    next = State.STARTED;
                } else {
                    event = Event.ON_RESUME;
                    next = State.RESUMED;
                }
            } else {
                if (seen == State.RESUMED) {
                    event = Event.ON_PAUSE;
                    next = State.STARTED;
                } else {
                    event = Event.ON_STOP;
                    next = State.CREATED;
                }
            }
            observers.put(observer, next);
            observer.onStateChanged(owner, event);
            seen = observers.get(observer);
        }
    }
}
