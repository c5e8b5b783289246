/*
 * Routes list actions to one of two screens, chosen by kind. Kind 1 treats target as a
 * FeedFragment and item as a ToggleState; any other kind treats target as a DownloadListFragment
 * and item as a DownloadInfo with an Integer action. On the feed, one toggle id cancels every
 * request in the shared TaskQueue, and another starts every item of the main view model's download
 * list through DownloadController. On the download list, action codes are wrapped in envelopes and
 * posted to the presenter.
 */
package app.dispatch;

import android.os.SystemClock;

import com.mivinia.highspeed.park.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.db.migrations.DownloadInfo;
import app.entry.ListEntry;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.model3.TaggedValue;
import app.recycler.ActionListener;
import app.state.ToggleState;
import app.ui.tasks.DownloadListFragment;
import app.ui.tasks.DownloadListPresenter;
import app.ui2.FeedFragment;
import app.ui2.TabViewModel;
import app.util.AppUtils;
import downloader.RequestData;
import downloader.ServiceLocator;
import entries.QueueEntry;
import main.MainViewModel;
import queue.TaskQueue;
import requests.RequestBase;

public final class TaskEvent implements ActionListener {
    public final int kind;
    public final Object target;

    public TaskEvent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAction(Object item, int position, Object action) {
        switch (kind) {
            case 1: {
                FeedFragment feedFragment = (FeedFragment) target;
                ToggleState toggleState = (ToggleState) item;
                TabViewModel tabViewModel = (TabViewModel) feedFragment.viewModel;
                List<DownloadInfo> items = ((MainViewModel) feedFragment.parentViewModel).downloadList.getValue();
                // index holds a string resource id, so it is compared against R.string values;
                // other ids fall through to the return.
                int toggleId = toggleState.index;
                if (R.string.hz == toggleId) {
                    tabViewModel.requestDownload(AppUtils.decodeBase64Utf8(""));
                    File file = DownloadController.downloadDir;
                    TaskQueue taskQueue = ServiceLocator.get().taskQueue;
                    int index = 0;
                    // busyCount is raised before the lists are read and lowered at the end, even
                    // when nothing was found to cancel.
                    taskQueue.busyCount.incrementAndGet();
                    // Gather the requests of every queued entry and cancel them as one batch.
                    ArrayList arrayList = new ArrayList<>();
                    for (QueueEntry entry : taskQueue.queuedEntries) {
                        arrayList.add(entry.request);
                    }
                    for (QueueEntry entry : taskQueue.runningEntries) {
                        arrayList.add(entry.request);
                    }
                    for (QueueEntry entry : taskQueue.directEntries) {
                        arrayList.add(entry.request);
                    }
                    if (!arrayList.isEmpty()) {
                        // All three lists hold RequestData, so the array is built with that type
                        // and then used as RequestBase[].
                        RequestBase[] requests = (RequestBase[]) arrayList.toArray(new RequestData[arrayList.size()]);
                        // collectCancel only sorts each request into the two lists; the finally
                        // block flushes whatever was gathered, even if a later collectCancel
                        // throws.
                        synchronized (taskQueue) {
                            SystemClock.uptimeMillis();
                            AppUtils.decodeBase64Utf8("");
                            int length = requests.length;
                            ArrayList arrayList2 = new ArrayList<>();
                            ArrayList arrayList3 = new ArrayList<>();
                            try {
                                int length2 = requests.length;
                                // index was set to 0 before busyCount was raised and is only
                                // advanced here.
                                for (; index < length2; index++) {
                                    taskQueue.collectCancel(requests[index], arrayList2, arrayList3);
                                }
                            } finally {
                                taskQueue.flush(arrayList2, arrayList3);
                                AppUtils.decodeBase64Utf8("");
                                AppUtils.decodeBase64Utf8("");
                                SystemClock.uptimeMillis();
                                AppUtils.decodeBase64Utf8("");
                            }
                        }
                    }
                    taskQueue.busyCount.decrementAndGet();
                } else if (R.string.i2 == toggleId) {
                    tabViewModel.requestDownload(AppUtils.decodeBase64Utf8(""));
                    File file2 = DownloadController.downloadDir;
                    // startDownloads clones each item, and the queue reports items that are
                    // already running or complete instead of enqueueing them twice.
                    DownloadController.Holder.INSTANCE.startDownloads(items);
                }
                return;
            }
            default: {
                DownloadListFragment downloadListFragment = (DownloadListFragment) target;
                DownloadInfo downloadInfo = (DownloadInfo) item;
                Integer num = (Integer) action;
                DownloadListPresenter downloadListPresenter = (DownloadListPresenter) downloadListFragment.viewModel;
                // Action 0 posts ADD_ITEM with TaggedValue(0, item); 1 posts ITEM_ACTION with the
                // row position; other codes are ignored.
                if (num.intValue() == 0) {
                    TaggedValue taggedValue = new TaggedValue(0, downloadInfo);
                    downloadListPresenter.addListener(new Envelope(UiEventType.ADD_ITEM, taggedValue));
                } else if (1 == num.intValue()) {
                    downloadListPresenter.addListener(new Envelope(UiEventType.ITEM_ACTION, new ListEntry(position, downloadInfo)));
                }
                return;
            }
        }
    }
}
