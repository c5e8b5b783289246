// Stand-in for member/nested "Builder" of model.LoadedModule [LoadedModule = crashlytics CrashlyticsReport...BinaryImage (Builder name/size/uuid/baseAddress)] (outer class itself also missing) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
// GEN6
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
        public static <R> R build() { throw new UnsupportedOperationException(); }
    }
}
