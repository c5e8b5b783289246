// Stand-in for androidx.work.impl.background.systemalarm.SystemAlarmService: takes the CommandHandler intents
// (schedule, delay met, stop) on a background thread, keeping the set of work ids that are due, and stops when idle.
package androidx.work.impl.background.systemalarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SystemAlarmService extends Service {
    static final Set<String> scheduled = Collections.synchronizedSet(new LinkedHashSet<>());
    static final Set<String> due = Collections.synchronizedSet(new LinkedHashSet<>());
    private ExecutorService executor;

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No work runs: each intent only moves its id between the sets, where WorkManager's
        // dispatcher schedules alarms and starts the work.
        executor.execute(() -> {
            if (intent != null) {
                String id = intent.getStringExtra(a_2.B);
                String action = intent.getAction();
                if (a_2.ACTION_SCHEDULE_WORK.equals(action)) {
                    scheduled.add(id);
                } else if (a_2.ACTION_DELAY_MET.equals(action)) {
                    if (scheduled.remove(id)) {
                        due.add(id);
                    }
                } else if (a_2.x.equals(action)) {
                    scheduled.remove(id);
                    due.remove(id);
                }
                Log.d(a_2.v, "Handled " + action + " for " + id);
            }
            stopSelf(startId);
        });
        // A killed service gets no intent back, unlike WorkManager's service, which returns
        // START_REDELIVER_INTENT.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
