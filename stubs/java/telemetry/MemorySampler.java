// Stand-in for com.facebook.internal.instrument.anrreport.ANRDetector (invented name; EXECUTOR, SAMPLE_TASK run every 500 ms, SAMPLE_COUNT): logs when this process is reported not responding.
package telemetry;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MemorySampler {
    public static int SAMPLE_COUNT;
    public static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    public static final Runnable SAMPLE_TASK = () -> {
        SAMPLE_COUNT++;
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.ProcessErrorStateInfo> errors = am == null ? null : am.getProcessesInErrorState();
        if (errors == null) {
            return;
        }
        for (ActivityManager.ProcessErrorStateInfo info : errors) {
            if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && info.pid == Process.myPid()) {
                // Facebook's detector saves an ANR report here instead; this stub only logs, and
                // does so on every run of the task while the state lasts.
                Log.w("ANRDetector", "not responding: " + info.shortMsg);
            }
        }
    };
}
