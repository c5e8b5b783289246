package menu2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s;

import java.util.List;

import app.analytics3.AppContext;
import tracking.Action;
import request.KeyedItem;

public final class MenuViewModel extends ViewModel {

    public final s<List<KeyedItem>> items = new s<>();
    public final s<Integer> messageId = new s<>();

    public final void trackEvent(String name) {
        AppContext.forwardEvent(name, Action.CLICK, null, null, null);
    }
}
