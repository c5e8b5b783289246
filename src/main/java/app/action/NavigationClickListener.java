/*
 * Handles clicks in one of four ways chosen by kind. Kind 0 builds an intent that names the
 * function guide class with a string extra and posts it to the Instagram view model's
 * refreshSignal for an observer to act on, instead of starting it here. Kind 1 opens the guide
 * from the menu. Kind 2 runs the tab database task in the background when the dialog has a result
 * dispatcher, clears the web task's intent data and dismisses the dialog. Any other kind resets
 * the search source and posts web action 3.
 */
package app.action;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.x1_2;

import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import com.mivinia.highspeed.park.ui.tab.task.WebTaskActivity;

import menu2.MenuFragment;
import dialogs.ButtonDialogFragment;
import app.io.TaskExecutor;
import app.items.IntentViewModel;
import app.input.ListRenderer;
import app.input.SearchFragment;
import app.source.BaseActivity;
import app.source.ResultDispatcher;
import app.util.AppUtils;

// Click listener that opens guide screens, runs the tab database task or changes the search state, depending on kind.
public final class NavigationClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View view)
	{
		switch (kind)
		{
			case 0:
			final InstagramActivity instagramActivity = (InstagramActivity)target;
			TaskListViewModel taskListViewModel = (TaskListViewModel) instagramActivity.viewModel;
			Intent intent = new Intent()
					.setClassName(AppUtils.decode(""), FunctionGuideActivity.class.getName())
					.putExtra(AppUtils.decode(""), AppUtils.decode(""));
			taskListViewModel.refreshSignal.setValue(intent);
			break;
			case 1:
			final MenuFragment menuFragment = (MenuFragment)target;
			Intent guideIntent = new Intent(menuFragment.requireActivity(), GuideActivity.class);
			menuFragment.startActivity(guideIntent);
			break;
			case 2:
			final ButtonDialogFragment buttonDialog = (ButtonDialogFragment)target;
			ResultDispatcher resultDispatcher = buttonDialog.helper;
			if (resultDispatcher != null)
			{
				// The dispatcher's data is assumed to be the WebTaskActivity that opened the
				// dialog.
				BaseActivity taskActivity = (WebTaskActivity)resultDispatcher.data;
				IntentViewModel taskViewModel = (IntentViewModel) taskActivity.viewModel;
				TabDatabase tabDb = TabDatabase.InstanceHolder.INSTANCE;
				// The database work runs on the background executor.
				TaskExecutor.Holder.instance.execute(new x1_2(2, tabDb));
				// The intent data is cleared at once; this does not wait for the queued database
				// task to finish.
				taskViewModel.intentLiveData.setValue(null);
			}
			// The dialog is dismissed whether or not a dispatcher was present.
			buttonDialog.i0(false, false);
			break;
			default:
			final SearchFragment searchFragment = (SearchFragment)target;
			((ListRenderer)searchFragment.viewModel).setSource(AppUtils.decode(""));
			((ListRenderer)searchFragment.viewModel).webAction.setValue(3);
			break;
		}
	}
	public final int kind;

	public final Object target;

	public NavigationClickListener(int type, Object target)
	{
		super();
		this.kind = type;
		this.target = target;
	}
}
