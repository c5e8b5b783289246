/*
 * Handles clicks on a row's cover and picks the action from the cover's activated state.
 * setStatusLabel sets that state to true only for a DOWNLOADING item still held by the
 * controller's task map.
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

public final class RowToggleClickListener implements View.OnClickListener {
    public final DownloadItemViewHolder holder;
    public final ActionListener listener;
    public final List items;

    public RowToggleClickListener (DownloadItemViewHolder downloadItemViewHolder, ActionListener actionListener, List list) {
        this.holder = downloadItemViewHolder;
        this.listener = actionListener;
        this.items = list;
    }

    @Override
    public final void onClick (View view) {
        int position;
        int action;
        DownloadInfo item;
        DownloadItemViewHolder downloadItemViewHolder = this.holder;
        ActionListener actionListener = this.listener;
        List list = this.items;
        downloadItemViewHolder.getClass();
        if (actionListener != null) {
            position = downloadItemViewHolder.getBindingAdapterPosition();
            if (position < 0 || position >= list.size()) {
                return;
            }
            // An activated cover (a running row) sends an analytics event and action 1; otherwise
            // the click sends action 3 with no event.
            if (view.isActivated()) {
                String eventName = AppUtils.decodeBase64Utf8("");
                EventTracker.INSTANCE.getClass();
                AppContext.INSTANCE.getClass();
                AppContext.forwardEvent(eventName, Action.E, null, null, null);
                item = (DownloadInfo) list.get(downloadItemViewHolder.getBindingAdapterPosition());
                action = 1;
            } else {
                item = (DownloadInfo) list.get(downloadItemViewHolder.getBindingAdapterPosition());
                action = 3;
            }
            // Position is the checked value and the item comes from a second position read; a null
            // listener skips all of this, including the event.
            actionListener.onAction(item, position, action);
        }
    }
}
