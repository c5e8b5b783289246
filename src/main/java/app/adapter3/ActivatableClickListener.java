/*
 * Handles taps on a download row's cover view. It looks up the row's DownloadInfo at the holder's
 * current adapter position and passes it to the listener with an action type chosen from the
 * view's activated state. DownloadViewHolder.bindItem creates one per bind, and
 * DownloadViewHolder.updateStatusView sets the activated flag that decides the branch.
 */
package app.adapter3;

import android.view.View;

import app.analytics3.AppContext;
import app.db.migrations.DownloadInfo;
import app.event.EventTracker;
import app.recycler.ActionListener;
import tracking.Action;
import app.util.AppUtils;

import java.util.List;

public final class ActivatableClickListener implements View.OnClickListener
{
	public final DownloadViewHolder holder;
	public final ActionListener listener;
	public final List items;

	public ActivatableClickListener(DownloadViewHolder holder, ActionListener listener, List selectedIds)
	{
		this.holder = holder;
		this.listener = listener;
		this.items = selectedIds;
	}

	@Override
	public final void onClick(View view)
	{
		DownloadViewHolder holder1 = this.holder;
		ActionListener listener1 = this.listener;
		List selectedList = this.items;

		if (listener1 != null) {
			int position;
			DownloadInfo info;
			int actionType;
			position = holder1.getBindingAdapterPosition();
			// A removed or detached row reports a position outside the list, for example -1, so
			// the click is dropped instead of indexing out of bounds.
			if (position < 0 || position >= selectedList.size()) {
				return;
			}

			// An activated cover forwards a click event first and sends type 1; otherwise type 3
			// is sent and no event is forwarded.
			if (view.isActivated()) {
				EventTracker tracker = EventTracker.INSTANCE;
				String eventName = AppUtils.decodeBase64Utf8("");
				Action eventAction = Action.CLICK;
				tracker.getClass();
				AppContext.INSTANCE.getClass();
				AppContext.forwardEvent(eventName, eventAction, null, null, null);
				info = (DownloadInfo) selectedList.get(holder1.getBindingAdapterPosition());
				actionType = 1;
			} else {
				info = (DownloadInfo) selectedList.get(holder1.getBindingAdapterPosition());
				actionType = 3;
			}

			listener1.onAction(info, position, actionType);
		}
	}
}
