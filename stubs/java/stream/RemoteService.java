// Stand-in for okio.InputStreamSource (invented name): a source reading an InputStream, handed to okio.
package stream;

import java.io.IOException;
import java.io.InputStream;

/**
 * An okio source over an InputStream that checks the timeout before each read and then delegates.
 */
public final class RemoteService implements DataSource {
    private final okio.Source delegate;
    private final okio.Timeout timeout;

    public RemoteService(InputStream in, okio.Timeout timeout) {
        this.delegate = okio.Okio.source(in);
        this.timeout = timeout;
    }

    @Override public long read(okio.Buffer sink, long byteCount) throws IOException { timeout.throwIfReached(); return delegate.read(sink, byteCount); }
    @Override public okio.Timeout timeout() { return timeout; }
    @Override public void close() throws IOException { delegate.close(); }
}
