// Stand-in for com.google.android.gms.common.internal.ClientSettings (gms-base (play-services-base/basement)); callers' members only, compile-level: no job runs through it.
package common;

public class ConnectionSettings {
    public ConnectionSettings(Object... args) {
    }
}
