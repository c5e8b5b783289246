/*
 * Sends an APP_INSTALL event for the given key at most once per preference file. It reads a
 * timestamp stored under a prefixed key; if none is stored it sends with an empty event list and
 * then records the current time. Throwables go to CrashShieldHandler, and nothing runs while
 * EventGate is flagged as crashing.
 */
package analytics.events;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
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
        if (!CrashShieldHandler.isObjectCrashing(EventGate.class)) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                // Prefixing the key gives each key its own marker, so different keys are tracked
                // separately in the same file.
                String sentKey = Intrinsics.stringPlus(AppUtils.decodeBase64Utf8(""), key);
                // Only sent once: the time of sending is stored under sentKey
                if (sharedPreferences.getLong(sentKey, 0L) == 0L) {
                    EventLogger logger = EventLogger.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
                        try {
                            EventLogger.INSTANCE.send(EventLogger.EventKind.APP_INSTALL, key, kotlin.collections.CollectionsKt.emptyList());
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, EventLogger.class);
                        }
                    }
                    // The time is recorded even when EventLogger is flagged or send throws, so
                    // this task does not retry a failed send.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong(sentKey, System.currentTimeMillis());
                    editor.apply();
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, EventGate.class);
            }
        }
    }
}
