/*
 * Keeps ActivityHolder.currentActivity on the activity most recently created or resumed. It holds
 * that activity through a weak reference, so the holder never keeps a finished activity alive.
 * These callbacks take effect only once they are registered with the Application.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

// Follows the activities so that ActivityHolder always names the one in front.
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityHolder.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityHolder.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The identity check matters when an older activity is destroyed after a newer one
        // resumed: the newer one stays in the holder.
        if (ActivityHolder.currentActivity != null && ActivityHolder.currentActivity.get() == activity) {
            ActivityHolder.currentActivity = null;
        }
    }
}
