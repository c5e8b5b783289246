// Stand-in for datatransport field on SQLiteEventStore (unknown member) (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
package tags;

public class Tag {
    public Tag(Object... args) {
    }
}
