/*
 * Keeps a live list of pending Envelope callbacks and publishes the whole list again after each
 * addition, so observers see every queued envelope each time one is added.
 */
package app.source;

import android.os.Looper;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.CopyOnWriteArrayList;

import app.events2.Envelope;
import app.events2.SingleLiveEvent;

public class CallbackListViewModel extends ViewModel {
    public SingleLiveEvent<CopyOnWriteArrayList<Envelope>> listeners = new SingleLiveEvent<>();

    public final void addListener(Envelope envelope) {
        // The current list is reused when one exists, so earlier envelopes stay queued; only the
        // first add creates a new list.
        CopyOnWriteArrayList<Envelope> list = this.listeners.getValue();
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
        }
        list.add(envelope);
        // setValue may only be called on the main thread; from any other thread postValue hands
        // the update to the main looper instead.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            this.listeners.setValue(list);
        } else {
            this.listeners.postValue(list);
        }
    }
}
