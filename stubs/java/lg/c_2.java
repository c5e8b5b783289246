// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (R8 names: c = getInstance, d = getLong, e = getString,
// f = ensureInitialized, g = experiment list from JSON, b = A/B testing (none here), c field = executor, d field = fetched cache).
package lg;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public class c_2 extends config.ConfigStore {
    /** A/B testing reporter; this stand-in runs no experiments. */
    public interface Abt {
        void b(ArrayList list) throws bf.a_2;
    }

    public final Abt b = null;
    public final Executor c = executor;
    public final mg.d_2 d = primaryCache;

    public c_2() {
        super(af.e_2.b().a);
    }

    public static c_2 c() {
        return (c_2) getInstance();
    }

    public final long d(String key) {
        return getLong(key);
    }

    public final String e(String key) {
        return getString(key);
    }

    public final Task<Void> f() {
        return Tasks.forResult(null);
    }

    final void settings(h_2 settings) {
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
