// Stand-in for Tink X25519HpkeKem (with HKDF) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class HkdfHpkeKem implements ads.HpkeKem {
    public HkdfHpkeKem(Object... args) {
    }
}
