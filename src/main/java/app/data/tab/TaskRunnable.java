/*
 * Bundles three unrelated tasks behind one Runnable, chosen by kind and fed from two untyped slots
 * that are cast at run time. Kind 0 updates a tab through the DAO and so must run off the main
 * thread. Kind 1 passes an access-token pair and an event to m_2.a under the crash-shield guard,
 * and any other kind calls Util.c.
 */
package app.data.tab;

import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.m_2;
import com.facebook.appevents.x_2;
import com.google.android.exoplayer2.util.Util;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import ye.f_2;
import ye.g_2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    // The kind selects which of the bundled tasks runs.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final TabDatabase tabDatabase = (TabDatabase) this.first;
                final TabEntry tabEntry = (TabEntry) this.second;
                tabDatabase.getTabDao().updateTab(tabEntry);
                break;
            }
            case 1: {
                final com.facebook.appevents.AccessTokenAppIdPair accessTokenAppIdPair = (com.facebook.appevents.AccessTokenAppIdPair) this.first;
                final x_2 appEvent = (x_2) this.second;
                final String tag = AppEventQueue.a;
                // If the crash shield already flags AppEventQueue, the task is skipped. Otherwise
                // a null argument fails checkNotNullParameter, and any Throwable, that one
                // included, goes to handleThrowable instead of escaping run.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    break;
                }
                try {
                    Intrinsics.checkNotNullParameter(accessTokenAppIdPair, AppUtils.decodeBase64Utf8(""));
                    Intrinsics.checkNotNullParameter(appEvent, AppUtils.decodeBase64Utf8(""));
                    m_2.a(accessTokenAppIdPair, appEvent);
                } catch (Throwable t) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, AppEventQueue.class);
                }
                break;
            }
            default: {
                Util.c((g_2) this.first, (f_2) this.second);
                break;
            }
        }
    }

    /**
     * Unlike in InsertTabRunnable, kind is the middle argument here.
     */
    public TaskRunnable(final Object o, final int kind, final Object second) {
        this.kind = kind;
        this.first = o;
        this.second = second;
    }
}
