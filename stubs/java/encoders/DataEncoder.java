// Stand-in for com.google.firebase.encoders.DataEncoder (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package encoders;

public class DataEncoder {
    /**
     * Encodes nothing, unlike Firebase's DataEncoder interface with its encode methods.
     */
    public DataEncoder(Object... args) {
    }
}
