/*
 * Lifecycle callbacks that MonitorStore.initialize registers on the application. Only resume and
 * stop do any work, and both hand that work to the Facebook SDK executor. Every resume queues a
 * ResendTask. A stop queues a ScanTask only when MonitorStore.checkedFlag is TRUE and the stopped
 * activity's local class name matches a decoded name. The other callbacks only call the decode
 * helper and change no state.
 */
package monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.AppUtils;
import com.facebook.FacebookSdk;

public final class ActivityObserver implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppUtils.decodeBase64Utf8("");
        // Eksekusi task re-send saat resume
        try {
            Runnable task = new ResendTask();
            FacebookSdk.getExecutor().execute(task);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AppUtils.decodeBase64Utf8("");
        // Cek flag monitor aktif (MonitorStore.checkedFlag)
        // Boolean.TRUE.equals() aman dari Null Pointer
        try {
            // checkedFlag stays null until initialize has read the feature flags, so a null value
            // counts as disabled here.
            if (Boolean.TRUE.equals(MonitorStore.checkedFlag)) {
                String localClassName = activity.getLocalClassName();
                // Cek apakah class name sama dengan AppUtils.decodeBase64Utf8("")
                if (localClassName.equals(AppUtils.decodeBase64Utf8(""))) {
                    Runnable task = new ScanTask();
                    FacebookSdk.getExecutor().execute(task);
                }
            }
        } catch (Exception ignored) {
        }
    }

}
