// Stand-in for okio.OutputStreamSink (invented name): a sink writing to an OutputStream, handed to okio.
package stream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An okio sink over an OutputStream that checks the timeout before each write and then delegates.
 */
public final class InvalidationTracker implements DataSink {
    private final okio.Sink delegate;
    private final okio.Timeout timeout;

    public InvalidationTracker(OutputStream out, okio.Timeout timeout) {
        this.delegate = okio.Okio.sink(out);
        this.timeout = timeout;
    }

    @Override public void write(okio.Buffer source, long byteCount) throws IOException { timeout.throwIfReached(); delegate.write(source, byteCount); }
    @Override public void flush() throws IOException { delegate.flush(); }
    @Override public okio.Timeout timeout() { return timeout; }
    @Override public void close() throws IOException { delegate.close(); }
}
