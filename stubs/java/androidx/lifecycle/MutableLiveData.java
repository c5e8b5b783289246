// Stand-in for androidx.lifecycle.MutableLiveData (R8 name: l = setValue).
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
    public void postValue(T value) {
        super.postValue(value);
    }
}
