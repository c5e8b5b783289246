// Stand-in for com.google.firebase.inject.Provider (get) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package permissions;

public class PermissionResult {
    public PermissionResult(Object... args) {
    }
    /**
     * Always throws here, unlike Firebase's Provider.get, which returns the provided instance.
     */
    public static <R> R get() { throw new UnsupportedOperationException(); }
}
