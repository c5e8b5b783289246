// Stand-in for okio.Source (invented name); the real okio jar does the work.
package stream;

public interface DataSource extends okio.Source {
}
