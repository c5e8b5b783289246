/*
 * Ad callbacks for the guide screen. Closing the ad and failing to show it both end onboarding on
 * the activity, while b posts a DelayedAction2 to the main thread.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;

import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;

import app.core.DelayedAction2;

public final class GuideAdListener extends android.support.v4.media.b_2 {

    public final GuideActivity activity;

    public GuideAdListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(boolean isSmallScreen, boolean hasBanner) {
        // The posted action runs on the main thread 500 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction2(1, this), 500L);
    }

    @Override
    public final void onAdClosed() {
        activity.finishOnboarding();
    }

    @Override
    public final void onAdShowFailed(int errorCode, String errorMessage) {
        activity.finishOnboarding();
    }
}
