// Stand-in for crashlytics CrashlyticsNativeComponentDeferredProxy (crashInfo AtomicReference) (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package crash;

public class CrashReporter {
    public CrashReporter(Object... args) {
    }
    public Object crashInfo;
}
