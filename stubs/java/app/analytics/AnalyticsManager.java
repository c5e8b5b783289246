// Stand-in for a facebook app-events manager that starts once per process (app.* invented name; INSTANCE, started).
package app.analytics;

public final class AnalyticsManager {
    public static final AnalyticsManager INSTANCE = new AnalyticsManager();
    public static volatile boolean started;
}
