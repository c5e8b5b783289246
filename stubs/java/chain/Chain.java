// Stand-in for an OkDownload-style download chain (okdownload DownloadChain): runs the connect interceptors in turn.
package chain;

import chunk.ChunkStore;
import connection.Connection;
import downloader.RequestData;
import pipeline.Interceptor;

import java.io.IOException;
import java.util.List;

public final class Chain {
    public final RequestData request;
    public final ChunkStore chunkStore;
    public final int index;
    public final State state;
    public long contentLength = -1;
    private final Connection connection;
    private final List<Interceptor> interceptors;
    private int next;

    public static final class State {
        private volatile boolean interrupted;

        public boolean isInterrupted() {
            return interrupted;
        }

        public void interrupt() {
            interrupted = true;
        }
    }

    public Chain(RequestData request, ChunkStore chunkStore, int index, State state, Connection connection, List<Interceptor> interceptors) {
        this.request = request;
        this.chunkStore = chunkStore;
        this.index = index;
        this.state = state;
        this.connection = connection;
        this.interceptors = interceptors;
    }

    public Connection getConnection() {
        return connection;
    }

    /**
     * Unlike okdownload's processConnect, this does not check the interrupt state before calling
     * the next interceptor.
     */
    public Connection.ConnectionResult proceed() throws IOException {
        if (next >= interceptors.size()) {
            throw new IOException("no interceptor left");
        }
        return interceptors.get(next++).intercept(this);
    }
}
