/*
 * Wraps one deferred action as a Runnable; run picks its behaviour from the kind code given at
 * construction and casts the target to the type that kind expects.
 */
package app.core;

import app.ads.HashUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                HashUtils.hash(this.target);
                Intrinsics.checkNotNullParameter(null, AppUtils.decodeBase64Utf8(""));
                throw null;
            }
            default: {
                // Every kind other than 0 treats the target as this callback type and calls its
                // single method, so any other target type fails the cast with ClassCastException.
                com.facebook.internal.p_2.a_2 callback = (com.facebook.internal.p_2.a_2) this.target;
                com.facebook.internal.p_2 instance = com.facebook.internal.p_2.a;
                callback.a();
                return;
            }
        }
    }

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
