// Stand-in for com.bumptech.glide.manager.ActivityFragmentLifecycle (R8 names: e = onStart, b = onStop, a = onDestroy).
package com.bumptech.glide.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ActivityFragmentLifecycle implements Lifecycle {
    private final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    private boolean started;
    private boolean destroyed;

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public final void e() {
        started = true;
        for (LifecycleListener l : new ArrayList<>(listeners)) {
            l.onStart();
        }
    }

    public final void b() {
        started = false;
        for (LifecycleListener l : new ArrayList<>(listeners)) {
            l.onStop();
        }
    }

    public final void a() {
        destroyed = true;
        for (LifecycleListener l : new ArrayList<>(listeners)) {
            l.onDestroy();
        }
    }
}
