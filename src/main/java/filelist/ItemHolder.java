/*
 * Binds one file row of FileListAdapter. bindItem does a full bind: thumbnail, texts, visibility
 * of the checkbox, more button and progress icon, and the three click listeners. updateItemState
 * redoes only the parts that selection and progress change, and it also handles payload binds.
 */
package filelist;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.mivinia.highspeed.park.DownloaderApp;

import app.adapter3.ModeClickListener;
import app.databinding.ItemBinding;
import app.db.migrations.DownloadInfo;
import app.io.UiUtils;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

import java.io.File;
import java.util.List;

public final class ItemHolder extends BindingViewHolder<ItemBinding, List<Object>, Object, Integer> {
    public final FileListAdapter adapter;

    public ItemHolder(ItemBinding itemBinding, FileListAdapter fileListAdapter) {
        super(itemBinding);
        this.adapter = fileListAdapter;
    }

    public final void bindItem(List<Object> list, ActionListener<Object, Integer> actionListener) {
        DownloadInfo downloadInfo = (DownloadInfo) list.get(getBindingAdapterPosition());
        // With no mimeType the thumbnail is loaded from the file on disk; otherwise the mimeType
        // string is passed to loadUrl.
        if (TextUtils.isEmpty(downloadInfo.mimeType)) {
            UiUtils.loadFile(this.binding.thumbnail, new File(downloadInfo.filePath));
        } else {
            UiUtils.loadUrl(downloadInfo.mimeType, this.binding.thumbnail);
        }
        // The checkbox is shown only in selection mode and the more button only outside it.
        boolean selecting = this.adapter.selectionMode;
        this.binding.checkBox.setVisibility(selecting ? View.VISIBLE : View.GONE);
        this.binding.moreButton.setVisibility(selecting ? View.GONE : View.VISIBLE);
        updateItemState(list);
        // endTime is shown formatted as a file size and startTime as a duration, taken from these
        // fields as they stand.
        this.binding.sizeView.setText(Formatter.formatFileSize(DownloaderApp.instance, downloadInfo.endTime));
        this.binding.durationView.setText(UiUtils.formatDuration(downloadInfo.startTime));
        this.binding.nameView.setText(downloadInfo.url);
        boolean completed = downloadInfo.completed;
        this.binding.progressBar.setVisibility(completed ? View.GONE : View.VISIBLE);
        // A row tap uses ItemClickListener kind 0, the more button uses ModeClickListener with 1,
        // and the checkbox toggles the file through ItemSelectListener.
        this.binding.root.setOnClickListener(new ItemClickListener(this, downloadInfo, actionListener, list, 0));
        this.binding.moreButton.setOnClickListener(new ModeClickListener(this, actionListener, list, 1));
        this.binding.checkBox.setOnClickListener(new ItemSelectListener(this, downloadInfo));
    }

    public final void updateItemState(List<Object> list) {
        // Reads the row at the same position as bindItem; the checkbox mirrors the resumable flag.
        DownloadInfo downloadInfo = (DownloadInfo) list.get(getBindingAdapterPosition());
        this.binding.checkBox.setChecked(downloadInfo.resumable);
        this.binding.moreButton.setVisibility(this.adapter.selectionMode ? View.GONE : View.VISIBLE);
        this.binding.checkBox.setVisibility(this.adapter.selectionMode ? View.VISIBLE : View.GONE);
        boolean completed = downloadInfo.completed;
        this.binding.progressBar.setVisibility(completed ? View.GONE : View.VISIBLE);
        this.binding.nameView.setText(downloadInfo.url);
    }

    @Override // app.recycler.BindingViewHolder
    public final void bind(List list, ActionListener actionListener) {
        bindItem(list, actionListener);
    }
}
