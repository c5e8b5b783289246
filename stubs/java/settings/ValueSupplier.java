// Stand-in for a gms-ads internal value supplier (invented name; gms-ads internal).
package settings;

public interface ValueSupplier {
    Object get();
}
