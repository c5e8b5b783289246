// Stand-in for Tink proto HpkeParams (getKemId, getKdfId, getAeadId) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class HpkeParams {
    public HpkeParams(Object... args) {
    }
    public int getKemId() { return 0; }
    public int getAeadId() { return 0; }
    public int getKdfId() { return 0; }
}
