/*
 * Runs on an executor thread: it reads a JSON body from url over HttpURLConnection, stores the
 * string found under key in result, then signals condition while holding lock so the thread
 * waiting in fetchRemoteValue can go on. Read or parse errors leave result unchanged, but the
 * finally block still disconnects and signals.
 */
package app.security;

import com.bumptech.glide.manager.f_2;

import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import kotlin.jvm.internal.Ref;

public final class RemoteConfigFetcher implements Runnable {

    public final URL url;

    public final Ref.ObjectRef result;

    public final String key;

    public final ReentrantLock lock;

    public final Condition condition;

    public RemoteConfigFetcher(URL url, Ref.ObjectRef result, String key, ReentrantLock lock, Condition condition) {
        this.url = url;

        this.result = result;

        this.key = key;

        this.lock = lock;

        this.condition = condition;
    }

    @Override
    public final void run() {
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            // An IOException from openConnection is rethrown unchecked; it escapes before the try
            // below, so no signal is sent and the waiting caller runs until its timeout.
            throw sneakyThrow(e);
        }

        try {
            InputStream inputStream = connection.getInputStream();

            InputStreamReader reader = new InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8);

            String body = f_2.j(new BufferedReader(reader, 8192));
            connection.getInputStream().close();
            // optString returns an empty string, not null, when key is absent from the JSON
            // object.
            result.element = (new JSONObject(body)).optString(key);
        } catch (Exception e) {
            PublicKeyVerifier.INSTANCE.getClass();
            if (e.getMessage() == null) {
                AppUtils.decode("");
            }
        } finally {
            connection.disconnect();
            // The lock must be held while calling signal, or Condition throws
            // IllegalMonitorStateException.
            lock.lock();

            // Wake up the thread waiting for the result
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        }
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
