// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (R8 names: b = storage client, c = cached container task).
package mg;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class d_2 {
    public final i_2 b;
    public Task c;

    public d_2(i_2 storage) {
        this.b = storage;
    }

    /** Nothing was ever fetched: the cache holds no container. */
    public synchronized Task<configdata.ConfigSnapshot> load() {
        if (c == null) {
            c = Tasks.forResult(null);
        }
        return c;
    }
}
