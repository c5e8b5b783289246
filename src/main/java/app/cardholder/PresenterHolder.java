package app.cardholder;

// The download sheet as seen by its ad callbacks and its ad-wait timeout (DelayedAction kind 4).
public final class PresenterHolder {
    public PresenterHolder(AdDownloadDialog presenter) {
        this.presenter = presenter;
    }

    public final AdDownloadDialog presenter;
}
