// Stand-in for okio.AsyncTimeout's sink wrapper (invented name): the sink under the timeout's watchdog.
package stream;

import java.io.IOException;

/**
 * Writes through the AsyncTimeout's watchdog-wrapped sink; timeout() returns the AsyncTimeout
 * itself.
 */
public final class TimeoutSink implements DataSink {
    private final okio.Sink delegate;
    private final okio.AsyncTimeout timeout;

    public TimeoutSink(okio.AsyncTimeout timeout, okio.Sink sink) {
        this.timeout = timeout;
        this.delegate = timeout.sink(sink);
    }

    @Override public void write(okio.Buffer source, long byteCount) throws IOException { delegate.write(source, byteCount); }
    @Override public void flush() throws IOException { delegate.flush(); }
    @Override public okio.Timeout timeout() { return timeout; }
    @Override public void close() throws IOException { delegate.close(); }
}
