/*
 * Reacts to a splash ad's lifecycle. Closing the ad or failing to show it both move on through
 * navigateNext. b() schedules a DelayedAction on the main thread 500 ms later, unless the view
 * model says the splash should be skipped.
 */
package splash;

import android.os.Handler;
import android.os.Looper;

import com.mivinia.highspeed.park.ui.splash.SplashActivity;

import app.core.DelayedAction;

public final class SplashAdListener extends android.support.v4.media.b_2 {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void b(boolean v, boolean force) {
        SplashActivity act = activity;

        if (((SplashViewModel) act.viewModel).shouldSkipSplash()) {
            return;
        }

        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(3, this), 500);
    }

    @Override
    public final void onAdClosed() {
        ((SplashViewModel) activity.viewModel).navigateNext();
    }

    @Override
    public final void onAdShowFailed(int code, String msg) {
        ((SplashViewModel) activity.viewModel).navigateNext();
    }
}
