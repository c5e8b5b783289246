// Stand-in for member/nested "Filter" of sensor.SensorInfo [SensorInfo = unknown (interfaces on R8-merged BridgeHelper/RewardViewHelper)] (outer class itself also missing) (ad SDK internal: AnyThink/TopOn); callers' members only, compile-level: no job runs through it.
// GEN6
package logstore;

public class SensorInfo {
    public SensorInfo(Object... args) {
    }
    public static tags.Tag DEFAULT_TAG;
    public android.content.Context viewModel;
    public java.util.Date clock;

    public interface Function {
        default java.lang.Object apply(java.lang.Object p0) { return null; }
    }
}
