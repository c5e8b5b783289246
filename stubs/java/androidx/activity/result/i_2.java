// Stand-in for androidx.activity.result.IntentSenderRequest (R8 name): an IntentSender to start for a result.
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;

public final class i_2 {
    public final IntentSender a;
    public final Intent b;
    public final int c;
    public final int d;

    public i_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.a = intentSender;
        this.b = fillInIntent;
        this.c = flagsMask;
        this.d = flagsValues;
    }

    public i_2(IntentSender intentSender) {
        this(intentSender, null, 0, 0);
    }
}
