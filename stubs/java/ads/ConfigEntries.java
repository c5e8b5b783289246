// Stand-in for member/nested "instance" of ads.ConfigEntries [ConfigEntries = Tink RegistryConfig (getEntryList)] (outer class itself also missing) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
// GEN6
package ads;

public class ConfigEntries {
    public ConfigEntries(Object... args) {
    }
    public static final ConfigEntries instance = new ConfigEntries();
    public static <R> R getEntryList() { throw new UnsupportedOperationException(); }
}
