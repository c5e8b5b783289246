// Stand-in for Base64 decode(str, flag) used for the keyset (likely Tink/gms Base64) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class StringDecoder {
    public StringDecoder(Object... args) {
    }
    public static <R> R decode(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
