// Stand-in for json.JsonSupport (invented name; AnyThink/TopOn SDK internals, R8-merged into BridgeHelper): JSON value reading and the target-SDK query.
package json;

import android.content.Context;
import android.util.JsonReader;

public class JsonSupport {
    // no SDK config is read here: nothing is parsed
    public static Object readValue(JsonReader jsonReader) {
        return null;
    }

    public interface TargetSdkProvider {
        String getTargetSdk(Context context);
    }
}
