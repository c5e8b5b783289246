// Stand-in for an outside link extractor client (R8 name sync.SyncManager): answers a link with itself when it is a web URL, else null.
package sync;

import extract.Patterns;
import extract.ResultCallback;

public final class SyncManager {
    public void sync(String url, ResultCallback callback) {
        callback.onResult(url != null && Patterns.DEFAULT.matcher(url).matches() ? url : null);
    }
}
