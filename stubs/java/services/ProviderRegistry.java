// Stand-in for services.ProviderRegistry (ProviderRegistry.current: member/nested "current" of services.ProviderRegistry [ProviderRegistry = unknown (static provider in AdsBootstrap)] (outer class itself also missing)) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package services;

public class ProviderRegistry {
    public ProviderRegistry(Object... args) {
    }
    public static final ProviderRegistry current = new ProviderRegistry();
    public Provider getProvider() { return () -> null; }

    public interface Provider {
        Object getValue();
    }
}
