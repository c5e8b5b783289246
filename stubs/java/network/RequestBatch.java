// Stand-in for com.facebook.GraphRequestBatch (invented name; new(requests)).
package network;

import java.util.ArrayList;
import java.util.List;

public final class RequestBatch {
    public final List<RequestQueue> requests;

    public RequestBatch(List requests) {
        this.requests = new ArrayList<>(requests);
    }
}
