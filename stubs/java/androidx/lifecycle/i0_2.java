// Stand-in for androidx.lifecycle.ViewModelProvider (R8 name; a = get(Class)).
package androidx.lifecycle;

public class i0_2 extends ViewModelProvider {
    public i0_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
