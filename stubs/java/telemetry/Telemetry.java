// Stand-in for com.facebook.internal.instrument.anrreport.ANRHandler (invented name; STARTED, initialize): stored ANR reports are not sent, only counted in the log.
package telemetry;

import android.util.Log;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Telemetry {
    public static final AtomicBoolean STARTED = new AtomicBoolean(false);

    public static void initialize() {
        File dir = diagnostics.CrashReportFiles.getDirectory();
        File[] reports = dir == null ? null : dir.listFiles((d, name) -> name.startsWith(diagnostics.CrashReportFiles.PART_THREE));
        Log.i("ANRHandler", (reports == null ? 0 : reports.length) + " ANR report(s) kept, not sent");
    }
}
