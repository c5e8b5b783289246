// Stand-in for storage.BlobCollector (AnyThink/TopOn SDK, internal).
package storage;

public class BlobCollector {
    public interface Converter {
    }
}
