// Stand-in for an OkDownload-style breakpoint store (okdownload BreakpointStore): ids per url+file and their records.
package chunks;

import chunk.ChunkStore;
import downloader.RequestData;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class ChunkRegistry {
    private final Map<String, Integer> ids = new HashMap<>();
    private final Map<Integer, ChunkStore> records = new HashMap<>();
    private int nextId = 1;

    public synchronized int findOrCreateId(String url, File file) {
        String key = url + "\n" + file.getAbsolutePath();
        Integer id = ids.get(key);
        if (id == null) {
            id = nextId++;
            ids.put(key, id);
        }
        return id;
    }

    public int keyOf(RequestData request) {
        return request.id;
    }

    public synchronized ChunkStore get(int id) {
        return records.get(id);
    }

    public synchronized ChunkStore getOrCreate(RequestData request) {
        ChunkStore store = records.get(request.id);
        if (store == null) {
            store = new ChunkStore(request.id, request.url, request.getFile());
            store.reset();
            records.put(request.id, store);
        }
        return store;
    }

    // Drops the records whose file is gone, so that a new request starts from the beginning.
    public synchronized void prune() {
        records.values().removeIf(store -> store.getBytes() > 0 && !store.file.exists());
    }
}
