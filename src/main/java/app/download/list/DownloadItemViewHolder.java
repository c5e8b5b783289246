/*
 * Renders one download row and routes its clicks. bindItem takes the DownloadInfo at this holder's
 * adapter position, shows its url field as the name, loads the thumbnail from its cookies field
 * and refreshes progress through updateProgress. It then gives four views their own click
 * listeners, each holding this holder, the action listener and the list. updateProgress reads live
 * progress from the DownloadController singleton and picks the title text and flags from the
 * status code. The cover's activated flag set here later decides which action
 * RowToggleClickListener sends.
 */
package app.download.list;

import android.content.Context;
import android.text.format.Formatter;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

import java.io.File;
import java.util.List;

import app.databinding.DownloadItemBinding;
import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.io.UiUtils;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import metrics.DownloadStatus;
import metrics.TimingStats;

public final class DownloadItemViewHolder extends BindingViewHolder<DownloadItemBinding, List<DownloadInfo>, DownloadInfo, Integer> {
    public DownloadItemViewHolder (DownloadItemBinding downloadItemBinding) {
        super(downloadItemBinding);
    }

    /**
     * Title and cover flags are set together, so the cover's activated state tracks the label
     * shown; RowToggleClickListener reads it to choose action 1 over 3.
     */
    public final void setStatusLabel (String label, boolean activated, boolean coverActivated, boolean enabled) {
        this.binding.titleText.setActivated(activated);
        this.binding.titleText.setEnabled(enabled);
        this.binding.titleText.setText(label);
        this.binding.cover.setActivated(coverActivated);
    }

    public final void bindItem (List<DownloadInfo> list, ActionListener<DownloadInfo, Integer> actionListener) {
        // Position is read here at bind time; the click listeners read it again at click time, so
        // a moved row still reports its current item.
        DownloadInfo downloadInfo = list.get(getBindingAdapterPosition());
        this.binding.nameText.setText(downloadInfo.url);
        RoundImageView roundImageView = this.binding.thumbnail;
        String str = downloadInfo.cookies;
        UiUtils.loadUrl(str, roundImageView);
        updateProgress(downloadInfo);
        this.binding.thumbnail.setOnClickListener(new RowMenuClickListener(this, actionListener, list));
        this.binding.infoButton.setOnClickListener(new RowInfoClickListener(this, actionListener, list));
        this.binding.actionButton.setOnClickListener(new RowActionClickListener(this, actionListener, list));
        this.binding.cover.setOnClickListener(new RowToggleClickListener(this, actionListener, list));
    }

    public final void showStatusText (boolean enabled, int labelRes) {
        setStatusLabel(DownloaderApp.instance.getString(labelRes), false, false, enabled);
    }

    /**
     * Linear search over DownloadStatus values; returns the first labelRes whose code matches, or
     * 0 when no status has that code.
     */
    public final int resIdFromStatus (int code) {
        for (DownloadStatus downloadStatus : DownloadStatus.values()) {
            if (downloadStatus.code == code) {
                return downloadStatus.labelRes;
            }
        }
        return 0;
    }

    public final void updateProgress (DownloadInfo downloadInfo) {
        File downloadDir = DownloadController.downloadDir;
        DownloadController controller = DownloadController.Holder.instance;
        TimingStats progress = controller.getProgress(downloadInfo);
        // Float ratio of bytes done to the item's total, e.g. 250 of 1000 gives 0.25 * 100 = 25.
        // An endTime of 0 makes the division Infinity or NaN, which the int cast turns into
        // Integer.MAX_VALUE or 0.
        int percent = (int) (progress.startTime * 1.0F / downloadInfo.endTime * 100.0F);
        this.binding.progressBar.setProgress(percent);
        Context context = DownloaderApp.instance;
        String sizeText = context.getString(R.string.d6, Formatter.formatFileSize(context, progress.startTime),
                Formatter.formatFileSize(DownloaderApp.instance, downloadInfo.endTime));
        this.binding.sizeText.setText(sizeText);

        int status = downloadInfo.status;
        if (DownloadStatus.FAILED.code == status || DownloadStatus.PAUSED.code == status) {
            showStatusText(true, resIdFromStatus(status));
            return;
        }
        if (DownloadStatus.COMPLETED.code == status || DownloadStatus.PENDING.code == status) {
            showStatusText(false, resIdFromStatus(status));
            return;
        }
        // Any other status code returns here and leaves the title as a previously bound row set
        // it, since the holder's views are reused.
        if (DownloadStatus.DOWNLOADING.code != status) {
            return;
        }
        // A DOWNLOADING item counts as running only while the controller's task map still holds
        // it, compared with equals. Only then does the label show endTime and elapsed from a fresh
        // progress read, with both flags activated.
        if (controller.tasksById.containsValue(downloadInfo)) {
            TimingStats timingStatsProgress = controller.getProgress(downloadInfo);
            Context context2 = DownloaderApp.instance;
            setStatusLabel(context2.getString(R.string.d7, Formatter.formatFileSize(context2, timingStatsProgress.endTime),
                    Formatter.formatFileSize(DownloaderApp.instance, timingStatsProgress.elapsed)), true, true, true);
            return;
        }
        // not tracked by the controller any more: show the paused label
        int resId = resIdFromStatus(DownloadStatus.PAUSED.code);
        showStatusText(true, resId);
    }

    @Override
    public final void bind(List list, ActionListener actionListener) {
        bindItem(list, actionListener);
    }
}
