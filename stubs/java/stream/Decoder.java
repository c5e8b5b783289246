// Stand-in for okio.RealBufferedSink (invented name): a buffered sink over a DataSink, handed to okio.
package stream;

public final class Decoder {
    public final okio.BufferedSink buffer;

    public Decoder(DataSink sink) {
        buffer = okio.Okio.buffer(sink);
    }
}
