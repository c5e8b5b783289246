// Stand-in for gms-ads internal (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class AdLoaderState {
    public AdLoaderState(Object... args) {
    }
    public Config config = new Config();

    public static class Config {
        public Config(Object... args) {
        }
        public Object options;
    }
}
