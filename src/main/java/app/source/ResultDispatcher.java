/*
 * Holds one object whose meaning depends on which callback runs. It is a list of tab label ids for
 * tab setup, a permission fragment for activity results, a guide fragment for row actions, a
 * metrics store for sync sections, or an analytics event time for listener events. Each method
 * casts data to the type it needs, so an instance only works for the interface it was built for.
 */
package app.source;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.databinding.GuideBinding;
import app.eventstore.MetricsStore;
import app.guide2.CallbackAdapter;
import app.guide2.GuideFragment;
import app.guide2.GuideViewModel;
import app.db.migrations.DownloadInfo;
import app.entry.ListEntry;
import app.ui.menu.SortMenu;
import app.model3.TaggedValue;
import app.popup.BasePopupMenu;
import app.recycler.ActionListener;
import app.sync.SyncGuard;
import whatsapp.ActionRequest;

public final class ResultDispatcher implements ActivityResultCallback, ActionListener, TabLayoutMediator.TabConfigurationStrategy, SyncGuard.Section, ListenerSet.Event {
    public final Object data;

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        List list = (List) this.data;
        int i2 = InstagramActivity.DEFAULT_TAB;
        // The entry at the tab's position is a string resource id that also becomes the tab id and
        // the view id; for example, position 1 in a list of two ids uses the second for all three.
        int intValue = ((Integer) list.get(position)).intValue();
        tab.setText(intValue);
        tab.id = intValue;
        View view = tab.view;
        // The tab view may not exist yet, so its id is set only when it does.
        if (view != null) {
            view.setId(intValue);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        PermissionRequestFragment permissionRequestFragment = (PermissionRequestFragment) this.data;
        ActivityResult activityResult = (ActivityResult) result;
        Object pending = permissionRequestFragment.pendingItem;
        // Only ActionRequest items are handled; any other pending item is ignored.
        if (pending instanceof ActionRequest) {
            ActionRequest actionRequest = (ActionRequest) pending;
            actionRequest.intent = activityResult.t;
            // RESULT_OK continues with onPermissionGranted; any other outcome shows the confirm
            // dialog for the same request.
            if (activityResult.s == Activity.RESULT_OK) {
                permissionRequestFragment.onPermissionGranted(actionRequest);
            } else {
                permissionRequestFragment.showDialog(actionRequest);
            }
        }
    }

    @Override
    public void onAction(Object item, int position, Object action) {
        GuideFragment guideFragment = (GuideFragment) this.data;
        DownloadInfo downloadInfo = (DownloadInfo) item;
        Integer code = (Integer) action;
        int i2 = GuideFragment.REQUEST_ID;
        // Action 0 publishes the item with tag 0 to the view model. Action 1 opens a sort menu
        // anchored near the row, with the position and item kept together in a ListEntry for the
        // menu callback. Other codes do nothing.
        if (code.intValue() == 0) {
            ((GuideViewModel) guideFragment.viewModel).stateData.setValue(new TaggedValue(0, downloadInfo));
        } else if (1 == code.intValue()) {
            ListEntry listEntry = new ListEntry(position, downloadInfo);
            BasePopupMenu popupMenu = new SortMenu(guideFragment.requireContext());
            popupMenu.adapterCallback = new CallbackAdapter(guideFragment, listEntry);
            popupMenu.showNearItem(position, ((GuideBinding) guideFragment.binding).anchorView);
        }
    }

    public ResultDispatcher(Object data) {
        this.data = data;
    }

    @Override
    public Object execute() {
        // Expects data to be a MetricsStore and returns its loaded metrics.
        return ((MetricsStore) this.data).loadMetrics();
    }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.data, (AnalyticsListener) listener);
    }
}
