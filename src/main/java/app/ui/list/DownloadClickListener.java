/*
 * Handles clicks on a download row's badge: it forwards a click event, then sends action code 0
 * with the row's item and position to the listener.
 */
package app.ui.list;

import tracking.Action;

import app.recycler.ActionListener;

import android.view.View;

import app.analytics3.AppContext;

import java.util.List;

import app.db.migrations.DownloadInfo;

import app.event.EventTracker;

import app.util.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {
    public final ActionListener clickListener;
    public final List items;
    public final DownloadViewHolder viewHolder;

    public DownloadClickListener(DownloadViewHolder viewHolder, ActionListener clickListener, List items) {
        this.viewHolder = viewHolder;
        this.clickListener = clickListener;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        DownloadViewHolder downloadViewHolder = this.viewHolder;
        ActionListener listener = this.clickListener;
        List list = this.items;
        // Same click-time position check as the other row listeners; an out-of-range position
        // skips both the event and the callback.
        int position = downloadViewHolder.getBindingAdapterPosition();
        if (position < 0 || position >= list.size()) {
            return;
        }
        EventTracker eventTracker = EventTracker.INSTANCE;
        String s = AppUtils.decodeBase64Utf8("");
        Action action = Action.CLICK;
        eventTracker.getClass();
        AppContext.INSTANCE.getClass();
        // The event is sent even when no listener is attached, because the null check comes after
        // it.
        AppContext.forwardEvent(s, action, null, null, null);
        if (listener != null) {
            listener.onAction((DownloadInfo) list.get(position), position, 0);
        }
    }
}
