// Stand-in for an OkDownload-style breakpoint record (okdownload BreakpointInfo): the blocks of one task, its etag, its total.
package chunk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ChunkStore {
    public final int id;
    public final String url;
    public final File file;
    public String headerValue;
    public long totalLength = -1;
    public boolean completed;
    public final List<Chunk> chunks = new ArrayList<>();

    public ChunkStore(int id, String url, File file) {
        this.id = id;
        this.url = url;
        this.file = file;
    }

    /**
     * An index out of range gives null here, unlike okdownload's BreakpointInfo.getBlock, which
     * throws.
     */
    public Chunk getChunk(int index) {
        return index >= 0 && index < chunks.size() ? chunks.get(index) : null;
    }

    public long getBytes() {
        long sum = 0;
        for (Chunk chunk : chunks) {
            sum += chunk.getProgress();
        }
        return sum;
    }

    public void reset() {
        chunks.clear();
        chunks.add(new Chunk(0, Math.max(totalLength, 0), 0));
        headerValue = null;
        completed = false;
    }

    public ChunkStore copy() {
        ChunkStore copy = new ChunkStore(id, url, file);
        copy.headerValue = headerValue;
        copy.totalLength = totalLength;
        copy.completed = completed;
        for (Chunk chunk : chunks) {
            copy.chunks.add(new Chunk(chunk.start, chunk.length, chunk.getProgress()));
        }
        return copy;
    }
}
