/*
 * Decides how to leave the splash screen once its progress animation ends, after logging an event
 * with the current state and a category. A ready view model navigates on at once. A skip posts a
 * null launch intent. Otherwise a DelayedAction2 runs on the main thread after 500 ms.
 */
package splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import app.event.EventBuilder;
import app.event.EventCategory;
import app.event.EventTracker;
import app.event.EventType;
import app.core.DelayedAction2;
import app.util.AppUtils;

public final class SplashAnimationEndListener extends AnimatorListenerAdapter {
    public final SplashViewModel viewModel;

    public SplashAnimationEndListener(SplashViewModel vm) {
        super();
        this.viewModel = vm;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        final SplashViewModel vm = viewModel;

        final String a_name = AppUtils.decodeBase64Utf8("");
        final EventBuilder event = new EventBuilder(a_name);
        event.putEnumValue(vm.currentState());
        // The category is PRIMARY only for EventType.v, so an unparsable state name, which
        // currentState maps to v, also counts as PRIMARY.
        event.putTypeValue(vm.currentState() == EventType.v ? EventCategory.PRIMARY : EventCategory.SECONDARY);

        EventTracker.sendEvent(event);

        if (viewModel.ready) {
            viewModel.navigateNext();
            return;
        }

        if (viewModel.shouldSkipSplash()) {
            viewModel.launchIntent.setValue(null);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction2(2, viewModel), 500);
        }
    }
}
