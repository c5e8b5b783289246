// Stand-in for Tink ChaCha20Poly1305HpkeAead (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class ChaChaHpkeAead implements ads.HpkeAead {
    public ChaChaHpkeAead(Object... args) {
    }
}
