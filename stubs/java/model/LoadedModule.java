// Stand-in for com.google.firebase.crashlytics.internal.model.CrashlyticsReport BinaryImage (invented name; firebase-crashlytics).
package model;

public class LoadedModule {
    public LoadedModule(Object... args) {
    }

    public static class Builder {
        public Builder(Object... args) {
        }
        public Object name;
        public Object size;
        public Object uuid;
        public Object baseAddress;
        /**
         * Always throws here; the Crashlytics builder returns the built binary image.
         */
        public static <R> R build() { throw new UnsupportedOperationException(); }
    }
}
