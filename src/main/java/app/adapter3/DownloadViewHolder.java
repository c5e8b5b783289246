/*
 * Binds one download row. bindItem fills in the URL and cover image, draws progress and status
 * through updateProgress, and attaches three click listeners that report the item and its position
 * to the shared ActionListener. updateProgress reads live byte counts from the DownloadController
 * singleton and picks a message by matching the stored status code against DownloadStatus values.
 * showMessage and updateStatusView write the title text and the activated and enabled flags, and
 * the cover's click listener later reads the activated flag.
 */
package app.adapter3;

import android.text.format.Formatter;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

import app.databinding.DownloadItemBinding;
import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.io.UiUtils;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import metrics.DownloadStatus;
import metrics.TimingStats;

import java.io.File;
import java.util.List;

public final class DownloadViewHolder extends BindingViewHolder<DownloadItemBinding, List<DownloadInfo>, DownloadInfo, Integer>
{

	public final void updateProgress(DownloadInfo info)
	{
		File file = DownloadController.downloadDir;
		DownloadController controller = DownloadController.Holder.instance;
		TimingStats timing = controller.getProgress(info);
		// Progress is the percentage of bytes done over the stored total, computed in float. For
		// example, 250 of 1000 bytes gives 0.25 * 100 = 25. A zero endTime gives Infinity, which
		// the int cast turns into Integer.MAX_VALUE, or NaN, which becomes 0 when startTime is
		// also zero.
		int progress = (int) (timing.startTime * 1f / info.endTime * 100f);

		this.binding.progress.setColors(
				new int[]{ContextCompat.getColor(DownloaderApp.instance, R.color.bu),
						ContextCompat.getColor(DownloaderApp.instance, R.color.br)});
		this.binding.progress.setProgress(progress);

		String sizeText = DownloaderApp.instance
				.getString(R.string.d6,
						Formatter.formatFileSize(DownloaderApp.instance, timing.startTime),
						Formatter.formatFileSize(DownloaderApp.instance, info.endTime));
		this.binding.subtitleText.setText(sizeText);

		int code = info.status;
		DownloadStatus downloadStatus = DownloadStatus.PAUSED;
		DownloadStatus downloadStatus2 = DownloadStatus.QUEUED;
		// Paused and queued rows enable the title and show their status label. Finished and failed
		// rows below also show a label but disable the title. In all of these cases the cover is
		// not activated.
		if (downloadStatus.code == code || downloadStatus2.code == code) {
			int stateCode = resolveStateCode(code);
			showMessage(true, stateCode);
		} else {
			DownloadStatus downloadStatus3 = DownloadStatus.FINISHED;
			DownloadStatus downloadStatus4 = DownloadStatus.FAILED;

			if (downloadStatus3.code == code || downloadStatus4.code == code) {
				int stateCode2 = resolveStateCode(code);
				showMessage(false, stateCode2);
			} else {
				DownloadStatus downloadStatus5 = DownloadStatus.RUNNING;
				// A status that matches none of the five codes leaves the title and cover as the
				// previous bind set them.
				if (downloadStatus5.code == code) {
					// Only a download the controller is tracking shows live speed
					if (controller.tasksById.containsValue(info)) {
						TimingStats newestTiming = controller.getProgress(info);
						String speedText = DownloaderApp.instance
								.getString(R.string.d7,
										Formatter.formatFileSize(DownloaderApp.instance, newestTiming.endTime),
										Formatter.formatFileSize(DownloaderApp.instance, newestTiming.elapsed));
						// A tracked running download activates both the title and the cover and
						// enables the title. A later cover tap therefore takes the activated
						// branch of ActivatableClickListener and sends type 1.
						updateStatusView(speedText, true, true, true);
					} else {
						// A running download that the controller is not tracking is shown with the
						// queued label.
						int stateCode3 = resolveStateCode(downloadStatus2.code);
						showMessage(true, stateCode3);
					}
				}
			}
		}
	}

	public final void showMessage(boolean progressVisible, int messageId)
	{
		String message = DownloaderApp.instance.getString(messageId);
		updateStatusView(message, false, false, progressVisible);
	}

	/**
	 * The first flag sets the title's activated state, the second sets the cover's activated
	 * state, and the third sets the title's enabled state.
	 */
	public final void updateStatusView(String message, boolean progressVisible, boolean messageVisible, boolean textEnabled)
	{
		this.binding.titleText.setActivated(progressVisible);
		this.binding.titleText.setEnabled(textEnabled);
		this.binding.titleText.setText(message);
		this.binding.cover.setActivated(messageVisible);
	}

	/**
	 * Searches DownloadStatus values in order for the given code and returns that status's label
	 * resource. It returns 0 when no status has the code.
	 */
	public final int resolveStateCode(int statusCode)
	{
		DownloadStatus[] values = DownloadStatus.values();

		for (DownloadStatus status : values) {
			if (status.code == statusCode) {
				return status.labelRes;
			}
		}

		return 0;
	}

	public final void bindItem(List<DownloadInfo> list, ActionListener<DownloadInfo, Integer> actionListener)
	{
		// The item is read at the holder's current binding position, so the holder must be
		// attached to the adapter when bind runs.
		DownloadInfo info = list.get(this.getBindingAdapterPosition());
		this.binding.detailText.setText(info.url);

		RoundImageView avatarView = this.binding.avatar;
		UiUtils.loadUrl(info.cookies, avatarView);

		this.updateProgress(info);

		RoundImageView avatar = this.binding.avatar;
		// Avatar taps report action 4. Badge taps report action 0 through mode 0. Cover taps
		// report 1 or 3, depending on activation.
		avatar.setOnClickListener(new ItemClickListener(this, actionListener, list));

		View ivBadge = this.binding.ivBadge;
		ivBadge.setOnClickListener(new ModeClickListener(this, actionListener, list, 0));

		this.binding.ivStatus.setVisibility(View.GONE);

		View cover = this.binding.cover;
		cover.setOnClickListener(new ActivatableClickListener(this, actionListener, list));
	}

	public DownloadViewHolder(DownloadItemBinding binding)
	{
		super(binding);
	}

	@Override
	public final void bind(List data, ActionListener listener)
	{
		// Untyped entry point from the generic base class; it forwards to the typed bindItem.
		this.bindItem(data, listener);
	}
}
