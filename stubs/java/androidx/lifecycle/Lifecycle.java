// Stand-in for androidx.lifecycle.Lifecycle: its Event and State, and the observers of one owner (LifecycleRegistry).
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    /** In order: DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. */
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /**
     * Takes only a LifecycleEventObserver here; the library accepts any LifecycleObserver.
     */
    public abstract void addObserver(LifecycleEventObserver observer);

    public abstract void removeObserver(LifecycleEventObserver observer);

    public abstract State getCurrentState();

    /** True while the owner is started or resumed. */
    public abstract boolean isActive();

    public abstract boolean isDestroyed();
}
