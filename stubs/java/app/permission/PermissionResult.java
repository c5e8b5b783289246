// Stand-in for app.permission.PermissionResult (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package app.permission;

public class PermissionResult {
    public PermissionResult(Object... args) {
    }
    public static <R> R get() { throw new UnsupportedOperationException(); }
    public boolean granted;
}
