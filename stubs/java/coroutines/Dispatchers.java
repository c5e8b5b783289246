// Stand-in for kotlinx.coroutines.Dispatchers (Main on the main Looper, Default/IO on a worker pool).
package coroutines;

import scheduling.DefaultScheduler;
import xi.g1_2;

public final class Dispatchers {
    public static final DefaultScheduler Default = new DefaultScheduler();
    /**
     * IO is Default itself, unlike kotlinx's separate IO dispatcher.
     */
    public static final DefaultScheduler IO = Default;
    public static final g1_2 Main = new g1_2();
    // the name AdManager reads
    public static final DefaultScheduler defaultDispatcher = Default;

    private Dispatchers() {
    }
}
