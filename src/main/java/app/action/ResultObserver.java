/*
 * Reacts to observed values in one of three ways chosen by kind. Kind 0 shows a snackbar on the
 * Instagram screen: Integer 0 gives a top-centred label, any other Integer gives a resource
 * message, and a DownloadInfo gives a 5000 ms full-width download view. Kind 1 sets the search
 * empty state from a stored flag when the list is empty; a null or non-empty list changes nothing.
 * Any other kind moves the main pager to the given page with no animation. Kind 0 ignores values
 * of any other type.
 */
package app.action;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;
import android.view.Gravity;
import android.view.ViewGroup;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity;

import java.util.List;

import databinding.MainBinding;
import app.db.migrations.DownloadInfo;
import app.io.MmkvStore;
import app.io.UiUtils;
import app.search.SearchFragment;
import app.search.SearchViewModel;
import app.snackbar.Messages;
import app.snackbar.SnackbarEvent;
import app.snackbar.SnackbarHolder;
import app.source.MultiCallback;
import app.util.AppUtils;
import app.widget.DownloadItemView;
import app.widget.LabelView;

// Observer whose reaction depends on kind: show a snackbar, update the empty state or select a tab.
public final class ResultObserver implements Observer
{
	@Override
	public final void onChanged(Object arg)
	{
		switch (kind)
		{
			case 0:
			final InstagramActivity instagramActivity = (InstagramActivity) target;
			Window window = instagramActivity.getWindow();
			View root = window.getDecorView();
			SnackbarEvent snackbarEvent;
			if (arg instanceof Integer)
			{
				int intResult = ((Integer) arg).intValue();
				if (intResult == 0)
				{
					String apiLabel = DownloaderApp.instance.getString(R.string.d8);
					LabelView label = new LabelView(DownloaderApp.instance, apiLabel, R.drawable.de);
					SnackbarEvent.Builder builder = new SnackbarEvent.Builder();
					// 72 dp is converted for the screen, e.g. 144 px at density 2, and the cast
					// drops any fraction.
					builder.offsetPx = (int) UiUtils.dpToPx(DownloaderApp.instance, 72.0f);
					builder.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
					builder.view = label;
					snackbarEvent = new SnackbarEvent(builder);
				}
				else
					snackbarEvent = Messages.create(R.string.m_);
			}
			else if (arg instanceof DownloadInfo)
			{
				final DownloadInfo downloadInfo = (DownloadInfo) arg;
				// Completion in the download view is routed to MultiCallback on this activity.
				MultiCallback callback = new MultiCallback(instagramActivity);
				DownloadItemView dataView = new DownloadItemView(DownloaderApp.instance, downloadInfo);
				dataView.setOnCompletedListener(callback);
				SnackbarEvent.Builder builder2 = new SnackbarEvent.Builder();
				builder2.offsetPx = (int) UiUtils.dpToPx(DownloaderApp.instance, 72.0f);
				builder2.gravity = Gravity.TOP;
				builder2.textColor = ViewGroup.LayoutParams.MATCH_PARENT; // SnackbarEvent reads textColor as the width
				builder2.durationMs = 5000;
				builder2.view = dataView;
				snackbarEvent = new SnackbarEvent(builder2);
			}
			else
				return;
			SnackbarHolder.show(root, snackbarEvent);
			break;
			case 1:
			final SearchFragment historyFragment = (SearchFragment) target;
			List historyList = (List) arg;
			SearchViewModel viewModel = (SearchViewModel) historyFragment.viewModel;
			if (historyList != null)
			{
				String flagKey = AppUtils.decode("");
				Boolean defaultValue = Boolean.FALSE;
				boolean flag = (Boolean) MmkvStore.get(defaultValue, flagKey);
				// Empty list with the flag set: the empty state is shown with message resource ke;
				// with the flag unset, only flagState is reset to false.
				if (historyList.isEmpty() && flag)
				{
					viewModel.flagState.setValue(Boolean.TRUE);
					viewModel.intState.setValue(R.string.ke);
				}
				else if (historyList.isEmpty())
				{
					viewModel.flagState.setValue(defaultValue);
				}
			}
			break;
			default:
			final MainActivity mainActivity = (MainActivity) target;
			Integer index = (Integer) arg;
			((MainBinding) mainActivity.binding).pager.setCurrentItem(index, false);
			break;
		}
	}
	public final int kind;

	public final Object target;

	public ResultObserver(int type, Object target)
	{
		super();
		this.kind = type;
		this.target = target;
	}
}
