// Stand-in for the ironSource device-info cache's background fill (R8-lifted Runnable of DeviceInfoCache.populate):
// nothing is collected beyond what populate() already put; it marks the cache ready and ends the load.
package tasks;

import android.content.Context;

import com.ironsource.environment.json.DeviceInfoCache;

public class PopulateTask implements Runnable {
    private final DeviceInfoCache cache;
    private final Context context;

    public PopulateTask(DeviceInfoCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public void run() {
        cache.ready.set(true);
        cache.loading.set(false);
    }
}
