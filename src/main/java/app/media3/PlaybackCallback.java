package app.media3;

import com.mivinia.highspeed.park.DownloaderApp;

import main.AppMainActivity;

public final class PlaybackCallback extends android.support.v4.media.a_2 {

    public final String action;
    public final PlaybackListener owner;
    public  final PlaybackConfig config;

    public PlaybackCallback(PlaybackConfig config, String action, AppMainActivity owner) {
        super();
        this.config = config;
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void a(boolean pauseAfterStopping, boolean cancelled) {
        if (config.secondaryKey.equals(action)) {
            config.handler.removeCallbacksAndMessages(null);
            ((AppMainActivity) owner).presenter.secondaryFlag.l(Boolean.TRUE);
        } else {
            if (config.alternateKey.equals(action)) {
                ((AppMainActivity) owner).presenter.alternateFlag.l(Boolean.FALSE);
            }
        }
    }

    @Override
    public void c() {
        DownloaderApp.markRequestTime(action, true);
        if (config.secondaryKey.equals(action)) {
            config.handler.removeCallbacksAndMessages(null);
            ((AppMainActivity) owner).presenter.secondaryFlag.l(Boolean.FALSE);
        } else {
            if (config.alternateKey.equals(action)) {
                ((AppMainActivity) owner).presenter.alternateFlag.l(Boolean.TRUE);
            }
        }
    }
}
