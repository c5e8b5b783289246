/*
 * Shows a list of KeyedItem rows in a RecyclerView, one layout per item kind. getItemViewType
 * returns the kind's ordinal, onCreateViewHolder maps that number back to a MenuItemKind and
 * inflates its layout into a binding and holder, and onBindViewHolder hands the holder the whole
 * list and the listener. find looks every row view up and fails fast with the resource name when a
 * view is missing.
 */
package app.list3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CaptionBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.DetailItemBinding;
import app.databinding.IconItemBinding;
import app.databinding.TitleImageBinding;
import app.feed.ui.CheckableHolder;
import app.feed.ui.DetailHolder;
import app.feed.ui.IconHolder;
import app.feed.ui.TitleHolder;
import app.feed.ui.TitleImageHolder;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

import java.util.List;

import menuitem.MenuItemKind;

import request.KeyedItem;

// The menu list: one row per KeyedItem, laid out by its kind; taps go to selectionListener.
public final class ItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final List<KeyedItem> items;
    /**
     * Read at bind time, so it must be set before rows bind; rows bound earlier keep the old
     * value.
     */
    public ActionListener selectionListener;

    public ItemAdapter(List<KeyedItem> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the ordinal of the row's callback kind, read back in onCreateViewHolder
        // through MenuItemKind.values(), so both must use the same enum.
        return items.get(position).callback.ordinal();
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // values() builds a new array on each call; a viewType outside its range throws
        // ArrayIndexOutOfBoundsException.
        MenuItemKind kind = MenuItemKind.values()[viewType];
        switch (kind) {
            // Headers use the caption layout with a single text view.
            case HEADER: {
                View view = inflater.inflate(R.layout.cd, parent, false);
                return new TitleHolder(new CaptionBinding((ConstraintLayout) view, (AppCompatTextView) find(R.id.um, view)));
            }
            case LOCATION: {
                View view = inflater.inflate(R.layout.menu_item_title_image, parent, false);
                return new TitleImageHolder(new TitleImageBinding((ConstraintLayout) view, (AppCompatTextView) find(R.id.title, view),
                        (AppCompatTextView) find(R.id.subtitle, view), (AppCompatImageView) find(R.id.icon, view)));
            }
            case SWITCH: {
                View view = inflater.inflate(R.layout.menu_item_checkable, parent, false);
                return new CheckableHolder(new CheckableItemBinding((ConstraintLayout) view, (AppCompatCheckBox) find(R.id.checkbox, view),
                        (AppCompatTextView) find(R.id.title, view), (AppCompatImageView) find(R.id.icon, view)));
            }
            case VALUE: {
                View view = inflater.inflate(R.layout.menu_item_detail, parent, false);
                return new DetailHolder(new DetailItemBinding((ConstraintLayout) view, (AppCompatImageView) find(R.id.icon, view),
                        (AppCompatTextView) find(R.id.title, view), (AppCompatTextView) find(R.id.subtitle, view)));
            }
            // Every other kind, including any added to MenuItemKind later, falls back to the icon
            // and label layout.
            default: {
                View view = inflater.inflate(R.layout.menu_item_icon, parent, false);
                return new IconHolder(new IconItemBinding((ConstraintLayout) view, (AppCompatImageView) find(R.id.icon, view),
                        (AppCompatTextView) find(R.id.label, view)));
            }
        }
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        // The holder receives the full list rather than one item, together with the current
        // listener.
        holder.bind(items, selectionListener);
    }

    // Looks a row view up; a row layout without it is a broken resource.
    private static View find(int id, View root) {
        // findChildViewById returns null when the id is not under root, which find turns into an
        // exception.
        View view = AppUtils.findChildViewById(id, root);
        if (view == null) {
            // The message ends with the missing view's resource name, e.g. the name for
            // R.id.title, so the broken layout can be found.
            throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
