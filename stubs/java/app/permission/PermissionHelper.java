// Stand-in for com.google.firebase.inject.Deferred with its DeferredHandler (invented name; firebase-crashlytics).
package app.permission;

public class PermissionHelper<T> {
    public PermissionHelper(Object... args) {
    }

    public interface PermissionListener {
        default void onTaskComplete(app.permission.PermissionResult p0) { }
        default void onResult(app.permission.PermissionResult p0) { }
    }
}
