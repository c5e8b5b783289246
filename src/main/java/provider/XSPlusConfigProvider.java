/*
 * One shared instance reached through Holder; load replaces the config object, which callers read
 * directly.
 */
package provider;

import app.util.AppUtils;

import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// Reads its JSON settings from remote config; keeps the last good copy.
public final class XSPlusConfigProvider {
    public static final class Holder {
        public static final XSPlusConfigProvider INSTANCE = new XSPlusConfigProvider();
    }

    public final String key = AppUtils.decodeBase64Utf8("");
    /**
     * An empty object until a load succeeds.
     */
    public JSONObject config = new JSONObject();

    public final void load() {
        try {
            // When the stored text is not valid JSON the constructor throws, the exception is
            // printed, and the previous config is kept.
            String json = FirebaseRemoteConfig.getInstance().getString(key);
            config = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
