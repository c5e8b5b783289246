// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig under a second invented name: answers through remote.RemoteConfigClient.
package app.remote;

import com.google.android.gms.tasks.Task;

public final class RemoteConfigClient {
    private static final RemoteConfigClient INSTANCE = new RemoteConfigClient();

    public static RemoteConfigClient getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return remote.RemoteConfigClient.getInstance().getString(key);
    }

    public Task<Void> fetch() {
        return remote.RemoteConfigClient.getInstance().fetch();
    }
}
