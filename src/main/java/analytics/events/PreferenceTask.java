package analytics.events;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import guard.CrashGuard;
import app.util.AppUtils;

public final class PreferenceTask implements Runnable {
    public final Context context;
    public final String prefName;
    public final String key;

    public PreferenceTask(Context context, String prefName, String key) {
        this.context = context;
        this.prefName = prefName;
        this.key = key;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String prefName = this.prefName;
        String key = this.key;
        if (!CrashGuard.isDisabled(EventGate.class)) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                String sentKey = Intrinsics.stringPlus(AppUtils.decodeBase64Utf8(""), key);
                // Only sent once: the time of sending is stored under sentKey
                if (sharedPreferences.getLong(sentKey, 0L) == 0L) {
                    EventLogger logger = EventLogger.INSTANCE;
                    if (!CrashGuard.isDisabled(EventLogger.class)) {
                        try {
                            EventLogger.INSTANCE.send(EventLogger.EventKind.APP_INSTALL, key, kotlin.collections.CollectionsKt.emptyList());
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(EventLogger.class, th);
                        }
                    }
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong(sentKey, System.currentTimeMillis());
                    editor.apply();
                }
            } catch (Throwable th) {
                CrashGuard.handleThrowable(EventGate.class, th);
            }
        }
    }
}
