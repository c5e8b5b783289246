/*
 * Shows a list of DownloadInfo records as cards in a RecyclerView. updateItems diffs the held list
 * against the new one and sends the changes before it replaces the contents. onCreateViewHolder
 * checks that each view the card binding needs is present and names the first missing one if not.
 * Full binds go to FileViewHolder, while the payload path refreshes only the delete icon and URL
 * text from the newest payload.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

import app.databinding.FileCardBinding;
import app.db.migrations.DownloadInfo;
import app.diff.ItemListDiff;
import app.recycler.ActionListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class FileListAdapter extends RecyclerView.Adapter
{
	/**
	 * The adapter's own copy, which is cleared and refilled rather than replaced, so holders and
	 * click listeners that were given this list see the new contents.
	 */
	public final ArrayList items = new ArrayList();
	public ActionListener<DownloadInfo, Integer> listener;

	public final void updateItems(List<DownloadInfo> items)
	{
		// The diff is sent before the copy is updated, so notifications go out while the list
		// still holds the old items; a null list still goes through the diff but leaves the held
		// items unchanged.
		new ItemListDiff(this.items, items).calculateDiff().dispatchUpdatesTo(new AdapterListUpdateCallback(this));
		if(items == null)
			return;
		this.items.clear();
		this.items.addAll(items);
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	/**
	 * Binds from the whole list, and the holder looks up its own row by adapter position, so
	 * position is not used here.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		((FileViewHolder) viewHolder).bindItem(items, listener);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ce, parent, false);


		CardView root = (CardView) view;
		// missingId always names the view about to be looked up, so when a lookup fails it
		// identifies the absent view for the error message.
		int missingId = R.id.jf;
		AppCompatImageView imgDelete = (AppCompatImageView) AppUtils.findDescendantById(R.id.jf, view);
		if(imgDelete != null)
		{
			missingId = R.id.ka;
			AppCompatImageView imgHistory = (AppCompatImageView) AppUtils.findDescendantById(R.id.ka, view);
			if(imgHistory != null)
			{
				missingId = R.id.kl;
				RoundImageView imgPoster = (RoundImageView) AppUtils.findDescendantById(R.id.kl, view);
				if(imgPoster != null)
				{
					missingId = R.id.up;
					AppCompatTextView textSize = (AppCompatTextView) AppUtils.findDescendantById(R.id.up, view);
					if(textSize != null)
					{
						missingId = R.id.uq;
						AppCompatTextView textTime = (AppCompatTextView) AppUtils.findDescendantById(R.id.uq, view);
						if(textTime != null)
						{
							missingId = R.id.ur;
							AppCompatTextView textTitle = (AppCompatTextView) AppUtils.findDescendantById(R.id.ur, view);
							if(textTitle != null)
								return new FileViewHolder(new FileCardBinding(root, imgDelete, imgHistory, imgPoster, textSize, textTime, textTitle));
						}
					}
				}
			}
		}

		// Reached only when a lookup returned null; the message ends with that view's resource
		// name.
		String missingViewId = view.getResources().getResourceName(missingId);
		throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(missingViewId));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list)
	{
		FileViewHolder viewHolder = (FileViewHolder) holder;
		// An empty payload list means a full bind; otherwise only the last payload is applied.
		if(list.isEmpty())
		{
			viewHolder.bindItem(items, listener);
		}
		else
		{
			// Takes the newest payload as a DownloadInfo and ignores the earlier payloads in the
			// batch.
			DownloadInfo download = (DownloadInfo) list.get(list.size() - 1);

			viewHolder.binding.deleteIcon.setVisibility(download.completed ? View.GONE : View.VISIBLE);
			viewHolder.binding.urlText.setText(download.url);
		}
	}
}
