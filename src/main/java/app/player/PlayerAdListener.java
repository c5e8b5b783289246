/*
 * Ad callbacks for a PlayActivity. When b is called, it schedules the activity's player release
 * 500 ms later on the main thread and records a use in the view model's daily limit. Closing the
 * ad, or failing to show it, finishes the activity.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;

import com.mivinia.highspeed.park.ui.player.player.play.PlayActivity;

public final class PlayerAdListener extends android.support.v4.media.b_2 {
    public final PlayActivity activity;

    public PlayerAdListener(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    @Override
    public final void b(boolean visible, boolean timer) {
        // Release shortly after the ad is up, on the main thread
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(0, this), 500L);
        // Records usage with true here, whereas PlayerAdViewModel's constructor records it with
        // false.
        this.activity.viewModel.adConfig.recordUsage(true);
    }

    @Override
    public final void onAdClosed() {
        this.activity.finish();
    }

    @Override
    public final void onAdShowFailed(int errorCode, String errorMessage) {
        this.activity.finish();
    }
}
