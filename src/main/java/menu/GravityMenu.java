/*
 * Supplies a popup menu with four toggle entries built from string resources, shown in the order
 * added. The menu is anchored top-start when isDefaultLocale is true and top-end otherwise.
 */
package menu;

import android.content.Context;
import android.view.Gravity;

import app.popup.BasePopupMenu;
import app.state.ToggleState;

import com.mivinia.highspeed.park.R;

import java.util.ArrayList;

public final class GravityMenu extends BasePopupMenu<Object> {
    public GravityMenu(Context context) {
        super(context, null);
    }

    @Override
    public final ArrayList getItems() {
        // A new list with new ToggleState objects is built on each call, so no toggle state
        // carries over from an earlier call.
        ArrayList list = new ArrayList<>();
        list.add(new ToggleState(R.string.i1));
        list.add(new ToggleState(R.string.i3));
        list.add(new ToggleState(R.string.i0));
        list.add(new ToggleState(R.string.hr));
        return list;
    }

    @Override
    public final int getGravity() {
        if (BasePopupMenu.isDefaultLocale())
            return Gravity.TOP | Gravity.START;
        return Gravity.TOP | Gravity.END;
    }
}
