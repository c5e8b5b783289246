/*
 * Returns the default FirebaseRemoteConfig instance on each call; nothing is cached or configured
 * here.
 */
package fd;

// R8-relocated FirebaseRemoteConfig.getInstance().
public final class x2_2 {
    private x2_2() {
    }

    public static com.google.firebase.remoteconfig.FirebaseRemoteConfig f() {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }
}
