/*
 * Maps two callbacks onto the splash view model: a() calls speedUpAnimation(false) and c() calls
 * speedUpAnimation(true). That call sets ready and may shorten the remaining progress animation.
 */
package splash;

import com.mivinia.highspeed.park.ui.splash.SplashActivity;

public final class SplashSessionCallback extends android.support.v4.media.a_2 {
    public final SplashActivity activity;

    public SplashSessionCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public final void a(boolean v, boolean force) {
        ((SplashViewModel) activity.viewModel).speedUpAnimation(false);
    }

    @Override
    public final void c() {
        ((SplashViewModel) activity.viewModel).speedUpAnimation(true);
    }
}
