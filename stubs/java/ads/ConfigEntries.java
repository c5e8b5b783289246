// Stand-in for ads.ConfigEntries (ConfigEntries.instance: member/nested "instance" of ads.ConfigEntries [ConfigEntries = Tink RegistryConfig (getEntryList)] (outer class itself also missing)) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class ConfigEntries {
    public ConfigEntries(Object... args) {
    }
    public static final ConfigEntries instance = new ConfigEntries();
    public java.util.List getEntryList() { return new java.util.ArrayList(); }
}
