// Stand-in for config.ConfigFlags (ConfigFlags.INSTANCE: member/nested "INSTANCE" of config.ConfigFlags [ConfigFlags = gms flag holder (current().flagValue()) (unknown exact)] (outer class itself also missing)) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package config;

public class ConfigFlags {
    public ConfigFlags(Object... args) {
    }
    public static final ConfigFlags INSTANCE = new ConfigFlags();
    public static <R> R current() { throw new UnsupportedOperationException(); }
}
