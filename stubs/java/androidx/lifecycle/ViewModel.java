// Stand-in for androidx.lifecycle.ViewModel: the one view-model base; its store clears it.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
