// Stand-in for com.facebook.GraphRequestBatch (requests, callbacks, Callback.onBatchCompleted).
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GraphRequestBatch {
    public final List<GraphRequest> requests;
    /**
     * Never called here, since executeBatchAsync runs only per-request callbacks.
     */
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    public interface Callback {
        void onBatchCompleted(GraphRequestBatch batch);
    }

    public GraphRequestBatch() {
        this.requests = new ArrayList<>();
    }

    public GraphRequestBatch(Collection requests) {
        this.requests = new ArrayList<>(requests);
    }
}
