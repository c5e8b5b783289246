/*
 * Keeps an Intent in LiveData, with no value until one is set, for observers to react to. logEvent
 * forwards the given name to AppContext.forwardEvent with Action.E and null for the other three
 * arguments.
 */
package app.items;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.event.EventTracker;

import app.analytics3.AppContext;

import tracking.Action;

public final class IntentViewModel extends ViewModel {

    public final MutableLiveData<Intent> intentLiveData = new MutableLiveData<>();

    public final void logEvent(String name) {
        EventTracker tracker = EventTracker.INSTANCE;
        Action action = Action.E;
        tracker.getClass();

        AppContext appContext = AppContext.INSTANCE;
        appContext.getClass();

        AppContext.forwardEvent(name, action, null, null, null);
    }
}
