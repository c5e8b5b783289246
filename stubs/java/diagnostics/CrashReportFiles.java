// Stand-in for com.facebook.internal.instrument.InstrumentUtility (invented name; report-file name prefixes, getDirectory, cleanup).
package diagnostics;

import android.content.Context;
import java.io.File;

public final class CrashReportFiles {
    public static final String PATTERN_ONE = "crash_log_";
    public static final String PATTERN_TWO = "shield_log_";
    public static final String PART_ONE = "thread_check_log_";
    public static final String PART_TWO = "analysis_log_";
    public static final String PART_THREE = "anr_log_";
    public static final String FOLDER = "instrument";

    public static File getDirectory() {
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), FOLDER);
        return dir.exists() || dir.mkdirs() ? dir : null;
    }

    public static boolean cleanup(File file) {
        return file != null && file.delete();
    }

    public static File file(String name) {
        File dir = getDirectory();
        return dir == null ? null : new File(dir, name);
    }
}
