// Stand-in for com.facebook.GraphRequestBatch (app.* invented name; callbacks, Callback.onBatchCompleted).
package app.sdk;

import java.util.ArrayList;

public class ApiRequestBatch {
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    public interface Callback {
        void onBatchCompleted(ApiRequestBatch batch);
    }
}
