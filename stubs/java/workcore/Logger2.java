// Stand-in for androidx.work.Logger (invented name; tag = Logger.tagWithPrefix, get = Logger.get). The calls carry no
// message here (the decompiled callers format theirs and drop it), and no tag either (the callers' tags are blank and
// unused), so a call logs under the bare prefix.
// WorkManager internals: the app enqueues no work, so no job runs through them.
package workcore;

import android.util.Log;

public class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();

    public static String tag(String name) {
        // The name is never shortened here, whereas androidx keeps only its first 20 characters.
        return "WM-" + name;
    }

    public static Logger2 get() {
        return INSTANCE;
    }

    public void info() {
        Log.i("WM-", "info");
    }

    public void debug() {
        Log.d("WM-", "debug");
    }
}
