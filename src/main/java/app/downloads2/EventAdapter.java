/*
 * Routes callbacks by an integer kind to a target and argument fixed at construction. Used as a
 * text listener, kind 0 renames a download record for DownloadsFragment and any other kind renames
 * an item in AdDownloadDialog. Used as an ExoPlayer listener event, kind 3 forwards a playback
 * error and any other kind forwards media load data.
 */
package app.downloads2;

import app.cardholder.AdDownloadDialog;
import app.db.migrations.DownloadInfo;
import app.input.SearchFragment;
import app.linkdialog.TextEnteredListener;
import com.facebook.internal.c0;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import app.media.MediaFileHelper;

public final class EventAdapter implements TextEnteredListener, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onTextEntered(String text) {
        // target and argument are untyped, so their casts must match the kind passed to the
        // constructor; a mismatch fails here with ClassCastException.
        switch (kind) {
            case 0:
                DownloadsFragment downloadsFragment = (DownloadsFragment) target;
                DownloadInfo downloadInfo = (DownloadInfo) argument;
                DownloadsViewModel downloadsViewModel = (DownloadsViewModel) downloadsFragment.viewModel;
                downloadsViewModel.getClass();
                // SaveCallback receives the outcome and either stores the renamed copy or asks the
                // user for consent through pairData.
                MediaFileHelper.renameFile(downloadInfo, text, new SaveCallback(downloadsViewModel, downloadInfo, text));
                return;
            default:
                AdDownloadDialog adDownloadDialog = (AdDownloadDialog) target;
                app.model2.DownloadInfo mediaItem = (app.model2.DownloadInfo) argument;
                String str2 = SearchFragment.ARG_SEARCH_KEY;
                adDownloadDialog.renameItem(mediaItem, text);
                return;
        }
    }

    public EventAdapter(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // The same kind field picks the payload type. Kind 3 expects a PlaybackException, and
        // every other kind expects MediaLoadData.
        switch (kind) {
            case 3:
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) target, (PlaybackException) argument, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) target, (MediaLoadData) argument, (AnalyticsListener) listener);
                return;
        }
    }
}
