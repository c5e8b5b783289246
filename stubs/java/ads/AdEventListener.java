// Stand-in for interface implemented by R8-merged app/ads3/AdsBootstrap (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public interface AdEventListener {
    default void onEvent(boolean p0, android.content.Context p1, ads.EventParams p2) { }
}
