package app.files2;

import android.net.Uri;
import android.view.View;

import app.databinding.FileItemBinding;
import app.db.migrations.MediaItem;
import app.io.UiUtils;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import app.ui.EntryClickListener;
import app.ui.ItemActionListener;
import metrics.DownloadStatus;

import java.io.File;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FileViewHolder extends BindingViewHolder<FileItemBinding, List<MediaItem>, MediaItem, Integer> {

    public static final int DEFAULT_MODE = 0;

    public final void bind(List<MediaItem> list, ActionListener<MediaItem, Integer> callback) {
        MediaItem downloadInfo = list.get(getBindingAdapterPosition());
        final File file = new File(downloadInfo.filePath);

        if (file.canRead()) {
            UiUtils.loadFile(binding.thumbnail, file);
        } else UiUtils.loadImage(binding.thumbnail, Uri.parse(downloadInfo.errorMessage));

        binding.titleView.setText(UiUtils.formatDuration(downloadInfo.startTime));
        updateVisibility(list);

        binding.root.setOnClickListener(new EntryClickListener(this, callback, list, 1));
        binding.icon.setOnClickListener(new ItemActionListener(this, callback, list, 1));
    }

    public final void updateVisibility(List<MediaItem> items) {
        int itemStatus = ((MediaItem) items.get(getBindingAdapterPosition())).status;

        final View iconView;
        final int visibility;

        if (itemStatus == DownloadStatus.UNSELECTED.code) {
            iconView = binding.icon;
            visibility = View.VISIBLE;
        } else {
            final DownloadStatus selectedStatus = DownloadStatus.SELECTED;
            if (itemStatus != selectedStatus.code) {
                return;
            }

            iconView = binding.icon;
            visibility = View.GONE;
        }

        iconView.setVisibility(visibility);
    }

    public FileViewHolder(FileItemBinding binding) {
        super(binding);
    }

    @Override
    public final void bindItem(List list, ActionListener callback) {
        bind(list, callback);
    }

}
