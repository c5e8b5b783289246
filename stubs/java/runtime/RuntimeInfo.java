// Stand-in for com.google.android.datatransport.runtime.TransportContext (likely) (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
package runtime;

public class RuntimeInfo {
    public RuntimeInfo(Object... args) {
    }
}
