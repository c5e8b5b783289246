/*
 * Binds one download entry to a row: it picks a thumbnail source, shows either a progress bar or a
 * size-and-note line, styles the row by its state and wires three click listeners. Each listener
 * is built fresh on every bind with this holder, the callback and the same list, so a recycled row
 * never keeps listeners from its previous item.
 */
package app.downloads;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import app.filelist.SelectClickListener;
import app.io.UiUtils;
import app.databinding.ProgressBinding;
import app.model2.DownloadInfo;
import app.progress.ProgressState;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;

import java.io.File;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DownloadViewHolder extends BindingViewHolder<ProgressBinding, List<DownloadInfo>, DownloadInfo, Integer> {

    public static final int DEFAULT_FLAG = 0;

    public DownloadViewHolder(ProgressBinding binding) {
        super(binding);
    }

    /**
     * The thumbnail source is chosen in order: a non-empty url is loaded as a URL, else a
     * non-empty author is loaded as a local file path, else path is passed to the URL loader.
     */
    public final void bindItem(List<DownloadInfo> list, ActionListener<DownloadInfo, Integer> callback) {
        final DownloadInfo downloadInfo = list.get(getBindingAdapterPosition());

        if (!TextUtils.isEmpty(downloadInfo.url)) {
            UiUtils.loadUrl(downloadInfo.url, binding.thumbnail);
        } else if (!TextUtils.isEmpty(downloadInfo.author)) {
            UiUtils.loadFile(binding.thumbnail, new File(downloadInfo.author));
        } else UiUtils.loadUrl(downloadInfo.path, binding.thumbnail);

        binding.checkBox.setChecked(downloadInfo.completed);
        binding.titleView.setText(downloadInfo.title);

        // An unknown size (-1) keeps the progress bar shown instead of the details line
        final boolean active = downloadInfo.size == -1L;
        binding.progressBar.setVisibility(active ? View.VISIBLE : View.GONE);

        // Only a known size writes the detail line; size 2048 with note "x" gives the formatted
        // size, two tabs, then "x", while size -1 leaves detailView as it was.
        if (View.GONE == binding.progressBar.getVisibility()) {
            final String size = Formatter.formatFileSize(DownloaderApp.instance, downloadInfo.size);
            StringBuilder detailBuilder = new StringBuilder(size).append("\t\t");
            detailBuilder.append(downloadInfo.note);
            binding.detailView.setText(detailBuilder);
        }

        final ProgressState state = downloadInfo.state;
        // ACTIVE rows show the checkbox and a blank background; every other state hides the
        // checkbox with INVISIBLE, so it still takes its space, and uses the drawable background.
        if (ProgressState.ACTIVE == state) {
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.container.setBackground(new ColorDrawable());
        } else {
            binding.checkBox.setVisibility(View.INVISIBLE);
            binding.container.setBackgroundResource(R.drawable.dq);
        }

        binding.rootLayout.setOnClickListener(new ItemClickListener(this, callback, list));
        binding.checkBox.setOnClickListener(new CheckToggleListener(this, downloadInfo, callback, list));
        binding.container.setOnClickListener(new SelectClickListener(this, downloadInfo, callback, list, 1));
    }

    @Override
    public final void bind(List list, ActionListener callback) {
        bindItem(list, callback);
    }
}
