// Stand-in for androidx.lifecycle.MediatorLiveData: follows its sources while it has active observers.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    private final Map<LiveData<?>, Observer> sources = new LinkedHashMap<>();

    public void addSource(LiveData<?> source, Observer onChanged) {
        // A source that is already added is ignored whatever its observer. The library throws
        // IllegalArgumentException when the observer differs.
        if (sources.containsKey(source)) {
            return;
        }
        sources.put(source, onChanged);
        if (hasActiveObservers()) {
            source.observeForever(onChanged);
        }
    }

    public void removeSource(LiveData<?> source) {
        Observer onChanged = sources.remove(source);
        if (onChanged != null) {
            source.removeObserver(onChanged);
        }
    }

    @Override
    protected void onActive() {
        for (Map.Entry<LiveData<?>, Observer> entry : sources.entrySet()) {
            entry.getKey().observeForever(entry.getValue());
        }
    }

    @Override
    protected void onInactive() {
        for (Map.Entry<LiveData<?>, Observer> entry : sources.entrySet()) {
            entry.getKey().removeObserver(entry.getValue());
        }
    }
}
