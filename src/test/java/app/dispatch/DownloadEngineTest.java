/*
 * Drives the shared DownloadController against local HTTP servers. Recorder logs every listener
 * callback as an event name and a status code, and keeps the latest DownloadInfo in last. Tests
 * poll until a final event arrives rather than blocking on the download. The UI tests host
 * FeedFragment in a bare FragmentActivity and read its row views, while the row and menu actions
 * are invoked directly.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.db.migrations.DownloadInfo;
import app.util.DownloadEventListener;
import com.mivinia.highspeed.park.AppTest;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import main.MainViewModel;
import com.mivinia.highspeed.park.ui.view.ProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.databinding.DownloadItemBinding;
import app.databinding.FeedBinding;
import app.download.list.DownloadItemViewHolder;
import app.state.ToggleState;
import app.ui.range.RangeDialogFragment;
import app.ui2.FeedFragment;
import app.ui2.TabViewModel;
import com.google.android.exoplayer2.ui.g0_2;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import metrics.DownloadStatus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * DownloadController.startDownloads fetches a file over HTTP into the download folder and reports each step
 * to its listeners (the Downloading tab, the snackbars, the notification and the database all hang on these).
 */
public class DownloadEngineTest extends AppTest {
    /**
     * The controller is a single shared instance, so listen and stop attach and detach this test's
     * recorder around every test.
     */
    final DownloadController controller = DownloadController.Holder.INSTANCE;
    final Recorder recorder = new Recorder();

    /**
     * The lists are synchronized and last is volatile because callbacks arrive on download threads
     * while the test thread reads them. The logged names follow the tests' wording: onPaused logs
     * "connected", and onQueued logs "progress", which later tests wait on.
     */
    static final class Recorder implements DownloadListener2 {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        final List<Integer> statuses = Collections.synchronizedList(new ArrayList<>());
        volatile DownloadInfo last;
        void log(String e, DownloadInfo i) { events.add(e); statuses.add(i.status); last = i; }
        public void onBatchChanged(List<DownloadInfo> t) { events.add("batch"); }
        public void onCompleted(DownloadInfo t) { log("completed", t); }
        public void onFailed(DownloadInfo t) { log("failed", t); }
        public void onPaused(DownloadInfo t) { log("connected", t); }
        public void onQueued(DownloadInfo t) { log("progress", t); }
        public void onRemoved(DownloadInfo t) { log("removed", t); }
        public void onResumed(DownloadInfo t) { log("resumed", t); }
        public void onStarted(DownloadInfo t) { log("started", t); }
        /**
         * These are the final events; a pause is reported as failed, so it also ends a wait.
         */
        boolean ended() { return events.contains("completed") || events.contains("failed") || events.contains("removed"); }
    }

    @Before
    public void listen() {
        // Initialised before each test, so the recorder joins a ready controller.
        controller.init(app, new DownloadEventListener());
        controller.addListener(recorder, recorder);
    }

    @After
    public void stop() throws Exception {
        // Detached so that later tests' downloads are not reported to this recorder.
        controller.removeListener(recorder.toString());
    }

    DownloadInfo item(String url, String name) {
        DownloadInfo info = new DownloadInfo();
        info.cookies = url; // the field the request's address is read from (DownloadController.buildDownloadRequest)
        info.url = name;    // the field the file name is read from
        return info;
    }

    /** The Downloading tab, hosted with the database's list as MainActivity hands it over. */
    private FeedFragment showFeed() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment takes its list from the activity's MainViewModel, so the list is set before
        // the fragment is added.
        new ViewModelProvider(host).get(MainViewModel.class).downloadList = DownloadInfoDatabase.InstanceHolder.instance.queryTasks(-1, false);
        FeedFragment feed = new FeedFragment();
        // commitNow attaches the fragment synchronously, so its binding and adapter exist when the
        // test goes on.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed, "feed").commitNow();
        return feed;
    }

    /** The views bound to the tab's row i. */
    private static DownloadItemBinding row(FeedFragment feed, int i) {
        // Only rows that are laid out have a holder; for any other position,
        // findViewHolderForAdapterPosition returns null.
        return (DownloadItemBinding) ((DownloadItemViewHolder) ((FeedBinding) feed.binding).recyclerView
                .findViewHolderForAdapterPosition(i)).binding;
    }

    void waitForEnd(long ms) throws InterruptedException {
        waitFor(ms, recorder::ended);
        // A short idle after the final event lets follow-up work on the main thread run before the
        // checks.
        idle(10);
    }

    @Test
    public void downloadsAFileOverHttp() throws Exception {
        byte[] body = new byte[300_000];
        // A pattern that shifts across the buffer, so a misplaced or missing chunk changes the
        // compared bytes.
        for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31 + i / 7);
        MainViewModel main = new MainViewModel();
        List<Object> messages = new ArrayList<>();
        main.messages.observeForever(messages::add);
        String url = serve(body, 0) + "/clip.mp4";
        controller.startDownloads(List.of(item(url, "clip.mp4")));
        // The task counts as soon as startDownloads returns, and the count drops back to 0 once it
        // completes.
        assertEquals(1, controller.taskCount());
        waitForEnd(10_000);
        assertEquals("batch", recorder.events.get(0));
        assertEquals("started", recorder.events.get(1));
        assertEquals("completed", recorder.events.get(recorder.events.size() - 1));
        assertTrue(recorder.statuses.contains(DownloadStatus.RUNNING.code));
        DownloadInfo done = recorder.last;
        assertEquals(DownloadStatus.COMPLETED.code, done.status);
        // endTime is expected to hold the byte count, 300000 here.
        assertEquals(body.length, done.endTime);
        File file = new File(done.filePath);
        // The file lands in downloadDir under the name given as item's second argument.
        assertEquals(new File(DownloadController.downloadDir, "clip.mp4"), file);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertEquals(0, controller.taskCount());
        // The Main screen's snackbar messages: "started" once the server answers, then the finished item to play.
        assertEquals(List.of(R.string.d8, done), messages);
        main.onCleared();
    }

    /** A running download's row in the Downloading tab shows its progress moving. */
    @Test
    public void aRunningDownloadsRowShowsItsProgressMoving() throws Exception {
        FeedFragment feed = showFeed();
        DownloadInfo info = item(serve(new byte[1_000_000], 40) + "/clip.mp4", "row.mp4");
        controller.startDownloads(List.of(info));
        // the tab's row (the database's list stays empty: its file name is blank)
        feed.adapter.items.add(controller.downloads.values().iterator().next());
        feed.adapter.notifyDataSetChanged();
        ProgressBar bar = row(feed, 0).progressBar;
        Set<Integer> shown = new HashSet<>();
        // Samples the bar every 20 ms for up to 20 seconds, or until an end event. For example,
        // readings {0, 12, 47, 100} leave {12, 47} after filtering, which passes because two
        // in-between values were seen.
        for (int t = 0; t < 20_000 && !recorder.ended(); t += 20) { idle(10); Thread.sleep(10); shown.add(bar.progress); }
        shown.removeIf(p -> p <= 0 || p >= 100);
        assertTrue(shown.toString(), shown.size() >= 2);
    }

    /** The Downloading tab's rows name their state: waiting, paused, failed, finished. */
    @Test
    public void rowsShowTheirStatesWord() {
        FeedFragment feed = showFeed();
        // The status code alone decides each row's word, and the rows are expected in this order.
        DownloadStatus[] states = {DownloadStatus.QUEUED, DownloadStatus.PAUSED, DownloadStatus.FAILED, DownloadStatus.COMPLETED};
        for (DownloadStatus state : states) {
            // An empty address is enough, because nothing is downloaded.
            DownloadInfo info = item("", state + ".mp4");
            info.status = state.code;
            feed.adapter.items.add(info);
        }
        feed.adapter.notifyDataSetChanged();
        idle(10);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            shown.add(row(feed, i).titleText.getText().toString());
        }
        assertEquals(List.of("Waiting", "Paused", "Download failed", "Finished"), shown);
    }

    /** A row's pause (1) stops the running download, its resume (3) starts it again and it completes. */
    @Test
    public void pauseAndResumeFromTheDownloadingTab() throws Exception {
        byte[] body = new byte[1_000_000];
        // The pattern repeats every 251 bytes, a prime period, so bytes written at a wrong offset
        // after resuming would differ.
        for (int i = 0; i < body.length; i++) body[i] = (byte) (i % 251);
        DownloadInfo info = item(serve(body, 40) + "/clip.mp4", "long.mp4");
        g0_2 rowButtons = new g0_2(2, new FeedFragment());
        controller.startDownloads(List.of(info));
        waitFor(5000, () -> recorder.events.contains("progress"));
        // Pause stops the task at once, taking it out of the count, and is reported as failed
        // rather than removed.
        rowButtons.onAction(info, 0, 1);
        assertEquals(0, controller.taskCount());
        assertTrue(recorder.events.contains("failed")); // the record is updated and the row stays, shown paused
        assertFalse(recorder.events.contains("removed"));
        // Waits past any write still in flight, to show that nothing completes while paused.
        Thread.sleep(200);
        idle(10);
        assertFalse(recorder.events.contains("completed"));
        recorder.events.clear();
        rowButtons.onAction(info, 0, 3);
        // Resume adds a new task, which must finish with a file that matches the body byte for
        // byte.
        assertEquals(1, controller.taskCount());
        waitForEnd(20_000);
        assertEquals("completed", recorder.events.get(recorder.events.size() - 1));
        assertArrayEquals(body, Files.readAllBytes(new File(recorder.last.filePath).toPath()));
    }

    /** A row's delete, once confirmed, stops the download and the listeners drop it (a pause only updates it). */
    @Test
    public void deleteFromTheDownloadingTabAfterConfirming() throws Exception {
        FeedFragment feed = showFeed();
        DownloadInfo info = item(serve(new byte[1_000_000], 40) + "/clip.mp4", "gone.mp4");
        controller.startDownloads(List.of(info));
        waitFor(5000, () -> recorder.events.contains("progress"));
        // Action 0 opens a confirmation dialog, and the task keeps running until its listener
        // confirms.
        new g0_2(2, feed).onAction(info, 0, 0);
        idle(10);
        assertEquals(1, controller.taskCount()); // nothing happens before the confirmation
        ((RangeDialogFragment) feed.getChildFragmentManager().findFragmentByTag("")).listener.onConfirm();
        // Confirming removes the task, and "removed" must be the last event.
        assertEquals(0, controller.taskCount());
        assertEquals("removed", recorder.events.get(recorder.events.size() - 1));
        Thread.sleep(200);
        idle(10);
        // After the removal, neither a failure nor a completion may follow.
        assertFalse(recorder.events.contains("failed"));
        assertFalse(recorder.events.contains("completed"));
    }

    /** "Pause all": every queued and running download ends as paused. */
    @Test
    public void pauseAllStopsEveryDownload() throws Exception {
        String url = serve(new byte[1_000_000], 40) + "/clip.mp4";
        FeedFragment feed = new FeedFragment();
        MainViewModel main = new MainViewModel();
        main.downloadList = DownloadInfoDatabase.InstanceHolder.instance.queryTasks(-1, false); // as MainActivity does
        // The fragment is never attached, so its view models are set by hand for the menu action
        // to find.
        feed.viewModel = new TabViewModel();
        feed.parentViewModel = main;
        controller.startDownloads(List.of(item(url, "one.mp4"), item(url.replace("clip", "other"), "two.mp4")));
        waitFor(5000, () -> recorder.events.contains("started"));
        // The test description calls this the pause-all action: every queued and running task must
        // end paused.
        new TaskEvent(1, feed).onAction(new ToggleState(R.string.hz), 0, null);
        // The count is polled because the tasks may stop after onAction returns.
        waitFor(5000, () -> controller.taskCount() == 0);
        assertEquals(0, controller.taskCount());
        assertFalse(recorder.events.contains("completed"));
        // The last status reported, for whichever item came last, must be PAUSED.
        assertEquals(DownloadStatus.PAUSED.code, recorder.last.status);
        main.onCleared();
    }

    /**
     * The request carries header lines with blank names (the names are hidden strings); a strict server such as the
     * JDK's answers 400 before any handler runs, and the item ends FAILED.
     */
    @Test
    public void aRejectedRequestEndsFailed() throws Exception {
        // Port 0 on loopback lets the system choose a free port, which is read back through
        // getAddress.
        HttpServer strict = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Stays empty when the server rejects the request before any handler runs.
        List<String> handled = new ArrayList<>();
        strict.createContext("/", exchange -> {
            handled.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        strict.start();
        try {
            controller.startDownloads(List.of(item("http://127.0.0.1:" + strict.getAddress().getPort() + "/a.mp4", "a.mp4")));
            waitForEnd(10_000);
        } finally {
            // Stopped in finally, so a timeout does not leave the server listening.
            strict.stop(0);
        }
        assertTrue(handled.isEmpty());
        assertEquals("failed", recorder.events.get(recorder.events.size() - 1));
        assertEquals(DownloadStatus.FAILED.code, recorder.last.status);
        assertEquals(0, controller.taskCount());
    }
}
