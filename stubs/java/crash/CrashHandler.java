// Stand-in for the Crashlytics uncaught-exception handler holder (invented name; firebase-crashlytics): logs and hands on to the previous handler.
package crash;

public class CrashHandler implements java.lang.Thread.UncaughtExceptionHandler {
    public static crash.CrashHandler instance;
    public static final Object LOCK = new Object();
    private final java.lang.Thread.UncaughtExceptionHandler previous;
    public CrashHandler(java.lang.Thread.UncaughtExceptionHandler previous) { this.previous = previous; }
    /**
     * Only logs; the Crashlytics handler also writes a crash report before passing on.
     */
    @Override public void uncaughtException(java.lang.Thread t, java.lang.Throwable e) { android.util.Log.e("Crashlytics", "Uncaught exception", e); if (previous != null) previous.uncaughtException(t, e); }

    public static class Companion {
        public Companion(Object... args) {
        }
        public static <R> R prepare() { throw new UnsupportedOperationException(); }
    }
}
