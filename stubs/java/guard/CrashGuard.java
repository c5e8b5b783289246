// Stand-in for CrashShieldHandler under a second invented name (isDisabled/isBlocked, handleThrowable); hands on to crash.CrashGuard.
package guard;

public final class CrashGuard {
    public static boolean enabled;

    public static boolean isDisabled(Object o) { return crash.CrashGuard.isCrashing(o); }
    public static boolean isBlocked(Object o) { return crash.CrashGuard.isCrashing(o); }
    public static void handleThrowable(Object o, Throwable t) { crash.CrashGuard.handle(o, t); }
}
