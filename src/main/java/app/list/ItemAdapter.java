/*
 * Shows a list of ToggleState as rows. Each new row inflates a layout, requires its label view,
 * and wraps both in a TitleBinding held by an ItemViewHolder. On bind, the holder reads its item
 * by position and installs a click listener. The listener field is read at bind time, so rows
 * bound before it changes keep the previous listener.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinia.highspeed.park.R;

import app.util.AppUtils;

import java.util.List;

import app.databinding.TitleBinding;
import app.recycler.ActionListener;
import app.state.ToggleState;

public final class ItemAdapter extends RecyclerView.Adapter
{
    public ActionListener<ToggleState, Object> listener;
    public final List<ToggleState> items;

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.cd;
        boolean attachToRoot = false;
        // Inflating with the parent but not attaching gives the row correct layout params and lets
        // RecyclerView attach it itself.
        View view = inflater.inflate(layoutId, parent, attachToRoot);
        int labelId = R.id.um;
        AppCompatTextView label = (AppCompatTextView) AppUtils.findDescendantById(labelId, view);
        // A layout without the label view fails here, with the resource name appended to a decoded
        // prefix.
        if (label == null) {
            String name = view.getResources().getResourceName(labelId);
            String prefix = AppUtils.decode("");
            throw new NullPointerException(prefix.concat(name));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        TitleBinding binding = new TitleBinding(root, label);
        return new ItemViewHolder(binding);
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((ItemViewHolder)holder).bindItem(items, listener);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public ItemAdapter(List<ToggleState> list)
    {
        super();
        // The caller's list is kept, not copied, so later changes show only after the adapter is
        // notified.
        items = list;
    }
}
