/*
 * Reacts to observed values in one of three ways chosen by kind. Kind 0 drives the Instagram
 * screen: null finishes it, an Intent is started, an IntentPair is started primary-first with the
 * second as fallback, and any other value is ignored. Kind 1 hands the list to the search view
 * model. Any other kind shows the new count in the web task title and updates the thumbnail
 * adapter from its old list to the new one.
 */
package app.action;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.tab.task.WebTaskActivity;

import java.util.List;

import app.databinding.WebTaskBinding;
import app.diff.SimpleListDiff;
import app.intents.IntentPair;
import app.preview.AdapterUpdateCallback;
import app.preview.ThumbnailAdapter;
import app.search.SearchFragment;
import app.search.SearchViewModel;

// Observer whose reaction depends on kind: start intents, submit a list, or refresh the tab list.
public final class EventObserver implements Observer
{
	@Override
	public final void onChanged(Object arg)
	{
		switch (kind)
		{
			case 0:
			final InstagramActivity instagramActivity = (InstagramActivity) target;
			if (arg == null)
				instagramActivity.finish();
			else
			{
				if (arg instanceof Intent)
				{
					Intent singleIntent = (Intent) arg;
					instagramActivity.startActivity(singleIntent);
				}
				else if (arg instanceof IntentPair)
				{
					IntentPair pair = (IntentPair) arg;
					// Try the primary intent, then the fallback; report when neither can be started.
					try
					{
						instagramActivity.startActivity(pair.first);
					}
					catch (Exception e)
					{
						try
						{
							instagramActivity.startActivity(pair.second);
						}
						catch (Exception e1)
						{
							// Only when both intents fail, result 1 is posted so the screen can
							// report it.
							TaskListViewModel taskListViewModel = (TaskListViewModel) instagramActivity.viewModel;
							taskListViewModel.actionResult.setValue(1);
						}
					}
				}
			}
			break;
			case 1:
			final SearchFragment historyFragment = (SearchFragment) target;
			List items = (List) arg;
			SearchViewModel searchModel = (SearchViewModel) historyFragment.viewModel;
			searchModel.setItems(items);
			break;
			default:
			final WebTaskActivity webTaskActivity = (WebTaskActivity) target;
			List newList = (List) arg;
			String template = webTaskActivity.getString(R.string.bd, newList.size());
			((WebTaskBinding) webTaskActivity.binding).titleView.setText(template);
			ThumbnailAdapter thumbnailAdapter = webTaskActivity.adapter;
			java.util.ArrayList oldList = thumbnailAdapter.list;
			SimpleListDiff diffCallback = new SimpleListDiff(oldList, newList);
			// oldList is the adapter's own list object, so the diff must be computed before clear
			// and addAll below change it; otherwise it would compare an already replaced list.
			DiffUtil.calculateDiff(diffCallback.callback).dispatchUpdatesTo(new AdapterUpdateCallback(thumbnailAdapter));
			// Example: the list shrinks from 3 to 2 items with position 2 selected, so the
			// selection moves to 1.
			if (thumbnailAdapter.selectedPosition >= newList.size())
				thumbnailAdapter.selectedPosition -= 1;
			thumbnailAdapter.list.clear();
			thumbnailAdapter.list.addAll(newList);
			break;
		}
	}

	public final int kind;

	public final Object target;

	public EventObserver(int type, Object target)
	{
		super();
		this.kind = type;
		this.target = target;
	}
}
