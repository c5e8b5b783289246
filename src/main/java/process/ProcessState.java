/*
 * Plain, unsynchronized fields; readers see an empty name, a null context and false until init
 * runs.
 */
package process;

import android.content.Context;

// What the app knows of its own process, filled in by ProcessMonitor.init.
public final class ProcessState {
    public static final ProcessState INSTANCE = new ProcessState();

    public Context context;
    public String processName = "";
    public boolean mainProcess;
}
