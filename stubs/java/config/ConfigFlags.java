// Stand-in for config.ConfigFlags (ConfigFlags.INSTANCE: member/nested "INSTANCE" of config.ConfigFlags [ConfigFlags = gms flag holder (current().flagValue()) (unknown exact)] (outer class itself also missing)) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package config;

public class ConfigFlags {
    public ConfigFlags(Object... args) {
    }
    public static final ConfigFlags INSTANCE = new ConfigFlags();
    private final Current values = new Current();

    public Current current() {
        return values;
    }

    // the flag values served; nothing is fetched, so none is set
    public static final class Current {
        public Object flagValue() {
            return null;
        }
    }
}
