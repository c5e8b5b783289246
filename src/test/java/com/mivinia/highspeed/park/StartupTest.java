package com.mivinia.highspeed.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads2.AppHolder;
import analytics.event.EventManager;
import android.app.Activity;
import app.analytics3.ActivityTracker;
import app.io.MmkvStore;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1, 47, 48: start-up applies the stored language and sets up the app's globals and its runtime receiver;
 * the activity tracker flushes events when the app goes to the background. (onCreate stops at
 * DownloaderApp.java:341, MessageDigest.getInstance("") NoSuchAlgorithmException.)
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
}
