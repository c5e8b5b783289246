/*
 * Serves several callback interfaces from one class, each method casting the stored target to the
 * type it expects. onCompleted records a download-completed event and posts a play intent to the
 * host activity's view model. onAction turns a file-list tap into a play or show-actions envelope.
 * invoke dispatches a player or analytics listener call chosen by kind. The target must match the
 * interface through which the instance is used, or the cast fails.
 */
package app.source;

import android.content.Intent;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.LinkedHashMap;

import app.model3.TaggedValue;
import app.db.migrations.DownloadInfo;
import app.event.EventTracker;
import app.event.EventType;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.io.IntentUtils;
import app.observe.MainViewModel;
import app.recycler.ActionListener;
import app.analytics3.AppContext;
import app.snackbar.SnackbarHolder;
import tracking.Action;
import app.util.AppUtils;
import app.widget.OnCompletedListener;
import whatsapp.ActionRequest;
import whatsapp.WhatsAppFilesFragment;
import whatsapp.WhatsAppViewModel;

public final class CallbackAdapter implements OnCompletedListener, ActionListener, ListenerSet.Event {

    /**
     * Only invoke reads kind: 4 and 5 select player listener calls, and any other value selects
     * the analytics collector call.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(final int kind, final Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCompleted(DownloadInfo downloadInfo) {
        FacebookActivity this_ = (FacebookActivity) target;
        int version = FacebookActivity.DEFAULT_TAB;

        ((MainViewModel) this_.viewModel).getClass();
        EventTracker tracker = EventTracker.INSTANCE;
        String eventName = AppUtils.decodeBase64Utf8("");
        Action action = Action.DEFAULT;
        EventType eventType = EventType.FACEBOOK;
        LinkedHashMap map;
        // A non-null event type gives the event a one-entry parameter map holding the type's
        // value; a null type would send no parameters.
        if (eventType == null) {
            map = null;
        } else {
            map = new LinkedHashMap<>();
            map.put(AppUtils.decodeBase64Utf8(""), eventType.value);
        }
        tracker.getClass();
        if (map == null) {
            AppContext.INSTANCE.getClass();
            AppContext.forwardEvent(eventName, action, null, null, null);
        } else {
            AppContext.INSTANCE.getClass();
            AppContext.forwardEvent(eventName, action, map, null, null);
        }
        final MainViewModel model = (MainViewModel) this_.viewModel;
        final EventType source = EventType.DOWNLOAD_DIALOG;
        model.getClass();
        // The play intent is tagged with the download-dialog source name and set on the view
        // model's refreshEvent, and the snackbar is dismissed afterwards.
        final Intent playIntent = IntentUtils.createPlayIntent(downloadInfo, source.name());
        model.refreshEvent.setValue(playIntent);
        SnackbarHolder.dismiss();
    }

    @Override
    public final void onAction(Object model, int position, Object extra) {
        WhatsAppFilesFragment fragment = (WhatsAppFilesFragment) target;
        DownloadInfo info = (DownloadInfo) model;
        Integer boxed = (Integer) extra;
        int defaultAction = WhatsAppFilesFragment.DEFAULT_ACTION;
        fragment.getClass();

        // extra must be a non-null Integer, because the switch unboxes it. 1 posts a PLAY envelope
        // with a play intent tagged by the source name, 2 posts a SHOW_ACTIONS request, and other
        // values do nothing.
        switch (boxed) {
            case 1:
                WhatsAppViewModel viewModel = (WhatsAppViewModel) fragment.viewModel;
                viewModel.getClass();
                viewModel.addListener(new Envelope(UiEventType.PLAY, IntentUtils.createPlayIntent(info, EventType.WHATSAPP.name())));
                break;
            case 2:
                // The tapped file is wrapped in a TaggedValue and carried by an ActionRequest
                // inside the SHOW_ACTIONS envelope.
                TaggedValue actionType = new TaggedValue(7, info);

                WhatsAppViewModel viewModel2 = (WhatsAppViewModel) fragment.viewModel;
                ActionRequest actionRequest = new ActionRequest(2);
                actionRequest.action = actionType;
                viewModel2.getClass();
                viewModel2.addListener(new Envelope(UiEventType.SHOW_ACTIONS, actionRequest));
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        // target must be a player state for kind 4, a Tracks object for kind 5, and an analytics
        // event time otherwise; obj is the listener being notified.
        switch (this.kind) {
            case 4:
                SimpleBasePlayer.j((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
                break;
            case 5:
                SimpleBasePlayer.v((Tracks) this.target, (Player.Listener) obj);
                break;
            default:
                DefaultAnalyticsCollector.G((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
                break;
        }
    }
}
