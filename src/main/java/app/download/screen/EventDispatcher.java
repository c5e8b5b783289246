/*
 * Shared callback whose work depends on kind; owner, payload and the callback arguments are cast
 * to the types each branch expects. Kind 0 turns a ToggleState choice on a download entry into an
 * event on DownloadsViewModel. Every other kind handles item events from a FileSelectionPanel.
 * invoke serves as an ExoPlayer ListenerSet event, passing owner and payload as EventTime and
 * DecoderCounters with each listener.
 */
package app.download.screen;

import androidx.lifecycle.MutableLiveData;

import com.mivinia.highspeed.park.R;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

import app.cardholder.AdDownloadDialog;
import app.cardholder.CardListener;
import app.databinding.AdDialogBinding;
import app.db.migrations.DownloadInfo;
import app.dialog2.FileSelectionPanel;
import app.dialog2.ItemListener;
import app.entry.ListEntry;
import app.progress.ProgressState;
import app.model3.TaggedValue;
import app.recycler.ActionListener;
import app.source.BaseDialogFragment;
import app.state.ToggleState;
import app.text.TextTools;

public final class EventDispatcher implements ListenerSet.Event, ActionListener {
    // selects which callback this instance forwards
    public final int kind;
    /**
     * Cast per branch: DownloadsFragment for kind 0, FileSelectionPanel otherwise, and an
     * EventTime in invoke; an instance built for a different use throws ClassCastException.
     */
    public final Object owner;
    public final Object payload;

    @Override
    public final void onAction (Object source, int position, Object action) {
        switch (this.kind) {
            case 0: {
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.owner;
                ListEntry listEntry = (ListEntry) this.payload;
                ToggleState toggleState = (ToggleState) source;
                DownloadsViewModel downloadsViewModel = (DownloadsViewModel) downloadsFragment.viewModel;
                DownloadInfo item = listEntry.item;
                downloadsViewModel.getClass();
                int resId = toggleState.index;
                MutableLiveData liveData;
                Object value;
                // The chosen ToggleState's index holds a string resource id. i3 posts
                // TaggedValue(6, item), which DownloadsFragment.onPermissionGranted turns into a
                // share intent. hr posts TaggedValue(5, item), which it turns into the range
                // dialog.
                if (R.string.i3 == resId) {
                    liveData = downloadsViewModel.messageLiveData;
                    value = new TaggedValue(6, item);
                } else if (R.string.hr == resId) {
                    liveData = downloadsViewModel.messageLiveData;
                    value = new TaggedValue(5, item);
                } else {
                    // hq posts cj to statusLiveData only when the item's userAgent passes
                    // TextTools' check; any other id, or a failed check, posts nothing.
                    if (R.string.hq != resId || !TextTools.Checker.INSTANCE.check(item.userAgent)) {
                        return;
                    }
                    liveData = downloadsViewModel.statusLiveData;
                    value = R.string.cj;
                }
                liveData.setValue(value);
                return;
            }
            default: {
                FileSelectionPanel fileSelectionPanel = (FileSelectionPanel) this.owner;
                AdDownloadDialog adDownloadDialog = (AdDownloadDialog) this.payload;
                app.model2.DownloadInfo mediaItem = (app.model2.DownloadInfo) source;
                Integer num = (Integer) action;
                fileSelectionPanel.getClass();
                // Here the action argument carries an Integer code; 0 copies the adapter's
                // allSelected flag onto the dialog's checkbox.
                if (num.intValue() == 0) {
                    ItemListener itemListener = fileSelectionPanel.holder;
                    boolean z = fileSelectionPanel.adapter.allSelected;
                    BaseDialogFragment baseDialogFragment = ((AdDownloadDialog.AdListener2) itemListener).dialog;
                    ((AdDialogBinding) baseDialogFragment.binding).checkBox.setChecked(z);
                } else if (2 == num.intValue()) {
                    // Code 2 on a DISABLED item is ignored. Otherwise the listener, if set, gets
                    // the item and its file form, and the dialog is confirmed even when no
                    // listener is set.
                    if (ProgressState.DISABLED != mediaItem.state) {
                        CardListener listener = fileSelectionPanel.listener;
                        if (listener != null) {
                            listener.onItemSelected(mediaItem, FileSelectionPanel.toFileItem(mediaItem));
                        }
                        adDownloadDialog.onConfirm();
                    }
                } else if (1 == num.intValue()) {
                    CardListener listener = fileSelectionPanel.listener;
                    if (listener != null) {
                        listener.onItemBound(adDownloadDialog, mediaItem);
                    }
                }
                return;
            }
        }
    }

    public EventDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) this.owner, (DecoderCounters) this.payload, analyticsListener);
    }
}
