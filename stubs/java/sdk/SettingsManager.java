// Stand-in for com.facebook.internal UserSettingsManager's auto-log flag (invented name; isEnabled). Off: no app-event upload is rebuilt.
package sdk;

public final class SettingsManager {
    public static volatile boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
