// Stand-in for com.google.android.datatransport.runtime.EventInternal (datatransport); callers' members only, compile-level: no job runs through it.
package com.google.android.datatransport.runtime;

public class EventInternal {
    public EventInternal(Object... args) {
    }
    public Builder toBuilder() { return new Builder(); }

    public static class Builder {
        public Builder(Object... args) {
        }
        /**
         * Always throws, where the library's build returns the built event.
         */
        public static <R> R build() { throw new UnsupportedOperationException(); }
        public static <R> R addMetadata(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    }
}
