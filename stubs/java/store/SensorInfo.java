// Stand-in for member/nested "Filter" of sensor.SensorInfo [SensorInfo = unknown (interfaces on R8-merged BridgeHelper/RewardViewHelper)] (outer class itself also missing) (ad SDK internal: AnyThink/TopOn); callers' members only, compile-level: no job runs through it.
// GEN6
package store;

public class SensorInfo {
    public SensorInfo(Object... args) {
    }
    public static <R> R findContextId(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R getReadableDatabase() { throw new UnsupportedOperationException(); }
    public static logging.EventLogger LOGGER;

    public interface DatabaseFunction {
        default java.lang.Object apply(java.lang.Object p0) { return null; }
    }
}
