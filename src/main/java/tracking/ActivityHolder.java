/*
 * A plain static slot that is null before any activity is created and after the tracked one is
 * destroyed.
 */
package tracking;

import android.app.Activity;

import java.lang.ref.Reference;

// The activity that is in front, kept up to date by ActivityCallbacks.
public final class ActivityHolder {
    public static Reference<Activity> currentActivity;
}
