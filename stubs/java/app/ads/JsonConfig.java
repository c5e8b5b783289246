// Stand-in for a settings object read from JSON (the Firebase/Facebook SDK value that crypto.keys.KeyRegistry.fromJson makes).
package app.ads;

import org.json.JSONObject;

public final class JsonConfig {
    public final JSONObject json;

    public JsonConfig(JSONObject json) {
        this.json = json;
    }
}
