// Stand-in for api.ApiClient (ApiClient.ConnectionCallbacks: member/nested "ConnectionCallbacks" of api.ApiClient [ApiClient = com.google.android.gms.common.api.GoogleApiClient (ConnectionCallbacks, OnConnectionFailedListener)] (outer class itself also missing)) (gms-base (play-services-base/basement)); callers' members only, compile-level: no job runs through it.
package api;

public class ApiClient {
    /**
     * All arguments are ignored, while the real GoogleApiClient is abstract and is made through
     * its Builder.
     */
    public ApiClient(Object... args) {
    }

    public static class ConnectionCallbacks {
        public ConnectionCallbacks(Object... args) {
        }
    }

    public static class ConnectionFailedListener {
        public ConnectionFailedListener(Object... args) {
        }
    }
}
