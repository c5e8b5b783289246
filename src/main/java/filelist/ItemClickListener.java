/*
 * Handles taps on a list row for two kinds of holder, chosen by kind. Kind 0 serves file rows: in
 * selection mode it toggles the file, otherwise it passes the row and its position to the listener
 * with code 1. Any other kind serves DownloadViewHolder rows: a COMPLETED item clicks the row's
 * action button, and other states go to the listener with code 2.
 */
package filelist;

import android.view.View;

import app.db.migrations.DownloadInfo;
import app.downloads.DownloadViewHolder;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

import app.progress.ProgressState;

import java.io.Serializable;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionListener listener;
    public final List list;
    public final BindingViewHolder holder;
    public final Serializable item;

    public ItemClickListener(BindingViewHolder bindingViewHolder, Serializable serializable, ActionListener actionListener, List list, int kind) {
        this.kind = kind;
        this.holder = bindingViewHolder;
        this.item = serializable;
        this.listener = actionListener;
        this.list = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Serializable serializable = this.item;
        BindingViewHolder bindingViewHolder = this.holder;
        switch (kind) {
            case 0:
                ItemHolder itemHolder = (ItemHolder) bindingViewHolder;
                int bindingAdapterPosition = itemHolder.getBindingAdapterPosition();
                // Positions outside the list, including -1 for an unbound holder, are ignored.
                if (bindingAdapterPosition < 0 || bindingAdapterPosition >= this.list.size()) {
                    return;
                }
                if (itemHolder.adapter.selectionMode) {
                    itemHolder.adapter.toggleItem((DownloadInfo) serializable);
                    return;
                }
                ActionListener actionListener = this.listener;
                if (actionListener != null) {
                    // The row is read from the list again when the click happens, instead of using
                    // the captured item.
                    actionListener.onAction(this.list.get(bindingAdapterPosition), Integer.valueOf(bindingAdapterPosition), 1);
                    return;
                }
                return;
            default:
                int bindingAdapterPosition2 = ((DownloadViewHolder) bindingViewHolder).getBindingAdapterPosition();
                if (bindingAdapterPosition2 < 0 || bindingAdapterPosition2 >= this.list.size()) {
                    return;
                }
                // Here item is cast to app.model2.DownloadInfo, a different type from the one used
                // in kind 0.
                if (ProgressState.COMPLETED == ((app.model2.DownloadInfo) serializable).state) {
                    ((DownloadViewHolder) bindingViewHolder).binding.actionButton.performClick();
                    return;
                } else {
                    this.listener.onAction(this.list.get(bindingAdapterPosition2), Integer.valueOf(bindingAdapterPosition2), 2);
                    return;
                }
        }
    }
}
