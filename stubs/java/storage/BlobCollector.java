// Stand-in for storage.BlobCollector (invented name; AnyThink/TopOn SDK internals, R8-merged into BridgeHelper): a row converter shape only.
package storage;

public class BlobCollector {
    public interface Converter {
        Object apply(Object o);
    }
}
