// Stand-in for CrashShieldHandler under an app.* invented name (isDisabled/isBlocked, handleThrowable/onError/report); hands on to crash.CrashGuard.
package app.guard;

public final class CrashGuard {
    public static boolean isDisabled(Object o) { return crash.CrashGuard.isCrashing(o); }
    public static boolean isBlocked(Object o) { return crash.CrashGuard.isCrashing(o); }
    public static void handleThrowable(Object o, Throwable t) { crash.CrashGuard.handle(o, t); }
    public static void onError(Object o, Throwable t) { crash.CrashGuard.handle(o, t); }
    public static void report(Object o, Throwable t) { crash.CrashGuard.handle(o, t); }
}
