/*
 * Updates the owner's presenter when the two callbacks fire for one action string, choosing which
 * flag by comparing that action with the config's two keys. For the secondary key, both callbacks
 * first clear the config's handler, then a sets loadingData to true and c sets it to false. For
 * the alternate key, a sets readyData to false and c sets it to true.
 */
package app.media3;

import com.mivinia.highspeed.park.DownloaderApp;

import app.cardholder.PresenterHolder;

public final class PlaybackCallback extends android.support.v4.media.a_2 {

    public final String action;
    public final PresenterHolder owner;
    public  final PlaybackConfig config;

    public PlaybackCallback(PlaybackConfig config, String action, PresenterHolder owner) {
        super();
        this.config = config;
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void a(boolean pauseAfterStopping, boolean cancelled) {
        if (config.secondaryKey.equals(action)) {
            config.handler.removeCallbacksAndMessages(null);
            owner.presenter.loadingData.setValue(Boolean.TRUE);
        } else {
            if (config.alternateKey.equals(action)) {
                owner.presenter.readyData.setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public void c() {
        // Records the request time for every action before any key comparison, including actions
        // that match neither key.
        DownloaderApp.markRequestTime(action, true);
        if (config.secondaryKey.equals(action)) {
            config.handler.removeCallbacksAndMessages(null);
            owner.presenter.loadingData.setValue(Boolean.FALSE);
        } else {
            if (config.alternateKey.equals(action)) {
                owner.presenter.readyData.setValue(Boolean.TRUE);
            }
        }
    }
}
