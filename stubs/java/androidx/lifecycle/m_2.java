// Stand-in for androidx.lifecycle.LifecycleRegistry (R8 name; b = current state, a/c = add/removeObserver, f = handleLifecycleEvent).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class m_2 extends h_2 {
    public final l_2 owner;
    public h_2.c_2 b = h_2.c_2.x;
    private final Map<j_2, h_2.c_2> observers = new LinkedHashMap<>();

    public m_2(l_2 owner) {
        this.owner = owner;
    }

    @Override
    public void a(j_2 observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, h_2.c_2.x);
        sync(observer);
    }

    @Override
    public void c(j_2 observer) {
        observers.remove(observer);
    }

    @Override
    public boolean isActive() {
        return b.isAtLeast(h_2.c_2.z);
    }

    @Override
    public boolean isDestroyed() {
        return b == h_2.c_2.w;
    }

    /** Moves to the state that follows the event and tells every observer. */
    public void f(h_2.b_2 event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                b = h_2.c_2.y;
                break;
            case ON_START:
            case ON_PAUSE:
                b = h_2.c_2.z;
                break;
            case ON_RESUME:
                b = h_2.c_2.A;
                break;
            case ON_DESTROY:
                b = h_2.c_2.w;
                break;
            default:
                break;
        }
        for (j_2 observer : new ArrayList<>(observers.keySet())) {
            if (observers.containsKey(observer)) {
                sync(observer);
            }
        }
        if (b == h_2.c_2.w) {
            observers.clear();
        }
    }

    public void handleLifecycleEvent(h_2.b_2 event) {
        f(event);
    }

    /** Walks one observer from the state it has seen to the current one, event by event. */
    private void sync(j_2 observer) {
        h_2.c_2 seen = observers.get(observer);
        while (seen != null && seen != b) {
            h_2.b_2 event;
            h_2.c_2 next;
            if (b == h_2.c_2.w) {
                if (seen.isAtLeast(h_2.c_2.A)) {
                    event = h_2.b_2.ON_PAUSE;
                    next = h_2.c_2.z;
                } else if (seen.isAtLeast(h_2.c_2.z)) {
                    event = h_2.b_2.ON_STOP;
                    next = h_2.c_2.y;
                } else if (seen == h_2.c_2.y) {
                    event = h_2.b_2.ON_DESTROY;
                    next = h_2.c_2.w;
                } else {
                    next = h_2.c_2.w;
                    observers.put(observer, next);
                    return;
                }
            } else if (seen.compareTo(b) < 0) {
                if (seen == h_2.c_2.x) {
                    event = h_2.b_2.ON_CREATE;
                    next = h_2.c_2.y;
                } else if (seen == h_2.c_2.y) {
                    event = h_2.b_2.ON_START;
                    next = h_2.c_2.z;
                } else {
                    event = h_2.b_2.ON_RESUME;
                    next = h_2.c_2.A;
                }
            } else {
                if (seen == h_2.c_2.A) {
                    event = h_2.b_2.ON_PAUSE;
                    next = h_2.c_2.z;
                } else {
                    event = h_2.b_2.ON_STOP;
                    next = h_2.c_2.y;
                }
            }
            observers.put(observer, next);
            observer.a(owner, event);
            seen = observers.get(observer);
        }
    }
}
