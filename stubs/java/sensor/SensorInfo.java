// Stand-in for sensor.SensorInfo (AnyThink/TopOn SDK, internal).
package sensor;

public class SensorInfo {
    public interface Filter {
    }

    public interface Parser {
    }
}
