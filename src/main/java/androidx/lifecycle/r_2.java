/*
 * Only stores kind and t. Readers use kind to decide how to cast t, and nothing here checks that
 * the two match.
 */
package androidx.lifecycle;

// R8 merged class (app code placed here by R8): one holder of a wrapped object, told apart by kind:
// the main-thread Handler of WorkTimer's runnable scheduler, the analytics source of the crash reporter (11).
public final class r_2 {
    public final int kind;
    public final Object t;

    public r_2(int kind, Object t) {
        this.kind = kind;
        this.t = t;
    }
}
