/*
 * Popup with five fixed sort options, each a ToggleState built from a string resource, passed to
 * BasePopupMenu with no checked value. Gravity is top-start when isDefaultLocale is true and
 * top-end otherwise, so the horizontal offset from showNearItem is measured from the opposite
 * screen edge in the second case.
 */
package app.sort;

import android.content.Context;
import android.view.Gravity;

import com.mivinia.highspeed.park.R;

import app.popup.BasePopupMenu;

import app.state.ToggleState;

import java.util.ArrayList;

public final class SortPopupMenu extends BasePopupMenu<Object> {
    public SortPopupMenu(Context context) {
        super(context, null);
    }

    @Override
    public final ArrayList getItems() {
        ArrayList items = new ArrayList();
        items.add(new ToggleState(R.string.i1));
        items.add(new ToggleState(R.string.i3));
        items.add(new ToggleState(R.string.hv));
        items.add(new ToggleState(R.string.ht));
        items.add(new ToggleState(R.string.hr));

        return items;
    }

    @Override
    public final int getGravity() {
        if ( BasePopupMenu.isDefaultLocale() ) {
            return Gravity.TOP | Gravity.START;
        } else {
            return Gravity.TOP | Gravity.END;
        }
    }
}
