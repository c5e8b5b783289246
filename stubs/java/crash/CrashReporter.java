// Stand-in for crashlytics CrashlyticsNativeComponentDeferredProxy (crashInfo AtomicReference) (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package crash;

public class CrashReporter {
    public CrashReporter(Object... args) {
    }
    public final java.util.concurrent.atomic.AtomicReference<CrashInfo> crashInfo = new java.util.concurrent.atomic.AtomicReference<>();
}
