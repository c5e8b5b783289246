// Stand-in for androidx.work.Logger (invented name; tag = Logger.tagWithPrefix, get = Logger.get). The calls carry no
// message here (the decompiled callers format theirs and drop it), so a call logs the tag it was made under.
// WorkManager internals: the app enqueues no work, so no job runs through them.
package workcore;

import android.util.Log;

public class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();
    private static volatile String lastTag = "WM-";

    public static String tag(String name) {
        lastTag = "WM-" + name;
        return lastTag;
    }

    public static Logger2 get() {
        return INSTANCE;
    }

    public void info() {
        Log.i(lastTag, "info");
    }

    public void debug() {
        Log.d(lastTag, "debug");
    }
}
