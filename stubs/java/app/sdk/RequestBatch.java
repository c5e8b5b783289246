// Stand-in for com.facebook.GraphRequestBatch's callback holder (app.* invented name; Callback.onCompleted).
package app.sdk;

public class RequestBatch {
    public interface Callback {
        void onCompleted(ServerResponse response);
    }
}
