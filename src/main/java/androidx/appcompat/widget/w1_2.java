/*
 * Detaches the client's observer from its invalidation tracker. If observer was never set, it
 * throws Kotlin's uninitialized-property exception instead of passing null to removeObserver.
 */
package androidx.appcompat.widget;

import app.core.ServiceBinder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// R8 merged lambda (app code placed here by R8): 1 = the multi-instance invalidation client lost its
// service: its table observer leaves the invalidation tracker (DispatchRunnable 0 added it).
public final class w1_2 implements Runnable {
    public final int kind;
    public final Object arg;

    public w1_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        ServiceBinder serviceBinder = (ServiceBinder) arg;
        if (serviceBinder.observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
            // Never reached, because the call above always throws; it only tells the compiler that
            // this path ends.
            throw null;
        }
        serviceBinder.tracker.removeObserver(serviceBinder.observer);
    }
}
