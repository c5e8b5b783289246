// Stand-in for the OMID JSON put helper (invented name; put(json, key, value) that logs instead of throwing).
package json;

import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException | NullPointerException e) {
            Log.w("OMIDLIB", "JSON put failed for " + key, e);
        }
    }
}
