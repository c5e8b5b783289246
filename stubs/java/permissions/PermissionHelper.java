// Stand-in for member/nested "PermissionListener" of permissions.PermissionHelper [PermissionHelper = com.google.firebase.inject.Deferred (+ DeferredHandler = PermissionListener)] (outer class itself also missing); also resolves to app.permission.PermissionHelper (app's own) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
// GEN6
package permissions;

public class PermissionHelper<T> {
    public PermissionHelper(Object... args) {
    }

    public interface PermissionListener {
        default void onResult(permissions.PermissionResult p0) { }
    }
}
