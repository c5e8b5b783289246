/*
 * Holds the status LiveData filled by TabStatusCallback and observed by FeedFragment, and forwards
 * download clicks to tracking.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.event.EventTracker;

import tracking.Action;

import app.analytics3.AppContext;

public final class TabViewModel extends ViewModel {
    public final MutableLiveData<String> statusLiveData = new MutableLiveData<>();

    /**
     * Sends a DOWNLOAD_CLICK action with the given title to AppContext.forwardEvent, leaving its
     * three other arguments null.
     */
    public final void requestDownload(String title) {
        EventTracker tracker = EventTracker.INSTANCE;
        Action action = Action.DOWNLOAD_CLICK;
        tracker.getClass();
        AppContext appContextWrapper = AppContext.INSTANCE;
        appContextWrapper.getClass();
        AppContext.forwardEvent(title, action, null, null, null);
    }
}
