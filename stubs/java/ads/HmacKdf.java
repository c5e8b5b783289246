// Stand-in for Tink HkdfHpkeKdf (HmacSha256) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class HmacKdf {
    public HmacKdf(Object... args) {
    }
}
