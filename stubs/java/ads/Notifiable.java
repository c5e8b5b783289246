// Stand-in for unknown (notifyListeners) in R8-merged AdsBootstrap (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class Notifiable {
    public Notifiable(Object... args) {
    }
    public static <R> R notifyListeners() { throw new UnsupportedOperationException(); }
}
