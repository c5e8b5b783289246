// Stand-in for CrashShieldHandler (R8 name; b = isObjectCrashing, a = handleThrowable); hands on to crash.CrashGuard.
package jb;

public final class a_2 {
    public static boolean b(Object o) { return crash.CrashGuard.isCrashing(o); }
    public static void a(Object o, Throwable t) { crash.CrashGuard.handle(o, t); }
}
