// Stand-in for okio.RealBufferedSource (invented name): a buffered source over a DataSource, handed to okio.
package stream;

public final class BufferedDataSource {
    public final okio.BufferedSource buffer;

    public BufferedDataSource(DataSource source) {
        buffer = okio.Okio.buffer(source);
    }
}
