// Stand-in for sensor.SensorInfo (invented name; AnyThink/TopOn SDK internals, R8-merged into BridgeHelper and RewardViewHelper): callback shapes only.
package sensor;

import android.util.JsonReader;

import java.io.IOException;

public class SensorInfo {
    public interface Filter {
        Object apply(Object o);
    }

    public interface Parser {
        Object parse(JsonReader jsonReader) throws IOException;
    }
}
