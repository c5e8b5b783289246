// Stand-in for Tink hybrid.internal.AesGcmHpkeAead (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class AesGcmHpkeAead implements ads.HpkeAead {
    public AesGcmHpkeAead(Object... args) {
    }
}
