/*
 * Popup menu whose item list and placement depend on a variant number. Variant 0 and every other
 * value each get their own pair of items and their own gravity.
 */
package app.menu;

import android.content.Context;
import android.view.Gravity;

import com.mivinia.highspeed.park.R;

import app.list.ItemAdapter;
import app.popup.BasePopupMenu;
import app.state.ToggleState;

import java.util.ArrayList;
import java.util.List;

public final class MenuTabs extends BasePopupMenu {
  public final int variant;

  public MenuTabs(final Context context, final int variant) {
    super(context, null);
    this.variant = variant;
    // the base class lists the items before the variant is set: list this variant's items
    List<ToggleState> items = ((ItemAdapter) binding.recyclerView.getAdapter()).items;
    // The adapter's list is refilled in place, replacing whatever the base constructor put there.
    items.clear();
    items.addAll(getItems());
  }

  @Override
  public final ArrayList<ToggleState> getItems() {
    // Any variant other than 0 falls to the default pair.
    switch (variant) {
      case 0:
        {
          ArrayList<ToggleState> result = new ArrayList<>();
          result.add(new ToggleState(R.string.hz));
          result.add(new ToggleState(R.string.i2));
          return result;
        }

      default:
        {
          ArrayList<ToggleState> result = new ArrayList<>();
          result.add(new ToggleState(R.string.i3));
          result.add(new ToggleState(R.string.hr));
          return result;
        }
    }
  }

  @Override
  public final int getGravity() {
    switch (variant) {
      case 0:
        {
          return Gravity.END;
        }

      default:
        {
          // Non-zero variants open at the top, on the start side when isDefaultLocale() is true
          // and on the end side otherwise.
          return isDefaultLocale() ? Gravity.TOP | Gravity.START : Gravity.TOP | Gravity.END;
        }
    }
  }
}
