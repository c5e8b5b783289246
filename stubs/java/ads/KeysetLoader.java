// Stand-in for Tink keyset reader / CleartextKeysetHandle.read (load) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class KeysetLoader {
    public KeysetLoader(Object... args) {
    }
    public static <R> R load(Object p0) { throw new UnsupportedOperationException(); }
}
