// Stand-in for the set-user-id task of the Firebase Analytics measurement client (invented name).
package measurement;

import android.util.Log;

public final class SetValueTask implements Runnable {
    private final MeasurementClient client;
    private final String value;

    public SetValueTask(MeasurementClient client, String value) {
        this.client = client;
        this.value = value;
    }

    @Override
    public void run() {
        // Held in memory only, while Firebase Analytics persists the user id.
        client.userId = value;
        Log.d("FA", "Setting user id: " + value);
    }
}
