// Stand-in for androidx.lifecycle.Lifecycle (R8 name; b_2 = Event, c_2 = State, a = addObserver, c = removeObserver).
package androidx.lifecycle;

public abstract class h_2 extends Lifecycle {
    /** Lifecycle.Event. */
    public enum b_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    /** Lifecycle.State, in order: w = DESTROYED, x = INITIALIZED, y = CREATED, z = STARTED, A = RESUMED. */
    public enum c_2 {
        w, x, y, z, A;

        public boolean isAtLeast(c_2 state) {
            return compareTo(state) >= 0;
        }
    }

    public abstract void a(j_2 observer);

    public abstract void c(j_2 observer);

    @Override
    public void addObserver(j_2 observer) {
        a(observer);
    }

    @Override
    public void removeObserver(j_2 observer) {
        c(observer);
    }
}
