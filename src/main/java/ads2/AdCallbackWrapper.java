/*
 * Passes every ResultListener call straight to a delegate. Before forwarding onProgress, it
 * records tracking event 1 with the placement and ad unit id.
 */
package ads2;

import app.callback2.ResultListener;

import app.event.EventTracker;

public final class AdCallbackWrapper implements ResultListener {
    public final ResultListener delegate;
    public final String placement;
    public final String adUnitId;

    public AdCallbackWrapper(android.support.v4.media.a_2 delegate, String placement, String adUnitId) {
        this.delegate = delegate;
        this.placement = placement;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onStarted() {
        delegate.onStarted();
    }

    @Override
    public void onCancelled() {
        delegate.onCancelled();
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
    }

    @Override
    public void onProgress(boolean adPlacementChanged, boolean completedLoad) {
        // The event is recorded before the delegate runs, so it is logged even if the delegate
        // then throws.
        EventTracker.trackEvent(1, placement, adUnitId);
        delegate.onProgress(adPlacementChanged, completedLoad);
    }
}
