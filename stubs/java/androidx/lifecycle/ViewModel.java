// Stand-in for androidx.lifecycle.ViewModel (R8 name of onCleared: b): the one view-model base; its store clears it.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    public void b() {
        onCleared();
    }

    final void clear() {
        b();
    }
}
