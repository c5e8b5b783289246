// Stand-in for com.google.firebase.inject.Deferred (+ DeferredHandler = PermissionListener) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package permissions;

public class PermissionHelper<T> {
    public PermissionHelper(Object... args) {
    }

    public interface PermissionListener {
        /**
         * onResult has an empty default here, whereas Firebase's DeferredHandler.handle is
         * abstract.
         */
        default void onResult(permissions.PermissionResult p0) { }
    }
}
