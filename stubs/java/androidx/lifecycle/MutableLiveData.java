// Stand-in for androidx.lifecycle.MutableLiveData (R8 names: l = setValue, i = postValue).
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    @Override
    public void l(T value) {
        super.l(value);
    }

    @Override
    public void setValue(T value) {
        l(value);
    }

    @Override
    public void i(T value) {
        super.i(value);
    }

    @Override
    public void postValue(T value) {
        i(value);
    }
}
