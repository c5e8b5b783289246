/*
 * Binds one download record to a list row: URL text, an image loaded from the record's cookies
 * field, a two-colour progress bar, a size line and a status line. Three click listeners share the
 * same list and action listener and report codes 0, 1 or 3, and 4. bindProgress sets the status
 * text and the cover's activated flag, which ActivatedClickListener later reads to choose its
 * code.
 */
package app.ui.list;

import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;

import app.databinding.DownloadItemBinding;

import app.dispatch.DownloadController;

import app.io.UiUtils;

import java.util.List;

import app.db.migrations.DownloadInfo;

import metrics.DownloadStatus;
import metrics.TimingStats;

public final class DownloadViewHolder extends BindingViewHolder<DownloadItemBinding, List<DownloadInfo>, DownloadInfo, Integer> {
    public DownloadViewHolder(DownloadItemBinding downloadItemBinding) {
        super(downloadItemBinding);
    }

    @Override
    public final void bind(List list, ActionListener listener) {
        bindItem(list, listener);
    }

    public final void bindItem(List<DownloadInfo> list, ActionListener<DownloadInfo, Integer> listener) {
        // The list must hold an item at the holder's current position; an invalid position makes
        // list.get throw.
        DownloadInfo downloadInfo = list.get(getBindingAdapterPosition());
        this.binding.detailText.setText(downloadInfo.url);
        UiUtils.loadUrl(downloadInfo.cookies, this.binding.avatar);
        bindProgress(downloadInfo);
        // New listeners are attached on every bind, replacing those from the row's previous item;
        // each one reads the position again when clicked.
        this.binding.avatar.setOnClickListener(new ItemClickListener(this, listener, list));
        this.binding.ivBadge.setOnClickListener(new DownloadClickListener(this, listener, list));
        // Hidden on every bind, so a recycled row never keeps a status icon from an earlier item.
        this.binding.ivStatus.setVisibility(View.GONE);
        this.binding.cover.setOnClickListener(new ActivatedClickListener(this, listener, list));
    }

    /**
     * Sets the title and cover flags together; the cover's activated flag decides which code
     * ActivatedClickListener sends.
     */
    public final void setStatusView(String str, boolean activated, boolean coverActivated, boolean enabled) {
        this.binding.titleText.setActivated(activated);
        this.binding.titleText.setEnabled(enabled);
        this.binding.titleText.setText(str);
        this.binding.cover.setActivated(coverActivated);
    }

    /**
     * Plain status label: the title is never activated and the cover is deactivated, so a cover
     * click sends code 3.
     */
    public final void showStatusText(boolean enabled, int labelRes) {
        setStatusView(DownloaderApp.instance.getString(labelRes), false, false, enabled);
    }

    /**
     * Linear scan over DownloadStatus for the first entry with this code; returns 0 when none
     * matches.
     */
    public final int getStatusLabelRes(int code) {
        DownloadStatus[] values = DownloadStatus.values();
        int length = values.length;
        int index = 0;
        while (true) {
            if (index < length) {
                DownloadStatus status = values[index];
                if (status.code == code) {
                    return status.labelRes;
                }
                index++;
            } else {
                return 0;
            }
        }
    }

    
    public final void bindProgress(DownloadInfo downloadInfo) {
        DownloadController controller = DownloadController.Holder.INSTANCE;
        TimingStats timingStats = controller.getProgress(downloadInfo);
        // Percent done is startTime over endTime, truncated: 25 MB of 100 MB gives 25. A zero
        // endTime makes the float quotient infinite, which casts to Integer.MAX_VALUE, or NaN when
        // startTime is also 0, which casts to 0.
        int intValue = (int) (timingStats.startTime * 1.0F / downloadInfo.endTime * 100.0F);
        this.binding.progress.setColors(new int[]{ContextCompat.getColor(DownloaderApp.instance, R.color.aw), ContextCompat.getColor(DownloaderApp.instance, R.color.au)});
        this.binding.progress.setProgress(intValue);
        Context context = DownloaderApp.instance;
        // Size line built from the same two values, each passed through the platform's file-size
        // formatter.
        String string = context.getString(R.string.d6, Formatter.formatFileSize(context, timingStats.startTime), Formatter.formatFileSize(DownloaderApp.instance, downloadInfo.endTime));
       
        this.binding.subtitleText.setText(string);
       
        int status = downloadInfo.status;
        int labelRes;
        
        // Failed and paused show their own label, enabled, and pending and queued show theirs
        // disabled. Any status outside these five and running returns early, leaving the status
        // views as a recycled row last set them.
        if (DownloadStatus.FAILED.code != status && DownloadStatus.PAUSED.code != status) {
            if (DownloadStatus.PENDING.code == status || DownloadStatus.QUEUED.code == status) {
                showStatusText(false, getStatusLabelRes(status));
                return;
            }
            if (DownloadStatus.RUNNING.code != status) {
                return;
            }
            // A running download that the controller is still tracking shows its live sizes
            if (controller.activeTasks.containsValue(downloadInfo)) {
                TimingStats progress = controller.getProgress(downloadInfo);
                Context appContext = DownloaderApp.instance;
                String string3 = appContext.getString(R.string.d7, Formatter.formatFileSize(appContext, progress.endTime), Formatter.formatFileSize(DownloaderApp.instance, progress.elapsed));
                
                setStatusView(string3, true, true, true);
                return;
            }
            // A running record the controller no longer tracks is labelled as paused and shown
            // enabled.
            labelRes = getStatusLabelRes(DownloadStatus.PAUSED.code);
        } else {
            labelRes = getStatusLabelRes(status);
        }
        showStatusText(true, labelRes);
    }
}
