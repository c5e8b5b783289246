// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (invented name; get = getInstance, the two config caches, executor).
package config;

public class ConfigStore extends remote.RemoteConfigClient {
    public final mg.d_2 primaryCache;
    public final mg.d_2 secondaryCache;

    protected ConfigStore(android.content.Context context) {
        this.primaryCache = new mg.d_2(new mg.i_2(context, "frc_activate.json"));
        this.secondaryCache = new mg.d_2(new mg.i_2(context, "frc_defaults.json"));
    }

    public static ConfigStore get() {
        return (ConfigStore) getInstance();
    }
}
