// Stand-in for the FacebookSdk auto-log flag under a second invented name (isEnabled); hands on to sdk.SettingsManager.
package network;

public final class SettingsManager {
    public static boolean isEnabled() {
        return sdk.SettingsManager.isEnabled();
    }
}
