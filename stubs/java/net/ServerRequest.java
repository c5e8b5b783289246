// Stand-in for com.facebook.GraphRequest's callback holder (invented name; Callback).
package net;

public final class ServerRequest {
    public interface Callback {
        void onResponse(ServerResponse response);
    }
}
