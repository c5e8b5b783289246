/*
 * Applies observed LiveData values to six kinds of host, chosen by the code given with the target.
 * The branches move view pagers in FacebookActivity and GuideActivity, forward pairs to a download
 * result launcher, push a search query or a title into view models, rebuild the file selection
 * adapter, and recompute a toolbar flag. Each branch casts both the target and the value. The code
 * must therefore match the target's class, and the value must match what the observed LiveData
 * emits.
 */
package app.observe;

import android.util.Pair;

import androidx.lifecycle.Observer;

import ads2.AdManager;
import app.source.BaseActivity;
import app.source.BaseFragment;
import app.databinding.ActivityGuideBinding;
import app.databinding.FacebookBinding;
import app.event.EventType;
import app.guide.GuideAdListener;
import app.home.HomeFragment;
import app.input.ListRenderer;
import app.dialog2.FileSelectionPanel;
import app.listeners.SearchFragment;
import app.listeners.SearchViewModel;
import app.host.TaskListHost;
import app.adapter2.TaskListAdapter;
import app.download.screen.DownloadsFragment;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;

import java.util.ArrayList;
import java.util.List;

public final class MixedEventObserver implements Observer {

    public final int type;

    public final Object target;

    public MixedEventObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                BaseActivity activity = (FacebookActivity) this.target;
                Pair pair = (Pair) value;
                // The pair's first element is the page index and its second is the boolean passed
                // with it to setCurrentItem.
                int defaultTab = FacebookActivity.DEFAULT_TAB;
                ((FacebookBinding) activity.binding).viewPager.setCurrentItem((Integer) pair.first, (Boolean) pair.second);
                return;
            }
            case 1: {
                BaseFragment searchFragment = (SearchFragment) this.target;
                String query = (String) value;
                // The query is emitted again on resultsLiveData, paired with TRUE.
                int tagIndex = SearchFragment.TAG_INDEX;
                ((SearchViewModel) searchFragment.viewModel).resultsLiveData.setValue(new Pair<>(query, Boolean.TRUE));
                return;
            }
            case 2: {
                GuideActivity guideActivity = (GuideActivity) this.target;
                Integer step = (Integer) value;
                String extraKey = GuideActivity.EXTRA_OPEN_MAIN;
                guideActivity.getClass();
                // -1 marks the end of the guide, and any other number is used directly as the page
                // index to show.
                if (step.intValue() == -1) {
                    // When the guide should open main, an ad is shown first with GuideAdListener
                    // holding the activity. Otherwise onboarding finishes at once.
                    if (guideActivity.openMainOnFinish) {
                        AdManager.InstanceHolder.INSTANCE.showAd(guideActivity, guideActivity, AppUtils.decodeBase64Utf8(""),
                            EventType.J.name(), new GuideAdListener(guideActivity));
                        return;
                    }
                    guideActivity.finishOnboarding();
                    return;
                }
                ((ActivityGuideBinding) guideActivity.binding).viewPager.setCurrentItem(step);
                return;
            }
            case 3: {
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                Pair pair = (Pair) value;
                downloadsFragment.launcher.launch(pair);
                return;
            }
            case 4: {
                BaseFragment folderFragment = (app.downloads2.DownloadsFragment) this.target;
                String query = (String) value;
                int defaultTab = app.downloads2.DownloadsFragment.DEFAULT_TAB;
                main.MainViewModel navigationViewModel = (main.MainViewModel) folderFragment.parentViewModel;
                // The parent view model handles the menu item first, and then the query string
                // becomes its title.
                navigationViewModel.handleMenuItem(R.id.s3);
                navigationViewModel.title.setValue(query);
                return;
            }
            case 5: {
                FileSelectionPanel panel = (FileSelectionPanel) this.target;
                List list = (List) value;
                TaskListAdapter adapter = panel.adapter;
                // The emitted list itself is never read: tasks come from the selection host, and
                // nothing is rebuilt until the panel has an adapter.
                if (adapter != null) {
                    TaskListHost taskListHost = panel.viewModel.selection;
                    List tasks;
                    // A null task list leaves the adapter untouched. An empty one still clears it
                    // and refreshes it to show no rows.
                    if (taskListHost.tasks == null) {
                        tasks = null;
                    } else {
                        ArrayList copy = new ArrayList<>();
                        for (app.model2.DownloadInfo taskItem : taskListHost.tasks) {
                            // applyState runs on each task before it is copied, so the adapter
                            // receives items with their state already applied.
                            taskListHost.applyState(taskItem);
                            copy.add(taskItem);
                        }
                        tasks = copy;
                    }
                    if (tasks != null) {
                        adapter.items.clear();
                        for (app.model2.DownloadInfo taskItem : (List<app.model2.DownloadInfo>) tasks) {
                            // With allSelected set, every item is marked completed. Otherwise each
                            // item keeps its own flag, so a task with completed false stays false.
                            taskItem.completed = adapter.allSelected || taskItem.completed;
                            adapter.items.add(taskItem);
                        }
                        // A full refresh is used because the item list was replaced as a whole.
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            default: {
                BaseFragment homeFragment = (app.input.SearchFragment) this.target;
                Boolean changed = (Boolean) value;
                String searchKey = app.input.SearchFragment.ARG_SEARCH_KEY;
                ListRenderer listRenderer = (ListRenderer) homeFragment.viewModel;
                // The identity comparison with Boolean.TRUE makes a null or FALSE homeActive value
                // produce false.
                listRenderer.toolbarState.setValue(Boolean.TRUE == listRenderer.homeActive.getValue());
                return;
            }
        }
    }
}
