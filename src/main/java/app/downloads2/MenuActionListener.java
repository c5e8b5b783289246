/*
 * Turns a choice in a row's popup menu into a download action, and separately relays ExoPlayer
 * metadata to an analytics listener. The chosen menu string id selects the action. Rename, share
 * and delete become TaggedValue objects passed to the fragment's onItemSelected. Saving a tab and
 * showing details are started directly from here.
 */
package app.downloads2;

import android.os.Bundle;

import app.analytics3.AppContext;
import app.db.migrations.DownloadInfo;
import app.entry.ListEntry;
import app.event.EventTracker;
import app.model3.TaggedValue;
import app.recycler.ActionListener;
import app.state.ToggleState;
import app.ui.detail2.DetailFragment;
import app.util.AppUtils;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import app.source.CallbackAdapter;
import tracking.Action;

public final class MenuActionListener implements ActionListener, ListenerSet.Event {
    public final Object fragment;
    public final Object payload;

    public MenuActionListener(Object fragment, Object payload) {
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override // app.recycler.ActionListener
    public final void onAction(Object value, int position, Object action) {
        DownloadsFragment downloadsFragment = (DownloadsFragment) fragment;
        ListEntry listEntry = (ListEntry) payload;
        ToggleState toggleState = (ToggleState) value;
        downloadsFragment.getClass();
        DownloadInfo downloadInfo = listEntry.item;
        int i3 = toggleState.index;
        TaggedValue taggedValue = null;
        // Index 2 matches the rename branch in DownloadsFragment.onPermissionGranted.
        if (R.string.i1 == i3) {
            taggedValue = new TaggedValue(2, downloadInfo);
        } else if (R.string.i3 == i3) {
            taggedValue = new TaggedValue(6, downloadInfo);
        } else if (R.string.hv == i3) {
            DownloadsViewModel downloadsViewModel = (DownloadsViewModel) downloadsFragment.viewModel;
            downloadsViewModel.getClass();
            TabDatabase tabDatabase = TabDatabase.InstanceHolder.INSTANCE;
            String userAgent = downloadInfo.userAgent;
            TabCallback tabCallback = new TabCallback(downloadsViewModel, downloadInfo);
            tabDatabase.getClass();
            TabDatabase.saveTab(userAgent, tabCallback);
            return;
        } else if (R.string.ht == i3) {
            String str = downloadInfo.filePath;
            DetailFragment detailFragment = new DetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString(AppUtils.decodeBase64Utf8(""), str);
            detailFragment.setArguments(bundle);
            detailFragment.callback = new CallbackAdapter(2, downloadsFragment);
            detailFragment.show(downloadsFragment.getChildFragmentManager(), "");
            return;
        } else if (R.string.hr == i3) {
            DownloadsViewModel downloadsViewModel2 = (DownloadsViewModel) downloadsFragment.viewModel;
            String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
            downloadsViewModel2.getClass();
            EventTracker eventTracker = EventTracker.INSTANCE;
            Action eventAction = Action.E;
            eventTracker.getClass();
            AppContext.INSTANCE.getClass();
            AppContext.forwardEvent(decodeBase64Utf8, eventAction, null, null, null);
            taggedValue = new TaggedValue(5, downloadInfo);
        } else {
            return;
        }
        downloadsFragment.onItemSelected(taggedValue);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) fragment, (Metadata) payload, (AnalyticsListener) listener);
    }
}
