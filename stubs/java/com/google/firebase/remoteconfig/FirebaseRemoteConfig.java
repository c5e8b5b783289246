// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig. Answers its defaults; fetch completes without fetching.
// R8 names kept for members with no public name: b = A/B testing (none here), c = executor, d = fetched cache,
// g = experiment list from JSON; primaryCache/secondaryCache = the two config caches (invented names).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    /** A/B testing reporter; this stand-in runs no experiments. */
    public interface Abt {
        void b(ArrayList list) throws bf.a_2;
    }

    private static FirebaseRemoteConfig instance;

    protected final Map<String, String> defaults = new HashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    protected long minimumFetchIntervalSeconds = 43200L;
    public final ConfigCacheClient primaryCache;
    public final ConfigCacheClient secondaryCache;

    public final Abt b = null;
    public final Executor c = executor;
    public final ConfigCacheClient d;

    protected FirebaseRemoteConfig(android.content.Context context) {
        this.primaryCache = new ConfigCacheClient(new ConfigStorageClient(context, "frc_activate.json"));
        this.secondaryCache = new ConfigCacheClient(new ConfigStorageClient(context, "frc_defaults.json"));
        this.d = primaryCache;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(com.google.firebase.FirebaseApp.getInstance().a);
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                // A byte[] is stored as its identity string here; Remote Config decodes the bytes
                // as text.
                defaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Nothing is fetched: the task completes at once and the active values stay the defaults. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        // Always false here, since no fetched values exist to activate.
        return Tasks.forResult(Boolean.FALSE);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(Runnable::run, unused -> activate());
    }

    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    /**
     * Reads only the defaults; Remote Config consults activated values first.
     */
    public String getString(String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        // Only true, 1, yes and on, in any case, give true; Remote Config also accepts t and y.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    public Executor executor() {
        return executor;
    }

    /** The step of setConfigSettingsAsync that stores the settings. */
    public final void settings(FirebaseRemoteConfigSettings settings) {
        // The interval is kept, but fetch never reads it.
        this.minimumFetchIntervalSeconds = settings.a;
    }

    public static ArrayList g(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
