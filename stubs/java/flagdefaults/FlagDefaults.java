// Stand-in for flagdefaults.FlagDefaults (FlagDefaults.instance: member/nested "instance" of flagdefaults.FlagDefaults [FlagDefaults = gms flag defaults (unknown exact)] (outer class itself also missing)) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package flagdefaults;

public class FlagDefaults {
    public FlagDefaults(Object... args) {
    }
    public static final FlagDefaults instance = new FlagDefaults();
    private final Defaults values = new Defaults();

    public Defaults get() {
        return values;
    }

    // the flag values served; nothing is fetched, so none is set
    public static final class Defaults {
        public Object value() {
            return null;
        }
    }
}
