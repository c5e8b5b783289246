// Stand-in for SQLiteEventStore.Producer (mis-resolved hc.s.c) (likely) (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
// GEN6
package s;

public class c_2 {
    public c_2(Object... args) {
    }
}
