// Stand-in for androidx.lifecycle.LifecycleEventObserver (R8 name; a = onStateChanged).
package androidx.lifecycle;

public interface j_2 {
    void a(l_2 source, h_2.b_2 event);
}
