/*
 * Fills one file card from the DownloadInfo at the holder's adapter position, setting the poster
 * from the file path, the formatted size and duration, the visibility of the delete icon and the
 * URL text. It then attaches click handlers to the card and the history icon, both in mode 0.
 */
package app.ui;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;

import com.mivinia.highspeed.park.DownloaderApp;

import app.databinding.FileCardBinding;
import app.db.migrations.DownloadInfo;
import app.io.UiUtils;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

import java.io.File;
import java.util.List;

public final class FileViewHolder extends BindingViewHolder<FileCardBinding, List<DownloadInfo>, DownloadInfo, Integer>
{
	public FileViewHolder(FileCardBinding binding)
	{
		super(binding);
	}

	@Override
	public void bind(List items, ActionListener listener)
	{
		bindItem(items, listener);
	}

	public final void bindItem(List<DownloadInfo> items, ActionListener<DownloadInfo, Integer> listener)
	{
		// The holder picks its own row from the list it is given, so that list must be the
		// adapter's current contents.
		DownloadInfo download = (DownloadInfo) items.get(getBindingAdapterPosition());

		UiUtils.loadFile(binding.posterImage, new File(download.filePath));

		Context context = DownloaderApp.instance;

		// Size is formatted from endTime and duration from startTime.
		binding.sizeText.setText(Formatter.formatFileSize(context, download.endTime));
		binding.durationText.setText(UiUtils.formatDuration(download.startTime));
		// Completed downloads hide the delete icon.
		binding.deleteIcon.setVisibility(download.completed ? View.GONE : View.VISIBLE);
		binding.urlText.setText(download.url);

		// Mode 0 selects the FileViewHolder branch in both listeners, so a card click reports
		// action 0 and a history icon click reports action 1.
		binding.root.setOnClickListener(new ItemClickListener(this, listener, items, 0));
		binding.historyIcon.setOnClickListener(new ItemActionListener(this, listener, items, 0));
	}
}
