/*
 * One click listener serves two kinds of row, selected by the mode given at construction. Mode 0
 * treats the holder as a DownloadViewHolder, forwards a click event and reports action 0. Any
 * other mode treats it as an ItemHolder and reports action 2 unless its adapter is in selection
 * mode. Both branches look up the item at the holder's current adapter position and ignore
 * positions outside the list.
 */
package app.adapter3;

import android.view.View;

import app.analytics3.AppContext;
import app.db.migrations.DownloadInfo;
import app.event.EventTracker;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import tracking.Action;
import app.util.AppUtils;

import filelist.ItemHolder;

import java.util.List;

public final class ModeClickListener implements View.OnClickListener
{
	public final int mode;
	public final BindingViewHolder holder;
	public final ActionListener listener;
	public final List items;

	public ModeClickListener(
			BindingViewHolder holder,
			ActionListener listener,
			List loadedIds,
			int mode) {
		this.mode = mode;
		this.holder = holder;
		this.listener = listener;
		this.items = loadedIds;
	}

	@Override
	public final void onClick(View view)
	{
		switch (this.mode) {
			case 0:
				// Mode 0 must be paired with a DownloadViewHolder; any other holder type makes
				// this cast throw ClassCastException.
				DownloadViewHolder holder = (DownloadViewHolder) this.holder;
				ActionListener listener = this.listener;
				List items = this.items;
				int adapterPosition = holder.getBindingAdapterPosition();
				if (adapterPosition < 0 || adapterPosition >= items.size()) {
					return;
				}
				EventTracker tracker = EventTracker.INSTANCE;
				String eventName = AppUtils.decodeBase64Utf8("");
				Action eventAction = Action.CLICK;
				tracker.getClass();
				AppContext.INSTANCE.getClass();
				// Unlike the other branch, this one forwards the event even when no listener is
				// set.
				AppContext.forwardEvent(eventName, eventAction, null, null, null);

				if (listener != null) {
					DownloadInfo item = (DownloadInfo) items.get(holder.getBindingAdapterPosition());
					listener.onAction(item, adapterPosition, 0);
				}

				return;
			default:
				ItemHolder holderF = (ItemHolder) this.holder;
				ActionListener listenerF = this.listener;
				List items2 = this.items;
				// While the adapter is in selection mode, this listener does nothing with the
				// click.
				if (!holderF.adapter.selectionMode && listenerF != null) {
					int adapterPosition2 = holderF.getBindingAdapterPosition();
					if (adapterPosition2 < 0 || adapterPosition2 >= items2.size()) {
						return;
					}
					Object info = items2.get(holderF.getBindingAdapterPosition());
					listenerF.onAction(info, adapterPosition2, 2);
				}

				return;
		}
	}
}
