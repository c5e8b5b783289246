// Stand-in for Tink HpkeKem (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public interface HpkeKem {
}
