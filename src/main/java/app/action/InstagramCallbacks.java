/*
 * Serves two hosts through one activity field. onConfirm needs an InstagramActivity and
 * onCompleted needs a MainActivity, so a wrong host makes the cast throw. onConfirm logs an event,
 * stores false under a prompt key, clears cookies and sets the view model's empty state to false.
 * onCompleted logs an event that carries the SOURCE type's value as a parameter, starts playback
 * of the finished download and dismisses the current snackbar.
 */
package app.action;

import android.content.Intent;

import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity;

import java.util.LinkedHashMap;

import app.analytics3.AppContext;
import app.db.migrations.DownloadInfo;
import app.event.EventTracker;
import app.event.EventType;
import app.io.CookieUtils;
import app.io.IntentUtils;
import app.io.MmkvStore;
import tracking.Action;
import app.snackbar.SnackbarHolder;
import app.source.BaseActivity;
import app.ui.actions.ConfirmListener;
import app.util.AppUtils;
import app.widget.OnCompletedListener;
import main.MainViewModel;

// Handles the dialog finish callback for InstagramActivity and the download completion callback for MainActivity.
public final class InstagramCallbacks implements ConfirmListener, OnCompletedListener
{
	@Override
	public final void onConfirm()
	{
		final InstagramActivity instagramActivity = (InstagramActivity)activity;
		TaskListViewModel viewModel = (TaskListViewModel) instagramActivity.viewModel;
		String eventName = AppUtils.decode("");
		EventTracker tracker = EventTracker.INSTANCE;
		Action action = Action.DEFAULT;
		AppContext.forwardEvent(eventName, action, null, null, null);
		TaskListViewModel model = (TaskListViewModel) instagramActivity.viewModel;
		AppUtils.decode("");
		String userPromptKey = AppUtils.decode("");
		Boolean promptValue = Boolean.FALSE;
		// MmkvStore.put takes the value first and the key second.
		MmkvStore.put(promptValue, userPromptKey);
		String[] labelToken = CookieUtils.domains;
		CookieUtils cookieUtilsHolder = CookieUtils.Holder.instance;
		String cookieValue = AppUtils.decode("");
		CookieUtils.clearCookies(cookieValue);
		// The same FALSE just stored is published as the empty state, after the cookies are
		// cleared.
		model.emptyState.setValue(promptValue);
	}

	@Override public final void onCompleted(DownloadInfo downloadInfo)
	{
		final MainActivity mainActivity = (MainActivity)this.activity;
		MainViewModel viewModel = (MainViewModel) mainActivity.viewModel;
		EventTracker tracker = EventTracker.INSTANCE;
		String varHolder = AppUtils.decode("");
		Action action = Action.DEFAULT;
		EventType type = EventType.SOURCE;
		LinkedHashMap bucket;
		if (type == null) {
			bucket = null;
		} else {
			// Insertion-ordered map with one entry, a decoded key mapped to the type's value.
			bucket = new LinkedHashMap();
			bucket.put(AppUtils.decode(""), type.value);
		}
		if (bucket == null) {
			AppContext.forwardEvent(varHolder, action, null, null, null);
		} else {
			AppContext.forwardEvent(varHolder, action, bucket, null, null);
		}
		// The play intent is tagged with the TYPE_TASK_PLAY name, and the snackbar is dismissed
		// only after the activity start call returns.
		Intent playIntent = IntentUtils.createPlayIntent(downloadInfo, EventType.TYPE_TASK_PLAY.name());
		mainActivity.startActivity(playIntent);
		SnackbarHolder.dismiss();
	}

	public final BaseActivity activity;

	public InstagramCallbacks(BaseActivity activity)
	{
		this.activity = activity;
	}
}
