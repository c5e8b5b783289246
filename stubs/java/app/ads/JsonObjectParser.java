// Stand-in for an SDK's JSON-to-object parser interface (crypto.keys.KeyRegistry implements it).
package app.ads;

import org.json.JSONObject;

public interface JsonObjectParser {
    Object fromJson(JSONObject jsonObject);
}
