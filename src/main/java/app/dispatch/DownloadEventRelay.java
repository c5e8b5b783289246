/*
 * Adapts one stored target to four callback interfaces, and each method casts target to the type
 * it needs. An instance therefore works only for the interface matching what it was built with: an
 * EventHub for addEvent, a SearchFragment for onAction, the activity for onCompleted and the
 * player library's DownloadManager for requirement changes. Any other pairing fails at the cast
 * with ClassCastException.
 */
package app.dispatch;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

import java.io.File;
import java.util.Collections;

import app.db.migrations.DownloadInfo;
import app.event.EventType;
import app.events.EventHub;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.files.FileListViewModel;
import app.io.IntentUtils;
import app.listeners.CacheDeleteTask;
import app.listeners.SearchFragment;
import app.listeners.SearchViewModel;
import app.recycler.ActionListener;
import app.ui.range.IntPair;
import app.ui.range.RangeDialogFragment;
import app.widget.OnCompletedListener;
import downloader.RequestData;
import downloader.ServiceLocator;
import eventing.Event;
import eventing.EventSink;
import app.result.ResultEvent;
import cache.EmptyEventCache;

public final class DownloadEventRelay implements ActionListener, OnCompletedListener, RequirementsWatcher.Listener, EventSink {
    public final Object target;

    public DownloadEventRelay(Object target) {
        this.target = target;
    }

    /**
     * The hub's lock is held while the cache is checked and written, so the check and the
     * forwarding happen as one step. Every event reaches the cache, cast to EventSink.
     */
    @Override
    public final void addEvent(Event event) {
        EventHub eventHub = (EventHub) this.target;
        synchronized (eventHub) {
            // Events are kept aside while the sink only replays them.
            if (eventHub.cache instanceof EmptyEventCache) {
                eventHub.listeners.add(event);
            }
            ((EventSink) eventHub.cache).addEvent(event);
        }
    }

    /**
     * The action is an Integer code. 0 opens a confirm dialog whose CacheDeleteTask acts on the
     * item. 1 cancels the task in the queue without clearing DownloadController's record or
     * notifying its listeners. 3 restarts the item as a one-item batch. 4 posts ResultEvent(1)
     * carrying the item. Other codes do nothing.
     */
    @Override
    public final void onAction(Object item, int position, Object action) {
        SearchFragment searchFragment = (SearchFragment) this.target;
        DownloadInfo downloadInfo = (DownloadInfo) item;
        Integer num = (Integer) action;
        if (num.intValue() == 0) {
            RangeDialogFragment newInstance = RangeDialogFragment.newInstance(new IntPair(R.string.cr, R.string.cw));
            newInstance.listener = new CacheDeleteTask(searchFragment, downloadInfo);
            newInstance.show(searchFragment.getChildFragmentManager(), "");
        } else if (1 == num.intValue()) {
            File file = DownloadController.downloadDir;
            RequestData requestData = DownloadController.buildDownloadRequest(downloadInfo);
            ServiceLocator.get().taskQueue.cancel(requestData);
        } else if (3 == num.intValue()) {
            File file2 = DownloadController.downloadDir;
            DownloadController downloadController = DownloadController.Holder.INSTANCE;
            downloadController.startDownloads(Collections.singletonList(downloadInfo));
        } else if (4 == num.intValue()) {
            SearchViewModel searchViewModel = (SearchViewModel) searchFragment.viewModel;
            ResultEvent searchEvent = new ResultEvent(1);
            searchEvent.item = downloadInfo;
            searchViewModel.eventLiveData.setValue(searchEvent);
        }
    }

    /**
     * Posts a SHOW_COMPLETED envelope to the activity's view model, carrying a play intent built
     * from the item and the COMPLETED name.
     */
    @Override
    public final void onCompleted(DownloadInfo downloadInfo) {
        WhatsAppActivity whatsAppActivity = (WhatsAppActivity) this.target;
        FileListViewModel fileListViewModel = (FileListViewModel) whatsAppActivity.viewModel;
        fileListViewModel.addListener(new Envelope(UiEventType.SHOW_COMPLETED, IntentUtils.createPlayIntent(downloadInfo, EventType.COMPLETED.name())));
    }

    /**
     * Hands the watcher and the unmet-requirements flags to DownloadManager's static handler for
     * the target manager.
     */
    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, notMetRequirements);
    }
}
