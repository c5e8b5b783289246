// Stand-in for CrashShieldHandler under an app.* invented name (isDisabled, handleThrowable); hands on to crash.CrashGuard.
package app.safety;

public final class CrashGuard {
    public static boolean isDisabled(Object o) { return crash.CrashGuard.isCrashing(o); }
    public static void handleThrowable(Object o, Throwable t) { crash.CrashGuard.handle(o, t); }
}
