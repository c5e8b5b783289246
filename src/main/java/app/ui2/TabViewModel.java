package app.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s;

import app.event.EventTracker;

import tracking.Action;

import app.analytics3.AppContext;

public final class TabViewModel extends ViewModel {
    public final s<String> statusLiveData = new s<>();

    public final void requestDownload(String title) {
        EventTracker tracker = EventTracker.INSTANCE;
        Action action = Action.DOWNLOAD_CLICK;
        tracker.getClass();
        AppContext appContextWrapper = AppContext.INSTANCE;
        appContextWrapper.getClass();
        AppContext.forwardEvent(title, action, null, null, null);
    }
}
