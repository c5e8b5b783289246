/*
 * Click handler for a holder's second action, where mode chooses which of two holder types it
 * serves. Mode 0 treats the holder as this package's FileViewHolder and reports action code 1. Any
 * other mode treats it as the files2 holder, hides its marker view and reports action code 2. Both
 * branches stop if the adapter position lies outside the item list.
 */
package app.ui;

import android.view.View;

import app.db.migrations.DownloadInfo;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

import java.util.List;

public final class ItemActionListener implements View.OnClickListener
{
	public final int mode;
	public final BindingViewHolder holder;
	public final ActionListener listener;
	public final List items;

	public ItemActionListener(BindingViewHolder holder, ActionListener listener, List items, int mode)
	{
		this.mode = mode;
		this.holder = holder;
		this.listener = listener;
		this.items = items;
	}

	@Override
	public void onClick(View v)
	{
		switch(mode)
		{
			case 0:
				FileViewHolder viewHolder = (FileViewHolder) holder;
				ActionListener actionListener = listener;
				List list = items;
				// The position is read at click time, so it reflects moves since binding, and the
				// -1 of a detached holder fails the bounds check.
				int position = viewHolder.getBindingAdapterPosition();
				if(position < 0 || position >= list.size())
					return;
				if(actionListener != null)
					actionListener.onAction((DownloadInfo) list.get(position), position, 1);
				break;
			default:
				app.files2.FileViewHolder viewHolder1 = (app.files2.FileViewHolder) holder;
				ActionListener actionListener1 = listener;
				List list1 = items;
				int position1 = viewHolder1.getBindingAdapterPosition();
				if(position1 < 0 || position1 >= list1.size())
					return;
				int enableSelectMode = app.files2.FileViewHolder.DEFAULT_MODE;
				if(actionListener1 != null)
				{
					// The marker is hidden only when a listener is present.
					viewHolder1.binding.markerView.setVisibility(View.GONE);
					actionListener1.onAction((DownloadInfo) list1.get(position1), position1, 2);
				}
				break;
		}
	}
}
