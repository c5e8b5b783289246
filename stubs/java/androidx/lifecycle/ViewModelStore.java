// Stand-in for androidx.lifecycle.ViewModelStore: the view models one owner keeps, by key.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, h0_2> map = new HashMap<>();

    final h0_2 get(String key) {
        return map.get(key);
    }

    final void put(String key, h0_2 viewModel) {
        h0_2 old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final void clear() {
        for (h0_2 vm : map.values()) {
            vm.clear();
        }
        map.clear();
    }
}
