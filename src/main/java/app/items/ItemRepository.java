/*
 * Single shared instance, reached through Holder.INSTANCE, holding a LiveData list of TabEntry and
 * a separate raw list. The class has no methods, so callers read and update both fields directly.
 */
package app.items;

import androidx.lifecycle.MutableLiveData;

import app.data.tab.TabEntry;

import java.util.ArrayList;
import java.util.List;

public final class ItemRepository {

    public static final class Holder {
        /**
         * The nested holder class is only initialised on first access to INSTANCE, which creates
         * the repository lazily.
         */
        public static final ItemRepository INSTANCE = new ItemRepository();
    }

    public final MutableLiveData<List<TabEntry>> itemsLiveData = new MutableLiveData<>();

    public final ArrayList items = new ArrayList<>();
}
