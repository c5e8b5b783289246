// Stand-in for com.google.firebase.inject.Provider result of a Deferred (invented name; firebase-crashlytics).
package app.permission;

public class PermissionResult {
    public PermissionResult(Object... args) {
    }
    public static <R> R get() { throw new UnsupportedOperationException(); }
    public boolean granted;
}
