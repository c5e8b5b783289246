// Stand-in for Tink KeysetHandle (getPrimitive) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class KeysetHolder {
    public KeysetHolder(Object... args) {
    }
    public static <R> R getPrimitive(Object p0) { throw new UnsupportedOperationException(); }
}
