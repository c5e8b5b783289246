/*
 * Keeps a string-to-string parameter map in memory, mirrored in private SharedPreferences, and
 * builds JSON for a view's chain of ancestors. saveParameter loads the stored map on first use and
 * then writes the whole map back after each change. The loaded flag and the prefs field are shared
 * by both paths.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.facebook.internal.Utility;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util3.ViewUtil;
import app.util.AppUtils;
import kotlin.collections.MapsKt;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;

public final class ParameterStore {
    public static final String prefsKey = AppUtils.decodeBase64Utf8("");
    public static final String prefsName = AppUtils.decodeBase64Utf8("");
    public static final ParameterStore INSTANCE = new ParameterStore();
    public static final LinkedHashMap parameters = new LinkedHashMap();
    public static final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Assigned only in loadFromPrefs, so saveParameter has to load before it can write.
     */
    public static SharedPreferences prefs;

    public static final void saveParameter(String key, String value) {
        if (!CrashShieldHandler.isObjectCrashing(ParameterStore.class)) {
            try {
                if (!loaded.get()) {
                    INSTANCE.loadFromPrefs();
                }
                parameters.put(key, value);
                // The whole map, copied with toMap, goes through Utility.F and is stored under
                // prefsKey; apply commits the write asynchronously.
                prefs.edit().putString(prefsKey, Utility.F(MapsKt.toMap(parameters))).apply();
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, ParameterStore.class);
            }
        }
    }

    public static final String buildViewTreeJson(View view, String pathID) {
        String str = null;
        if (!CrashShieldHandler.isObjectCrashing(ParameterStore.class)) {
            try {
                JSONObject json = new JSONObject();
                try {
                    json.put(AppUtils.decodeBase64Utf8(""), pathID);
                    JSONArray jSONArray = new JSONArray();
                    // Walks from the given view upward, for example giving Button then
                    // LinearLayout for a button inside a layout, until ViewUtil.getParentView
                    // returns null.
                    while (view != null) {
                        jSONArray.put(view.getClass().getSimpleName());
                        view = ViewUtil.getParentView(view);
                    }
                    json.put(AppUtils.decodeBase64Utf8(""), jSONArray);
                } catch (JSONException e) {
                }
                // A JSONException above still leaves the partly filled object, which is passed on
                // as is; null is returned only when the crash shield trips.
                str = Utility.N(json.toString());
                return str;
            } catch (Throwable e2) {
                CrashShieldHandler.handleThrowable(e2, ParameterStore.class);
            }
        }
        return str;
    }

    public final void loadFromPrefs() {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                if (!loaded.get()) {
                    Context context = FacebookSdk.getApplicationContext();
                    String str2 = "";
                    SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    prefs = sharedPreferences;
                    String stored = sharedPreferences.getString(prefsKey, str2);
                    // Stored entries overwrite in-memory ones with the same key, and loaded is set
                    // only after the merge succeeds, so a failed load is retried on the next call.
                    parameters.putAll(Utility.E(stored != null ? stored : str2));
                    loaded.set(true);
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }
    }
}
