/*
 * Records the context, the process name and whether this is the main process into the shared
 * ProcessState. init has to run before anything reads that state.
 */
package process;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

// Works out which process the app runs in (the main one or a secondary one).
public final class ProcessMonitor {
    public static void init(Context context) {
        ProcessState state = ProcessState.INSTANCE;
        state.context = context;
        String name = null;
        // API 28 and later give the name directly.
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        } else {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                // Older versions search the running processes for this process id.
                for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        // An unknown name is stored as empty text rather than null.
        state.processName = name != null ? name : "";
        // A process counts as main when its name equals the package name, or when no name was
        // found; for package "p", a process "p:sync" is not main.
        state.mainProcess = name == null || name.equals(context.getPackageName());
    }
}
