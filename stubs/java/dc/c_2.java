// Stand-in for a datatransport ClientMetrics/LogEventDropped holder (R8 name; a_2 = Reason; datatransport).
package dc;

public interface c_2 {

    public enum a_2 {
        MESSAGE_TOO_OLD;
    }
}
