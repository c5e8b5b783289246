/*
 * Gives the base popup five entries in a fixed order, as a new list on each call. The popup is
 * placed at the top: on the start side in the default locale and on the end side otherwise.
 */
package app.bookmarkmenu;

import android.content.Context;
import android.view.Gravity;

import app.popup.BasePopupMenu;
import app.state.ToggleState;

import com.mivinia.highspeed.park.R;

import java.util.ArrayList;

// Menu of one saved site: open in a new tab, edit, share, copy the link, delete.
public final class BookmarkPopupMenu extends BasePopupMenu<Object> {
    public final int variant;

    public BookmarkPopupMenu(Context context, int variant) {
        super(context, null);
        this.variant = variant;
    }

    @Override
    public final ArrayList getItems() {
        ArrayList<ToggleState> items = new ArrayList<>();
        items.add(new ToggleState(R.string.hy));
        items.add(new ToggleState(R.string.hu));
        items.add(new ToggleState(R.string.i3));
        items.add(new ToggleState(R.string.hp));
        items.add(new ToggleState(R.string.hr));
        return items;
    }

    @Override
    public final int getGravity() {
        // START and END are relative gravities, so both sides also flip under right-to-left
        // layout.
        return isDefaultLocale() ? Gravity.TOP | Gravity.START : Gravity.TOP | Gravity.END;
    }
}
