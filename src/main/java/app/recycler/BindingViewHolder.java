/*
 * Ties a ViewBinding to a RecyclerView holder: the binding's root becomes the holder's item view,
 * and subclasses implement bind, which receives a raw data list and an ActionListener.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BindingViewHolder<VB extends ViewBinding, SOURCE, T, ACTION> extends RecyclerView.ViewHolder {
    public VB binding;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(List data, ActionListener listener);
}
