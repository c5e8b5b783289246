/*
 * Wraps an observer so that each value set on a SingleLiveEvent reaches it at most once;
 * compareAndSet on the event's shared pending flag lets only the first wrapper to see the value
 * forward it.
 */
package app.events2;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent liveData;

    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    // Delivers a value only once per update
    @Override
    public final void onChanged(Object t) {
        if( liveData.pending.compareAndSet(true, false) ) {
            observer.onChanged(t);
        }
    }
}
