package app.ui;

import android.view.View;

import app.db.migrations.DownloadInfo;
import app.event.EventTracker;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import tracking.Action;
import app.util.AppUtils;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener
{
	public final int mode;
	public final BindingViewHolder holder;
	public final ActionListener listener;
	public final List items;

	public ItemClickListener(BindingViewHolder holder, ActionListener listener, List items, int mode)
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


				app.analytics3.AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.ITEM_CLICK, null, null, null);


				if(actionListener != null)
					actionListener.onAction((DownloadInfo) list.get(viewHolder.getBindingAdapterPosition()), viewHolder.getBindingAdapterPosition(), 0);
				break;
			default:
				app.files2.FileViewHolder viewHolder1 = (app.files2.FileViewHolder) holder;
				ActionListener actionListener1 = listener;
				List list1 = items;
				int enableSelectMode = app.files2.FileViewHolder.DEFAULT_MODE;
				if(actionListener1 != null)
					actionListener1.onAction((DownloadInfo) list1.get(viewHolder1.getBindingAdapterPosition()), viewHolder1.getBindingAdapterPosition(), 1);
				break;
		}
	}
}
