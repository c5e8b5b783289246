// Stand-in for the metadata cursor reader of com.google.android.datatransport SQLiteEventStore (invented name; datatransport); callers' members only, compile-level: no job runs through it.
package app.metadata;

public class MetadataCollector {
    public MetadataCollector(Object... args) {
    }
}
