// Stand-in for an OkDownload-style block of a download (okdownload BlockInfo): start, length, bytes done.
package chunk;

import java.util.concurrent.atomic.AtomicLong;

public final class Chunk {
    public final long start;
    public long length;
    public final AtomicLong progress;

    public Chunk(long start, long length, long done) {
        this.start = start;
        this.length = length;
        this.progress = new AtomicLong(done);
    }

    public long getProgress() {
        return progress.get();
    }
}
