// Stand-in for androidx.lifecycle.MutableLiveData (R8 name; l = setValue, d = getValue, e = observe, i = postValue).
package androidx.lifecycle;

public class s<T> extends MutableLiveData<T> {
    public s() {
    }

    public s(T value) {
        super(value);
    }
}
