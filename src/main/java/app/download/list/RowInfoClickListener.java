/*
 * Handles clicks on a row's info button the same way the action button is handled, but reports
 * action code 0, so the listener tells the two apart only by that code.
 */
package app.download.list;

import android.view.View;

import java.util.List;

import app.analytics3.AppContext;
import app.db.migrations.DownloadInfo;
import app.event.EventTracker;
import app.recycler.ActionListener;
import tracking.Action;
import app.util.AppUtils;

public final class RowInfoClickListener implements View.OnClickListener {
    public final DownloadItemViewHolder holder;
    public final ActionListener listener;
    public final List items;

    public RowInfoClickListener (DownloadItemViewHolder downloadItemViewHolder, ActionListener actionListener, List list) {
        this.holder = downloadItemViewHolder;
        this.listener = actionListener;
        this.items = list;
    }

    @Override
    public final void onClick (View view) {
        final DownloadItemViewHolder downloadItemViewHolder = this.holder;
        final ActionListener actionListener = this.listener;
        final List list = this.items;
        downloadItemViewHolder.getClass();
        int bindingAdapterPosition = downloadItemViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0 || bindingAdapterPosition >= list.size()) {
            return;
        }
        String eventName = AppUtils.decodeBase64Utf8("");
        EventTracker.INSTANCE.getClass();
        AppContext.INSTANCE.getClass();
        // The event goes out before the null check, so a click is counted even when no action
        // listener was supplied.
        AppContext.forwardEvent(eventName, Action.E, null, null, null);
        if (actionListener != null) {
            // The list is read at click time, not bind time, so the item matches the row's current
            // position.
            actionListener.onAction((DownloadInfo) list.get(downloadItemViewHolder.getBindingAdapterPosition()), bindingAdapterPosition, 0);
        }
    }
}
