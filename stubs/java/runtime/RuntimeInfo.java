// Stand-in for com.google.android.datatransport.runtime.TransportContext (likely) (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
// GEN6
package runtime;

public class RuntimeInfo {
    public RuntimeInfo(Object... args) {
    }
}
