/*
 * A LiveData that delivers each value given to setValue only once: setValue raises the pending
 * flag before dispatch, and observe wraps every observer in a SingleEventObserver that clears the
 * flag on first delivery.
 */
package app.events2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Shared by all wrappers of this instance, so with several observers only one of them receives
     * each value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
