// Stand-in for Tink Aead (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class AeadPrimitive {
    public AeadPrimitive(Object... args) {
    }
}
