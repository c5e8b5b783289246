/*
 * Runs one of four click actions, chosen by the kind given at construction, on the stored target
 * cast to the type that action needs. Kinds 0 and 1 finish an activity and kind 2 calls the
 * dialog's i0. Any other kind resets the search view model's source and then either steps the page
 * back or shows the history. A target that does not match its kind makes the cast throw
 * ClassCastException when clicked.
 */
package app.action;

import android.view.View;

import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.language.LanguageActivity;

import app.input.ListRenderer;
import app.input.SearchFragment;
import app.util.AppUtils;
import web.PageNavigator;
import dialogs.ButtonDialogFragment;

// Click listener whose action depends on kind: close a screen, dismiss a dialog or leave the search.
public final class ActionClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View view)
	{
		switch (kind)
		{
			case 0:
			final InstagramActivity instagramActivity = (InstagramActivity)target;
			instagramActivity.finish();
			break;
			case 1:
			final LanguageActivity langActivity = (LanguageActivity)target;
			langActivity.finish();
			break;
			case 2:
			final ButtonDialogFragment dialog = (ButtonDialogFragment)target;
			dialog.i0(false, false);
			break;
			default:
			final SearchFragment searchFragment = (SearchFragment)target;
			((ListRenderer)searchFragment.viewModel).setSource(AppUtils.decode(""));
			// A null controller counts as unable to go back, so the history is shown.
			PageNavigator dispatcher = searchFragment.searchController;
			// Go back in the page when possible, otherwise show the history.
			if (dispatcher == null ? false : dispatcher.canGoBack())
			{
				((ListRenderer)searchFragment.viewModel).webAction.setValue(2);
			}
			else
				((ListRenderer)searchFragment.viewModel).showHistory();
			break;
		}
	}
	public final int kind;

	public final Object target;

	public ActionClickListener(int type, Object target)
	{
		super();
		this.kind = type;
		this.target = target;
	}
}
