package com.mivinia.highspeed.park;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Base of the app's tests. DownloaderApp is created and started as Android does, on the test's context. Its
 * onCreate stops at a hidden string (DownloaderApp.java:341, MessageDigest.getInstance("") throws
 * NoSuchAlgorithmException), so Robolectric could not host it as the application itself: the tests host it here
 * and keep what it set up before that line; a test that needs a later start-up step makes the same call the app does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class AppTest {
    protected DownloaderApp app;

    @Before
    public void startApp() {
        app = new DownloaderApp();
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        try {
            app.onCreate();
        } catch (Throwable stop) {
            if (!(stop instanceof NoSuchAlgorithmException)) {
                throw stop;
            }
        }
    }

    /** Runs the main looper for the given time, as the app's timers and posted work need. */
    protected static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The fragment of the given type that the activity shows. */
    protected static <T> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.q().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** The class name of the screen that the activity started next. */
    protected static String started(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Waits until done holds, for work on other threads that ends on the main looper: each step runs the looper 10 ms
     * and sleeps 10 ms, and counts as 20 ms of the timeout.
     */
    protected static void waitFor(long timeoutMs, BooleanSupplier done) throws InterruptedException {
        for (long t = 0; t < timeoutMs && !done.getAsBoolean(); t += 20) {
            idle(10);
            Thread.sleep(10);
        }
    }
}
