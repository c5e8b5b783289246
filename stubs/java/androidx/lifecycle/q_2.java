// Stand-in for androidx.lifecycle.MediatorLiveData (R8 name; m = addSource, n = removeSource).
package androidx.lifecycle;

public class q_2<T> extends MediatorLiveData<T> {
    public void m(LiveData<?> source, t_2 onChanged) {
        addSource(source, onChanged);
    }

    public void n(LiveData<?> source) {
        removeSource(source);
    }
}
