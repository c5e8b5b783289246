// Stand-in for script.FlagSource (FlagSource.instance: member/nested "instance" of script.FlagSource [FlagSource = gms flag source (unknown exact)] (outer class itself also missing)) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package script;

public class FlagSource {
    public FlagSource(Object... args) {
    }
    public static final FlagSource instance = new FlagSource();
    private final Flags values = new Flags();

    public Flags getFlags() {
        return values;
    }

    // the flag values served; nothing is fetched, so none is set
    public static final class Flags {
        public Object getValue() {
            return null;
        }
    }
}
