// Stand-in for androidx.lifecycle.MediatorLiveData: follows its sources while it has active observers.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    private final Map<LiveData<?>, t_2> sources = new LinkedHashMap<>();

    public void addSource(LiveData<?> source, t_2 onChanged) {
        if (sources.containsKey(source)) {
            return;
        }
        sources.put(source, onChanged);
        if (hasActiveObservers()) {
            source.observeForever(onChanged);
        }
    }

    public void removeSource(LiveData<?> source) {
        t_2 onChanged = sources.remove(source);
        if (onChanged != null) {
            source.removeObserver(onChanged);
        }
    }

    @Override
    protected void onActive() {
        for (Map.Entry<LiveData<?>, t_2> entry : sources.entrySet()) {
            entry.getKey().observeForever(entry.getValue());
        }
    }

    @Override
    protected void onInactive() {
        for (Map.Entry<LiveData<?>, t_2> entry : sources.entrySet()) {
            entry.getKey().removeObserver(entry.getValue());
        }
    }
}
