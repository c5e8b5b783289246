/*
 * Reports taps on a download row's avatar. When a listener is set and the holder's adapter
 * position falls inside the list, it passes that row's DownloadInfo and position to the listener
 * as action 4.
 */
package app.adapter3;

import android.view.View;

import app.db.migrations.DownloadInfo;
import app.recycler.ActionListener;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener
{
	public final DownloadViewHolder holder;
	public final ActionListener listener;
	public final List items;

	public ItemClickListener(DownloadViewHolder holder, ActionListener listener, List items)
	{
		this.holder = holder;
		this.listener = listener;
		this.items = items;
	}

	@Override
	public final void onClick(View view)
	{
		DownloadViewHolder holder = this.holder;
		ActionListener listener = this.listener;
		List items = this.items;

		if (listener != null) {
			int adapterPosition = holder.getBindingAdapterPosition();
			// Drops clicks from rows whose position is outside the list, such as -1 after a
			// removal.
			if (adapterPosition < 0 || adapterPosition >= items.size()) {
				return;
			}
			DownloadInfo item = (DownloadInfo) items.get(holder.getBindingAdapterPosition());
			listener.onAction(item, adapterPosition, 4);
		}
	}
}
