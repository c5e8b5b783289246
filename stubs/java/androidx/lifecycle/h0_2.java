// Stand-in for androidx.lifecycle.ViewModel (R8 name; b = onCleared). The one view-model base: ViewModel extends it.
package androidx.lifecycle;

public abstract class h0_2 {
    protected void onCleared() {
    }

    public void b() {
        onCleared();
    }

    final void clear() {
        b();
    }
}
