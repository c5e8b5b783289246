// Stand-in for the measurement client inside Firebase Analytics (invented name): runs each queued task; nothing leaves the device.
package measurement;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MeasurementClient {
    private final Executor queue = Executors.newSingleThreadExecutor();
    String userId;

    public void enqueue(Runnable task) {
        queue.execute(task);
    }
}
