// Stand-in for gms-ads internal app settings (zzh/zzi) (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class AppSettings {
    public AppSettings(Object... args) {
    }
    public boolean enabled;
}
