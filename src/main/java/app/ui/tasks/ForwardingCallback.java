/*
 * Holds two objects and forwards them to whichever callback interface the instance is used
 * through. Each method casts primary and secondary to the types that interface's caller needs. An
 * instance built for one role therefore throws ClassCastException if it is invoked through
 * another. The roles cover list menu actions, delete confirmation, fan-out of permission results,
 * renaming, track info creation and analytics events.
 */
package app.ui.tasks;

import com.mivinia.highspeed.park.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Collections;
import java.util.List;

import app.cardholder.AdDownloadDialog;
import app.download.screen.DownloadActionCallback;
import app.download.screen.DownloadsFragment;
import app.download.screen.DownloadsViewModel;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.entry.ListEntry;
import app.model3.TaggedValue;
import app.recycler.ActionListener;
import app.search.SearchFragment;
import app.state.ToggleState;
import app.source.BaseFragment;
import app.source.CallbackListViewModel;
import app.ui.range.EventCallback;
import app.linkdialog.TextEnteredListener;
import app.db.migrations.DownloadInfo;
import app.media.MediaFileHelper;
import app.permission.PermissionHelper;
import app.permission.PermissionResult;

public final class ForwardingCallback implements ActionListener, ListenerSet.Event, EventCallback, TextEnteredListener, DefaultTrackSelector.TrackInfo.Factory, PermissionHelper.PermissionListener {

    /**
     * What these hold depends on the method called: a fragment, a dialog, a listener or library
     * parameters.
     */
    public final Object primary;
    public final Object secondary;

    public ForwardingCallback(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * primary must be a DownloadListFragment and secondary a ListEntry. The clicked option's index
     * is compared with two string resource ids: R.string.i3 yields tag 6 and R.string.hr yields
     * tag 5, both sent as REQUEST_PERMISSION with the entry's task. Any other option sends
     * nothing. The tags match the share and dialog cases in
     * DownloadListFragment.onPermissionGranted.
     */
    @Override
    public void onAction(Object item, int position, Object extra) {
        BaseFragment fragment = (DownloadListFragment) primary;
        ListEntry entry = (ListEntry) secondary;
        ToggleState option = (ToggleState) item;
        int initialTab = DownloadListFragment.INITIAL_TAB;
        CallbackListViewModel viewModel = (DownloadListPresenter) fragment.viewModel;
        DownloadInfo info = entry.item;
        int titleRes = option.index;
        Envelope envelope;
        if (R.string.i3 == titleRes) {
            envelope = new Envelope(UiEventType.REQUEST_PERMISSION, new TaggedValue(6, info));
        } else {
            if (R.string.hr != titleRes) {
                return;
            }
            envelope = new Envelope(UiEventType.REQUEST_PERMISSION, new TaggedValue(5, info));
        }
        viewModel.addListener(envelope);
    }

    /**
     * primary is a DownloadsFragment and secondary the task. The single task is wrapped in a
     * one-element list and deleted, and DownloadActionCallback receives the result for that view
     * model and task.
     */
    @Override
    public void onConfirm() {
        BaseFragment fragment = (DownloadsFragment) primary;
        DownloadInfo task = (DownloadInfo) secondary;
        int initialTab = DownloadsFragment.ACTION_NONE;
        DownloadsViewModel viewModel = (DownloadsViewModel) fragment.viewModel;
        MediaFileHelper.deleteFiles(Collections.singletonList(task), new DownloadActionCallback(viewModel, task));
    }

    /**
     * Both slots hold permission listeners; the same result goes to primary first, then to
     * secondary.
     */
    @Override
    public void onResult(PermissionResult result) {
        PermissionHelper.PermissionListener first = (PermissionHelper.PermissionListener) primary;
        PermissionHelper.PermissionListener second = (PermissionHelper.PermissionListener) secondary;
        first.onResult(result);
        second.onResult(result);
    }

    @Override
    public void onTextEntered(String input) {
        AdDownloadDialog dialog = (AdDownloadDialog) primary;
        // This is the app.model2 DownloadInfo, a different class from the one the other methods
        // use.
        app.model2.DownloadInfo item = (app.model2.DownloadInfo) secondary;
        int initialTab = SearchFragment.DEFAULT_STATE;
        dialog.renameItem(item, input);
    }

    @Override
    public List create(int groupIndex, TrackGroup trackGroup, int[] tracks) {
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters)primary, ((int[])secondary), groupIndex, trackGroup, tracks);
    }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.S((AnalyticsListener.EventTime)primary, (Player.Commands)secondary, (AnalyticsListener)listener);
    }
}
