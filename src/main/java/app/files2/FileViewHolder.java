/*
 * Binds one file entry to a row and keeps the row's icon in step with the entry's selection
 * status. A full bind loads the thumbnail, title and click listeners, while updateVisibility can
 * also run alone for payload updates.
 */
package app.files2;

import android.net.Uri;
import android.view.View;

import app.databinding.FileItemBinding;
import app.db.migrations.DownloadInfo;
import app.io.UiUtils;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import app.ui.ItemClickListener;
import app.ui.ItemActionListener;
import metrics.DownloadStatus;

import java.io.File;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FileViewHolder extends BindingViewHolder<FileItemBinding, List<DownloadInfo>, DownloadInfo, Integer> {

    public static final int DEFAULT_MODE = 0;

    public final void bindItem(List<DownloadInfo> list, ActionListener<DownloadInfo, Integer> callback) {
        DownloadInfo downloadInfo = list.get(getBindingAdapterPosition());
        final File file = new File(downloadInfo.filePath);

        // A readable file is loaded directly; otherwise the errorMessage text is parsed as a Uri
        // and loaded as an image.
        if (file.canRead()) {
            UiUtils.loadFile(binding.thumbnail, file);
        } else UiUtils.loadImage(binding.thumbnail, Uri.parse(downloadInfo.errorMessage));

        binding.titleView.setText(UiUtils.formatDuration(downloadInfo.startTime));
        updateVisibility(list);

        // Both listeners are built fresh on each bind with this holder, the same list and
        // callback, and the value 1.
        binding.root.setOnClickListener(new ItemClickListener(this, callback, list, 1));
        binding.icon.setOnClickListener(new ItemActionListener(this, callback, list, 1));
    }

    public final void updateVisibility(List<DownloadInfo> items) {
        // UNSELECTED shows the icon and SELECTED hides it with GONE; any other status code returns
        // early and keeps the icon's current visibility.
        int itemStatus = ((DownloadInfo) items.get(getBindingAdapterPosition())).status;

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
    public final void bind(List list, ActionListener callback) {
        bindItem(list, callback);
    }

}
