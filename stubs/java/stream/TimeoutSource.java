// Stand-in for okio.AsyncTimeout's source wrapper (invented name): the source under the timeout's watchdog.
package stream;

import java.io.IOException;

/**
 * Reads through the AsyncTimeout's watchdog-wrapped source; timeout() returns the AsyncTimeout
 * itself.
 */
public final class TimeoutSource implements DataSource {
    private final okio.Source delegate;
    private final okio.AsyncTimeout timeout;

    public TimeoutSource(okio.AsyncTimeout timeout, okio.Source source) {
        this.timeout = timeout;
        this.delegate = timeout.source(source);
    }

    @Override public long read(okio.Buffer sink, long byteCount) throws IOException { return delegate.read(sink, byteCount); }
    @Override public okio.Timeout timeout() { return timeout; }
    @Override public void close() throws IOException { delegate.close(); }
}
