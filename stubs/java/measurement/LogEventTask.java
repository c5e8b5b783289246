// Stand-in for the log-event task of the Firebase Analytics measurement client (invented name): the event is logged locally.
package measurement;

import android.os.Bundle;
import android.util.Log;

public final class LogEventTask implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean immediate;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean immediate) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.immediate = immediate;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging event: origin=" + (origin == null ? "app" : origin) + ", name=" + name + ", user=" + client.userId + ", params=" + params);
    }
}
