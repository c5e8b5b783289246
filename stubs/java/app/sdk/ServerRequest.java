// Stand-in for com.facebook.GraphRequest (app.* invented name; debugPeriod, toString).
package app.sdk;

public class ServerRequest {
    public final String graphPath;
    public long debugPeriod;

    public ServerRequest(String graphPath) {
        this.graphPath = graphPath;
    }

    @Override
    public String toString() {
        return "{Request: graphPath: " + graphPath + "}";
    }
}
