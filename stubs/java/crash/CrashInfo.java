// Stand-in for crashlytics CrashlyticsNativeComponent (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package crash;

public class CrashInfo {
    public CrashInfo(Object... args) {
    }
}
