package com.mivinia.highspeed.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads2.AppHolder;
import analytics.event.EventLoopJob;
import analytics.event.EventManager;
import android.app.Activity;
import android.database.sqlite.SQLiteException;
import app.analytics3.ActivityTracker;
import app.io.MmkvStore;
import continuation.SuspendContinuation;
import coroutinecontext.ExecutionContext;
import intrinsics.CoroutineSingletons;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import kotlin.Unit;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import support.KotlinUtils;
import tracking.Action;

/**
 * Start-up applies the stored language and sets up the app's globals and its runtime receiver;
 * the activity tracker flushes events when the app goes to the background. (onCreate stops at
 * DownloaderApp.java:342, MessageDigest.getInstance("") NoSuchAlgorithmException.) The event database's tables are
 * hidden SQL: its first open stops at EventDatabase_Impl.java:68 (execSQL("") throws SQLiteException), so no event
 * is stored and the upload ends at its read, before the post.
 */
public class StartupTest extends AppTest {

    @Test
    public void startUpAppliesStoredLanguageAndSetsGlobals() {
        assertSame(app, DownloaderApp.instance);
        assertSame(app, AppHolder.application);
        MmkvStore.put(Locale.JAPAN.toLanguageTag(), "");
        DownloaderApp restarted = new DownloaderApp();
        restarted.attachBaseContext(RuntimeEnvironment.getApplication());
        assertEquals(Locale.JAPAN, restarted.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void trackerFlushesWhenLastScreenStops() {
        ActivityTracker tracker = new ActivityTracker();
        Activity first = new Activity();
        Activity second = new Activity();
        int before = EventManager.INSTANCE.eventQueue.size();
        tracker.onActivityStarted(first);
        tracker.onActivityStarted(second);
        tracker.onActivityStopped(first);
        assertEquals(before, EventManager.INSTANCE.eventQueue.size());
        tracker.onActivityStopped(second);
        assertEquals(before + 1, EventManager.INSTANCE.eventQueue.size());
    }

    /** An event is stored as logEvent stores it; the loop that init starts runs the queued upload, which reads the
     *  stored events first. Both end at the event database's hidden schema (see above). */
    @Test
    public void eventStoreAndQueuedUploadStopAtTheHiddenSchema() throws Exception {
        Throwable stored = await(c -> EventManager.persistEvent(EventManager.INSTANCE, "", Action.DEFAULT, null, null, null, c));
        assertTrue(stored instanceof SQLiteException);
        EventManager.INSTANCE.requestFlush();
        Throwable upload = await(c -> {
            EventLoopJob run = new EventLoopJob(EventManager.INSTANCE, c);
            new Thread(() -> run.resumeWith(Unit.INSTANCE)).start();
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        });
        assertTrue(upload instanceof SQLiteException);
        assertTrue(Arrays.stream(upload.getStackTrace()).anyMatch(f -> f.getClassName().equals("cache.QueryTask")));
    }

    // Runs a suspend call to its end and gives back its failure, thrown at once when the call ends before it suspends.
    private static Throwable await(Function<SuspendContinuation<Object>, Object> call) throws Exception {
        CompletableFuture<Object> end = new CompletableFuture<>();
        Object result;
        try {
            result = call.apply(new SuspendContinuation<Object>() {
                @Override
                public ExecutionContext getContext() {
                    return ExecutionContext.EMPTY;
                }

                @Override
                public void resumeWith(Object outcome) {
                    end.complete(outcome);
                }
            });
        } catch (Throwable thrown) {
            return thrown;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            end.complete(result);
        }
        return KotlinUtils.exceptionOrNull(end.get(10, TimeUnit.SECONDS));
    }
}
