/*
 * Serves as one LiveData observer class for several screens: kind picks the branch and target is
 * cast to that screen's type. Kind 0 launches a GuideFragment permission request with the posted
 * pair. Kind 1 updates the badge on InstagramActivity's second tab. Kind 2 hands search results to
 * the view model and diffs them into the adapter. Kind 3 finishes WebTaskActivity, with result
 * code 256 when an Intent is posted. Any other kind shows a snackbar message on an input
 * SearchFragment.
 */
package app.guide2;

import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.Observer;

import app.ads.SignalUtil;

import com.google.android.material.badge.BadgeDrawable;

import androidx.core.content.ContextCompat;

import app.databinding.ActivityInstagramBinding;

import app.diff.ItemListDiff;


import listadapter.ItemListAdapter;

import app.snackbar.Messages;
import app.snackbar.SnackbarHolder;

import metrics.MetricType;

import app.search.SearchFragment;
import app.search.SearchViewModel;

import app.action.TaskListViewModel;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.tab.task.WebTaskActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class ResultBinder implements Observer {
    /**
     * Values 0 to 3 have their own cases; every other value takes the snackbar branch.
     */
    public final int kind;

    public final Object target;

    public ResultBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Only kind 1 uses this flag.
        boolean visible = true;
        switch (this.kind) {
            case 0:
                GuideFragment guideFragment = (GuideFragment) this.target;
                Pair pair = (Pair) value;
                guideFragment.permissionLauncher2.launch(pair);
                return;
            case 1:
                InstagramActivity instagramActivity = (InstagramActivity) this.target;
                Integer count = (Integer) value;
                // When tab 1 is already selected, its counter is reset and the badge is forced to
                // 0, so it ends up hidden.
                if (((ActivityInstagramBinding) instagramActivity.binding).tabLayout.getSelectedTabPosition() == 1) {
                    ((TaskListViewModel) instagramActivity.viewModel).getClass();
                    SignalUtil.resetTypeValue(MetricType.TASKS);
                    count = 0;
                }
                // The badge belongs to tab index 1, the same tab checked above.
                BadgeDrawable badge = TabLayout.TabView.a(((ActivityInstagramBinding) instagramActivity.binding).tabLayout.getTabAt(1).view);
                badge.setBackgroundColor(ContextCompat.getColor(instagramActivity, R.color.bo));
                badge.setNumber(count.intValue());
                badge.refreshLayout();
                badge.refreshPosition();
                // The badge is shown only for a positive count: 3 shows it, while 0 or a reset
                // count hides it.
                if (count.intValue() <= 0) {
                    visible = false;
                }
                badge.setVisible(visible);
                return;
            case 2:
                SearchFragment searchFragment = (SearchFragment) this.target;
                List list = (List) value;
                ((SearchViewModel) searchFragment.viewModel).setItems(list);
                if (list == null || list.isEmpty()) {
                    searchFragment.setResultsVisible(false);
                    return;
                } else {
                    searchFragment.setResultsVisible(true);
                    ItemListAdapter resultAdapter = searchFragment.resultAdapter;
                    // The diff must be computed against the adapter's old items before they are
                    // replaced; clearing first would dispatch only insertions for the whole list.
                    new ItemListDiff(resultAdapter.items, list).calculateDiff().dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(resultAdapter));
                    resultAdapter.items.clear();
                    resultAdapter.items.addAll(list);
                    return;
                }
            case 3:
                WebTaskActivity webTaskActivity = (WebTaskActivity) this.target;
                Intent intent = (Intent) value;
                // Without an Intent the activity still finishes, just without setting a result.
                if (intent != null) {
                    webTaskActivity.setResult(256, intent);
                }
                webTaskActivity.finish();
                return;
            default:
                app.input.SearchFragment inputFragment = (app.input.SearchFragment) this.target;
                Integer messageId = (Integer) value;
                // The posted Integer is mapped to a message through Messages and shown on the
                // fragment's view.
                SnackbarHolder.show(inputFragment.requireView(), Messages.messageFor(messageId));
                return;
        }
    }
}
