// Stand-in for json.JsonSupport (AnyThink/TopOn SDK, internal).
package json;

import android.util.JsonReader;

public class JsonSupport {
    public static Object readValue(JsonReader jsonReader) {
        return null;
    }

    public interface TargetSdkProvider {
    }
}
