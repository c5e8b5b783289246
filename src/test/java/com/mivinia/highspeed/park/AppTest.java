/*
 * Base class for the app's Robolectric tests. Before each test it records every activity created,
 * builds a DownloaderApp on the Robolectric application context and runs its onCreate as far as it
 * gets. After each test it stops the activities still running and closes the HTTP server if one
 * was started. Subclasses use serve to answer downloads from a loopback socket, whose request
 * paths land in asked. They use the static helpers to run the main looper, wait for background
 * work, find a shown fragment and read the next started screen.
 */
package com.mivinia.highspeed.park;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the app's tests. DownloaderApp is created and started as Android does, on the test's context. Its
 * onCreate stops at a hidden string (DownloaderApp.java:342, MessageDigest.getInstance("") throws
 * NoSuchAlgorithmException), so Robolectric could not host it as the application itself: the tests host it here
 * and keep what it set up before that line; a test that needs a later start-up step makes the same call the app does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class AppTest {
    /**
     * Created fresh for each test in startApp.
     */
    protected DownloaderApp app;
    /** What serve answers on these paths in place of its body, and the path of each request that it got. */
    protected final Map<String, byte[]> pages = new ConcurrentHashMap<>();
    /**
     * Synchronized because the server thread adds to it while the test thread reads it.
     */
    protected final List<String> asked = Collections.synchronizedList(new ArrayList<>());
    /**
     * Only the last server that serve started is kept and closed.
     */
    private ServerSocket server;
    /** The activities that the test created; closeActivities stops them. */
    private final List<Activity> activities = new ArrayList<>();

    @Before
    public void startApp() {
        // Activities that Robolectric builds report to this application, so every one created
        // during the test is recorded for closeActivities.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { activities.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        app = new DownloaderApp();
        // Attached before onCreate, as Android does, so that app's context calls reach the test's
        // application.
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        try {
            app.onCreate();
        } catch (Throwable stop) {
            // Only NoSuchAlgorithmException is let pass; any other failure in onCreate ends the
            // test.
            if (!(stop instanceof NoSuchAlgorithmException)) {
                throw stop;
            }
        }
    }

    @After
    public void closeServer() throws IOException {
        // serve may never have been called, in which case server is null.
        if (server != null) server.close();
    }

    /**
     * Stops the activities that the test left running. The app's databases outlive a test, and a screen that still
     * observes one would take a later test's changes to it on that test's main looper; a stopped screen's observers
     * are inactive. (The screens stay: the app keeps its tabs' fragments in a process-wide list.)
     */
    @After
    public void closeActivities() {
        for (Activity activity : activities) {
            // Destroyed activities are skipped. performStop is not public, so it is called by
            // reflection with its two arguments.
            if (!activity.isDestroyed()) {
                try {
                    ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop",
                            ReflectionHelpers.ClassParameter.from(boolean.class, false),
                            ReflectionHelpers.ClassParameter.from(String.class, "test ended"));
                } catch (RuntimeException ignored) {
                    // a screen whose own onStop stops at a hidden string is left as it is
                }
            }
        }
    }

    /**
     * A plain HTTP/1.1 server on this machine (the JDK's HttpServer refuses the app's download request, whose header
     * names are hidden, blank). Any path is answered with the body as video/mp4, in 16 KB pieces chunkDelayMs apart
     * (slow enough to be paused), a path in pages with its page. Returns the server's address.
     */
    protected String serve(byte[] body, int chunkDelayMs) throws IOException {
        // Port 0 lets the system pick a free port. The socket is bound to loopback only, with a
        // backlog of 5.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            // Answers one connection at a time until closeServer closes the socket. accept then
            // throws, the catch swallows it and the loop ends.
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                    // The path is the request line's second word: GET /clip.mp4 HTTP/1.1 gives
                    // /clip.mp4.
                    String path = in.readLine().split(" ")[1];
                    asked.add(path);
                    // Skips the headers, up to the blank line that ends them.
                    for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) { }
                    byte[] answer = pages.getOrDefault(path, body);
                    OutputStream out = socket.getOutputStream();
                    // Content-Length tells the client where the body ends, and Connection: close
                    // matches the socket closing after one answer.
                    out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + answer.length + "\r\nContent-Type: video/mp4\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    // For example, a 40000-byte answer goes out as 16384, 16384 and 7232 bytes,
                    // with the delay after each piece.
                    for (int i = 0; i < answer.length; i += 16384) {
                        out.write(answer, i, Math.min(16384, answer.length - i));
                        out.flush();
                        if (chunkDelayMs > 0) Thread.sleep(chunkDelayMs);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // A daemon thread, so a server left running does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    /** Runs the main looper for the given time, as the app's timers and posted work need. */
    protected static void idle(long millis) {
        // idleFor advances the looper's clock and runs whatever falls due, without real waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Waits until done holds, for work on other threads that ends on the main looper: each step runs the looper 10 ms
     * and sleeps 10 ms, and counts as 20 ms of the timeout.
     */
    protected static void waitFor(long timeoutMs, BooleanSupplier done) throws InterruptedException {
        // timeoutMs 100 gives at most five rounds. It returns without failing when time runs out,
        // so callers check the result themselves.
        for (long t = 0; t < timeoutMs && !done.getAsBoolean(); t += 20) {
            idle(10);
            Thread.sleep(10);
        }
    }

    /** The fragment of the given type that the activity shows. */
    protected static <T> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // Returns the first match in the manager's order of fragments.
                return type.cast(fragment);
            }
        }
        // Fails the test when no shown fragment has the type.
        throw new AssertionError(type + " not shown");
    }

    /** The class name of the screen that the activity started next. */
    protected static String started(Activity activity) {
        // Consumes the intent, so a second call reads the next one. When no screen was started,
        // getNextStartedActivity gives null and this throws a NullPointerException.
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
