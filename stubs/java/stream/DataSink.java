// Stand-in for okio.Sink (invented name); the real okio jar does the work.
package stream;

public interface DataSink extends okio.Sink {
}
