// Stand-in for member/nested "current" of services.ProviderRegistry [ProviderRegistry = unknown (static provider in AdsBootstrap)] (outer class itself also missing) (gms-ads internal); callers' members only, compile-level: no job runs through it.
// GEN6
package services;

public class ProviderRegistry {
    public ProviderRegistry(Object... args) {
    }
    public static final ProviderRegistry current = new ProviderRegistry();
    public static <R> R getProvider() { throw new UnsupportedOperationException(); }
}
