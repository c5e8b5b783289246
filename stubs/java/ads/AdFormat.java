// Stand-in for gms-ads internal AdFormat enum (AppOpen, NATIVE) (likely; also used by app code ads/NativeLoader.java:74) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public enum AdFormat {
    NATIVE, AppOpen;
}
