/*
 * Popup menu of three sort entries built as ToggleState items from string resources. It is
 * constructed with a null initial value.
 */
package app.ui.menu;

import android.content.Context;
import android.view.Gravity;

import app.popup.BasePopupMenu;
import app.state.ToggleState;

import com.mivinia.highspeed.park.R;

import java.util.ArrayList;

public final class SortMenu extends BasePopupMenu<Object> {

    public SortMenu(Context context) {
        super(context, null);
    }

    @Override
    public final int getGravity() {
        // Anchors top-start when BasePopupMenu.isDefaultLocale() is true, and top-end otherwise.
        return BasePopupMenu.isDefaultLocale() ? Gravity.TOP | Gravity.START : Gravity.TOP | Gravity.END;
    }

    @Override
    public final ArrayList getItems() {
        // A fresh list is built on each call; the entries appear in the order they are added.
        ArrayList items = new ArrayList<>();
        items.add(new ToggleState(R.string.hq));
        items.add(new ToggleState(R.string.i3));
        items.add(new ToggleState(R.string.hr));
        return items;
    }

}
