package app.cardholder;

import app.events.Callback;

public final class PresenterHolder implements Callback {
    public PresenterHolder(AdDownloadDialog presenter) {
        this.presenter = presenter;
    }

    public final AdDownloadDialog presenter;
}
