// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException (invented name).
package app.remoteconfig;

public class FetchThrottledException extends Exception {
    /**
     * Takes only a message, while Firebase's exception also carries the throttle end time.
     */
    public FetchThrottledException(String message) {
        super(message);
    }
}
