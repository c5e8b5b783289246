/*
 * Bundles three unrelated tasks behind one Runnable, chosen by kind and fed from three untyped
 * slots that are cast at run time. Kind 0 inserts a tab if the stored count allows it and reports
 * to an optional callback. Kind 1 calls the audio event dispatcher's e, and any other kind calls
 * Util.b.
 */
package app.data.tab;

import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.Util;

import ye.g_2;

public final class InsertTabRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    // The kind selects which of the bundled tasks runs.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final TabDatabase tabDatabase = (TabDatabase) this.first;
                final TabDatabase.TabCallback tabCallback = (TabDatabase.TabCallback) this.second;
                final TabEntry tabEntry = (TabEntry) this.third;
                // At most ten tabs are stored
                if (tabDatabase.getTabDao().count() == 10) {
                    if (tabCallback != null) {
                        tabCallback.onError();
                    }
                } else {
                    tabDatabase.getTabDao().insertTab(tabEntry);
                    if (tabCallback != null) {
                        tabCallback.onSuccess();
                    }
                }
                break;
            }
            case 1: {
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                break;
            }
            default: {
                Util.b((g_2) this.first, (Runnable) this.second, this.third);
                break;
            }
        }
    }

    /**
     * Argument order is first, second, third, then kind. A cast in run throws ClassCastException
     * if the slots do not match the kind.
     */
    public InsertTabRunnable(final Object o, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = o;
        this.second = second;
        this.third = third;
    }
}
