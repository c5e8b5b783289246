// Stand-in for androidx.work.impl.utils.ProcessUtils.isDefaultProcess (invented package): WorkManager schedules only in
// the app's main process.
package workutils;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.work.a_2;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isDefaultProcess(Context context, a_2 configuration) {
        if (Build.VERSION.SDK_INT >= 28) {
            return context.getPackageName().equals(Application.getProcessName());
        }
        // Below API 28, androidx still looks up the process name.
        return true;
    }
}
