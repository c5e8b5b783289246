// Stand-in for unknown (SessionManager.settings in AdsBootstrap) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package settings;

public class SettingsStore {
    public SettingsStore(Object... args) {
    }
}
