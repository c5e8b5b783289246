// Stand-in for com.bumptech.glide.load.engine.DecodeJob.DiskCacheProvider and DiskCache (invented outer name; glide).
package app.datacache;

public class RemoteService {
    public RemoteService(Object... args) {
    }

    public interface DiskCache {
        java.io.File get(Object key);
    }

    public interface DiskCacheProvider {
        DiskCache getDiskCache();
    }
}
