// Stand-in for an SDK flag's default-value supplier (crypto.keys.KeyRegistry implements it).
package app.ads;

public interface ValueSupplier {
    Object getDefaultValue();
}
