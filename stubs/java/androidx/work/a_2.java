// Stand-in for androidx.work.Configuration (R8 name; e = the runnable scheduler that delays work on a Handler).
package androidx.work;

import androidx.lifecycle.r_2;

public final class a_2 {
    public final r_2 e;

    public a_2(r_2 runnableScheduler) {
        this.e = runnableScheduler;
    }
}
