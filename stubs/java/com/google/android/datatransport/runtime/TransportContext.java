// Stand-in for com.google.android.datatransport.runtime.TransportContext (datatransport); callers' members only, compile-level: no job runs through it.
package com.google.android.datatransport.runtime;

public class TransportContext {
    public TransportContext(Object... args) {
    }
    /**
     * Always throws, where the library returns the context's priority.
     */
    public static <R> R getPriority() { throw new UnsupportedOperationException(); }
    public static <R> R withPriority(Object p0) { throw new UnsupportedOperationException(); }
}
