// Stand-in for Tink AeadWrapper (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class AeadPrimitiveWrapper {
    public AeadPrimitiveWrapper(Object... args) {
    }
}
