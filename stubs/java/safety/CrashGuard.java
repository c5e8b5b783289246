// Stand-in for CrashShieldHandler under a third invented name (isDisabled, report); hands on to crash.CrashGuard.
package safety;

public final class CrashGuard {
    public static boolean isDisabled(Object o) { return crash.CrashGuard.isCrashing(o); }
    public static void report(Object o, Throwable t) { crash.CrashGuard.handle(o, t); }
}
