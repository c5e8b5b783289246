/*
 * Holds the menu's item list and message id as LiveData. It sends menu click events through
 * AppContext with the CLICK action and no extra values.
 */
package menu2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics3.AppContext;
import tracking.Action;
import request.KeyedItem;

public final class MenuViewModel extends ViewModel {

    public final MutableLiveData<List<KeyedItem>> items = new MutableLiveData<>();
    /**
     * Holds a string resource id, such as the one MessageCallback sets.
     */
    public final MutableLiveData<Integer> messageId = new MutableLiveData<>();

    public final void trackEvent(String name) {
        AppContext.forwardEvent(name, Action.CLICK, null, null, null);
    }
}
