// Stand-in for androidx.lifecycle.LiveData: keeps a value and hands it to observers while their owners are active.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    static final Object NOT_SET = new Object();
    private static Handler mainHandler;

    private Object data = NOT_SET;
    private int version = -1;
    private final Map<Observer, Binding> bindings = new LinkedHashMap<>();
    private int activeCount;

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    /** One observer, bound to an owner's lifecycle (or to none: always active). */
    private final class Binding implements LifecycleEventObserver {
        final Observer observer;
        final LifecycleOwner owner;
        int lastVersion = -1;
        boolean active;

        Binding(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean shouldBeActive() {
            return owner == null || owner.getLifecycle().isActive();
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().isDestroyed()) {
                removeObserver(observer);
                return;
            }
            setActive(shouldBeActive());
        }

        void setActive(boolean now) {
            if (now == active) {
                return;
            }
            active = now;
            activeCount += now ? 1 : -1;
            if (now && activeCount == 1) {
                onActive();
            } else if (!now && activeCount == 0) {
                onInactive();
            }
            if (now) {
                deliver(this);
            }
        }
    }

    static Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @SuppressWarnings("unchecked")
    private void deliver(Binding binding) {
        if (!binding.active || data == NOT_SET) {
            return;
        }
        if (!binding.shouldBeActive()) {
            binding.setActive(false);
            return;
        }
        if (binding.lastVersion >= version) {
            return;
        }
        binding.lastVersion = version;
        binding.observer.onChanged(data);
    }

    private boolean dispatching;
    private boolean invalidated;

    // A value set while observers are being called is handed out after the current call returns, not within it.
    private void dispatch() {
        if (dispatching) {
            invalidated = true;
            return;
        }
        dispatching = true;
        try {
            do {
                invalidated = false;
                for (Binding binding : new ArrayList<>(bindings.values())) {
                    if (bindings.containsValue(binding)) {
                        deliver(binding);
                    }
                    if (invalidated) {
                        break;
                    }
                }
            } while (invalidated);
        } finally {
            dispatching = false;
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // An observer that is already added is ignored here, even when it is bound to another
        // owner. The library throws IllegalArgumentException in that case, and its observe,
        // setValue and removeObserver also throw off the main thread.
        if (owner.getLifecycle().isDestroyed() || bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        bindings.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void observeForever(Observer<? super T> observer) {
        if (bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(null, observer);
        bindings.put(observer, binding);
        binding.setActive(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = bindings.remove(observer);
        if (binding == null) {
            return;
        }
        if (binding.owner != null) {
            binding.owner.getLifecycle().removeObserver(binding);
        }
        binding.setActive(false);
    }

    /** Drops every observer bound to that owner. */
    public void removeObservers(LifecycleOwner owner) {
        for (Binding binding : new ArrayList<>(bindings.values())) {
            if (binding.owner == owner) {
                removeObserver(binding.observer);
            }
        }
    }

    /** Keeps the value and hands it to the active observers on the main thread. */
    protected void setValue(T value) {
        data = value;
        version++;
        // Off the main thread the value is stored and delivery is posted to the main thread. The
        // library's setValue throws IllegalStateException there instead.
        if (onMainThread()) {
            dispatch();
        } else {
            main().post(this::dispatch);
        }
    }

    /** Sets the value from the main Looper. */
    protected void postValue(T value) {
        // Each call posts its own setValue, so every value is set in turn. The library keeps only
        // the latest value while a post is pending and posts once.
        main().post(() -> setValue(value));
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value == NOT_SET ? null : (T) value;
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }
}
