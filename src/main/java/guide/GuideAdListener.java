/*
 * Handles callbacks from its android.support.v4.media.b_2 base for FunctionGuideActivity. Callback
 * b ignores both flags and schedules ClearViewsTask on the main looper 500 ms later. onAdClosed
 * and onAdShowFailed both call launchTarget on the activity's view model, so the same step follows
 * whether showing succeeded or failed.
 */
package guide;

import android.os.Handler;
import android.os.Looper;

import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;

public final class GuideAdListener extends android.support.v4.media.b_2 {
    public final FunctionGuideActivity activity;

    public GuideAdListener(FunctionGuideActivity functionGuideActivity) {
        this.activity = functionGuideActivity;
    }

    @Override // android.support.v4.media.b_2
    public final void b(boolean flag, boolean secondFlag) {
        // The Handler is tied to the main looper because view changes must run on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new ClearViewsTask(this), 500L);
    }

    @Override // android.support.v4.media.b_2
    public final void onAdClosed() {
        ((GuideLauncherViewModel) this.activity.viewModel).launchTarget();
    }

    @Override // android.support.v4.media.b_2
    public final void onAdShowFailed(int code, String errMsg) {
        ((GuideLauncherViewModel) this.activity.viewModel).launchTarget();
    }
}
