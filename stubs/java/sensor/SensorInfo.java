// Stand-in for sensor.SensorInfo (AnyThink/TopOn SDK, internal).
package sensor;

import android.content.Context;
import android.util.JsonReader;

public class SensorInfo {
    public interface Filter {
        Object apply(Object o);
    }

    public interface Parser {
        Object apply(Object o);
        String getTargetSdk(Context context);
        Object parse(JsonReader jsonReader);
    }
}
