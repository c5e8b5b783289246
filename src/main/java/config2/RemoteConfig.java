/*
 * Holds a lazily created singleton that reads one string from Firebase Remote Config and parses it
 * as a JSON object. refresh fetches the current value and passes it to apply. apply skips any text
 * equal to the last one that parsed, and a parse failure is printed and leaves the remembered text
 * unchanged.
 */
package config2;

import app.util.AppUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;

public final class RemoteConfig {
    public static final class Holder {
        public static final RemoteConfig INSTANCE = new RemoteConfig();
    }

    public static final RemoteConfig INSTANCE = Holder.INSTANCE;
    public String key = "";

    /**
     * Keys looked up in the parsed object by apply; each is assigned once in the static
     * initializer below.
     */
    public static final String keyFirst;
    public static final String keyAgeMin;
    public static final String keyAgeMax;
    public static final String keyEnabled;

    public String lastJson = "";

    static {
        AppUtils.decodeBase64Utf8("");
        keyFirst = AppUtils.decodeBase64Utf8("");
        keyAgeMin = AppUtils.decodeBase64Utf8("");
        keyAgeMax = AppUtils.decodeBase64Utf8("");
        keyEnabled = AppUtils.decodeBase64Utf8("");
    }

    public final void refresh() {
        apply(FirebaseRemoteConfig.getInstance().getString(AppUtils.decodeBase64Utf8("")));
    }

    public final void apply(String json) {
        // Text equal to the last successful parse returns at once; lastJson starts empty, so any
        // first non-empty text gets parsed.
        if (lastJson.equals(json))
            return;
        try {
            JSONObject cfg = new JSONObject(json);

            int auto = cfg.optInt(keyFirst, 1);
            int ageMin = cfg.optInt(keyAgeMin, 18);
            int ageMax = cfg.optInt(keyAgeMax, 24);
            boolean enabled = cfg.optBoolean(keyEnabled, false);

            // Set only after the object and every lookup succeed, so text that fails to parse is
            // tried again on the next call.
            lastJson = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
