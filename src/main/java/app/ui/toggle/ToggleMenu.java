/*
 * Popup menu whose entries depend on the Boolean passed at construction and on a value read from
 * MmkvStore. getItems always adds two entries, and adds two more only when checked is FALSE. It
 * then adds an entry whose selected state comes from storage. Last comes one of two entries,
 * chosen by whether checked is TRUE.
 */
package app.ui.toggle;

import android.content.Context;
import android.view.Gravity;

import app.io.MmkvStore;
import app.popup.BasePopupMenu;
import app.state.ToggleState;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

import java.util.ArrayList;

public final class ToggleMenu extends BasePopupMenu<Boolean> {

    public ToggleMenu(Context context, boolean checked) {
        super(context, checked);
    }

    @Override
    public final int getGravity() {
        return Gravity.END;
    }

    @Override
    public final ArrayList getItems() {
        ArrayList items = new ArrayList<>();
        items.add(new ToggleState(R.string.hx));
        items.add(new ToggleState(R.string.ho));

        if (Boolean.FALSE.equals(checked)) {
            items.add(new ToggleState(R.string.hn));
            items.add(new ToggleState(R.string.hp));
        }

        // The stored Boolean sets the selected state of the R.string.hs entry. The cast and
        // unboxing require the store to return a non-null Boolean.
        boolean storedValue = (Boolean) MmkvStore.get(Boolean.FALSE, AppUtils.decodeBase64Utf8(""));
        ToggleState storedItem = new ToggleState(R.string.hs);
        storedItem.selected = storedValue;
        items.add(storedItem);

        // With checked TRUE the last entry is i4, and otherwise i5. For example, checked false
        // yields hx, ho, hn, hp, hs, i5 (six items), while checked true yields hx, ho, hs, i4
        // (four items).
        items.add(Boolean.TRUE.equals(checked)
                ? new ToggleState(R.string.i4)
                : new ToggleState(R.string.i5));
        return items;
    }

}
