// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (R8 names: b = storage client, c = cached container task).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public final ConfigStorageClient b;
    public Task c;

    public ConfigCacheClient(ConfigStorageClient storage) {
        this.b = storage;
    }

    /** Nothing was ever fetched: the cache holds no container. */
    public synchronized Task<ConfigContainer> load() {
        if (c == null) {
            c = Tasks.forResult(null);
        }
        return c;
    }
}
