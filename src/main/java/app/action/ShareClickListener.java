/*
 * Kind 0 logs an event and posts an IntentPair of two launch intents to the Instagram view model's
 * refreshSignal for an observer to start. Any other kind opens GuideActivity from the search
 * fragment.
 */
package app.action;

import android.content.Intent;
import android.view.View;

import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;

import app.analytics3.AppContext;
import app.event.EventTracker;
import app.input.SearchFragment;
import app.intents.IntentPair;
import app.io.IntentUtils;
import tracking.Action;
import app.util.AppUtils;

// Click listener that logs an event and requests a pair of launch intents, or opens the guide, depending on kind.
public final class ShareClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View view)
	{
		switch (kind)
		{
			case 0:
			final InstagramActivity activity = (InstagramActivity)target;
			TaskListViewModel viewModel = (TaskListViewModel) activity.viewModel;
			String eventName = AppUtils.decode("");
			EventTracker tracker = EventTracker.INSTANCE;
			Action eventAction = Action.DEFAULT;
			AppContext.forwardEvent(eventName, eventAction, null, null, null);
			TaskListViewModel taskListViewModel = (TaskListViewModel) activity.viewModel;
			Intent primary = IntentUtils.getLaunchIntent(AppUtils.decode(""));
			Intent secondary = IntentUtils.getLaunchIntent(AppUtils.decode(""));
			// EventObserver kind 0 starts an IntentPair's first intent and falls back to its
			// second only when the first throws.
			IntentPair pair = new IntentPair(primary, secondary);
			taskListViewModel.refreshSignal.setValue(pair);
			break;
			default:
			final SearchFragment searchFragment = (SearchFragment)target;
			Intent intent = new Intent(searchFragment.requireActivity(), GuideActivity.class);
			searchFragment.startActivity(intent);
			break;
		}
	}
	public final int kind;

	public final Object target;

	public ShareClickListener(int type, Object target)
	{
		super();
		this.kind = type;
		this.target = target;
	}
}
