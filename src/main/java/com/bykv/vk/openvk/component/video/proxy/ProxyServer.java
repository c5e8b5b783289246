/*
 * Runs a single local proxy server for video playback and rewrites source URLs so that players
 * fetch through it. start launches one thread that binds a ServerSocket on the address from
 * getHost with a system-chosen port, then checks the socket by pinging itself. After that it moves
 * state from 0 to 1 and accepts connections until shut down. Each accepted socket becomes a
 * ProxyConnection that runs on the shared background executor, and taskListener tracks it by type
 * while it is active. proxyUrl returns a proxied URL only after a cache store and the matching
 * file cache are set and state is 1; otherwise it returns the first source URL.
 */
package com.bykv.vk.openvk.component.video.proxy;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import app.util.AppUtils;

import com.bykv.vk.openvk.component.video.api.util.HashUtils;
import com.bykv.vk.openvk.component.video.api.util.Logger2;
import com.bykv.vk.openvk.component.video.database.SqlCache;
import com.bykv.vk.openvk.component.video.cache2.FileCache;
import com.bykv.vk.openvk.component.video.cache2.LruFileCache;
import com.bykv.vk.openvk.component.video.util.VideoUtils;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.PriorityFutureTask;
import com.bytedance.sdk.component.executor.ThreadPools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ProxyServer {

    private volatile CacheStats mainConfig;
    private volatile CacheStats backupConfig;

    public CacheStats getMainConfig() {
        return mainConfig;
    }

    public CacheStats getBackupConfig() {
        return backupConfig;
    }

    private static void logError(String key, String msg) {
    }

    /**
     * Read by proxyUrl as a precondition and by the accept loop for each new connection; while it
     * is null, incoming sockets are closed straight away.
     */
    private volatile SqlCache cache;
    private volatile LruFileCache localCache;
    private volatile FileCache remoteCache;

    public void setLocalCache(LruFileCache localCache) {
        this.localCache = localCache;
    }

    public void setCache(SqlCache cache) {
        this.cache = cache;
    }

    private volatile ServerSocket serverSocket;
    /**
     * Set from the bound socket before the ping, and used both by the ping and in every URL that
     * proxyUrl builds.
     */
    private volatile int port;
    // 0: not started, 1: running, 2: shut down
    private final AtomicInteger state = new AtomicInteger(0);

    /**
     * Holds one set per connection type, created in the constructor for types 0 and 1 only. All
     * reads and writes of the sets synchronize on this array.
     */
    private final SparseArray<Set<ProxyConnection>> taskSetsByType = new SparseArray<>(2);

    /**
     * Scans the set for the given type under the lock and matches filePath exactly. An unknown
     * type or a null url gives false.
     */
    public boolean containsUrl(int type, String url) {
        if (url == null) {
            return false;
        }

        synchronized (taskSetsByType) {
            Set<ProxyConnection> taskSet = taskSetsByType.get(type);
            if (taskSet != null) {
                for (ProxyConnection task : taskSet) {
                    if (task != null && url.equals(task.filePath)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Only types 0 and 1 get a set, so onStart and onEnd skip connections of any other type, and
     * containsUrl never finds them.
     */
    private ProxyServer() {
        taskSetsByType.put(0, new HashSet<ProxyConnection>());
        taskSetsByType.put(1, new HashSet<ProxyConnection>());
    }

    private static volatile ProxyServer instance;

    /**
     * Uses double-checked locking. The volatile field makes the constructed instance visible to
     * other threads without taking the lock on later calls.
     */
    public static ProxyServer getInstance() {
        if (instance == null) {
            synchronized (ProxyServer.class) {
                if (instance == null) {
                    instance = new ProxyServer();
                }
            }
        }
        return instance;
    }

    /**
     * Passed to every connection built in the accept loop. onStart adds the connection and onEnd
     * removes it, so each set holds the connections that have started and not yet ended.
     */
    private final ProxyConnection.Listener taskListener = new ProxyConnection.Listener() {
        @Override
        public void onStart(ProxyConnection connection) {
            synchronized (taskSetsByType) {
                Set<ProxyConnection> taskSet = taskSetsByType.get(connection.getType());
                if (taskSet != null) {
                    taskSet.add(connection);
                }
            }
        }

        @Override
        public void onEnd(ProxyConnection connection) {
            if (SystemStatus.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                Objects.toString(connection);
            }

            int type = connection.getType();
            synchronized (taskSetsByType) {
                Set<ProxyConnection> taskSet = taskSetsByType.get(type);
                if (taskSet != null) {
                    taskSet.remove(connection);
                }
            }
        }
    };

    /**
     * Copies every tracked connection into a local list and clears the sets while holding the
     * lock. It then calls start on each connection after releasing the lock, so those calls never
     * run while this thread holds the monitor that the listener also takes.
     */
    private void cancelAllTasks() {
        ArrayList<ProxyConnection> tasksToCancel = new ArrayList<>();

        synchronized (taskSetsByType) {
            int size = taskSetsByType.size();
            for (int i = 0; i < size; i++) {
                Set<ProxyConnection> taskSet = taskSetsByType.get(taskSetsByType.keyAt(i));
                if (taskSet != null) {
                    tasksToCancel.addAll(taskSet);
                    taskSet.clear();
                }
            }
        }

        for (ProxyConnection task : tasksToCancel) {
            task.start();
        }
    }

    /**
     * Returns null only when no urls are given. Every other failed check falls back to urls[0],
     * including a missing cache, a missing file cache, a server that is not running, a null
     * filtered list or a null result from buildUrl. isMainUrl picks which file cache must be
     * present and which URL form is built.
     */
    public String proxyUrl(boolean isMainUrl, boolean isPartBuffer, String cacheKey, String... urls) {
        if (urls == null || urls.length == 0) {
            logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return null;
        }

        if (TextUtils.isEmpty(cacheKey)) {
            logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return urls[0];
        }

        if (cache == null) {
            logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return urls[0];
        }

        if ((isMainUrl ? remoteCache : localCache) == null) {
            logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return urls[0];
        }

        // 0 means the accept loop has not yet passed the ping, and 2 means shutdown has run. Only
        // 1 allows a proxied URL.
        int currentState = state.get();
        if (currentState != 1) {
            logError(AppUtils.decodeBase64Utf8(""), "" + currentState);
            return urls[0];
        }

        List<String> filteredUrls = VideoUtils.filterHttpUrls(urls);
        if (filteredUrls == null) {
            logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return urls[0];
        }

        // With isPartBuffer set, the key is passed on unchanged; otherwise its hash takes the
        // key's place in the built URL.
        String cacheKeyMd5 = isPartBuffer ? cacheKey : HashUtils.hash(cacheKey);
        String partFlag = ProxyInfo.buildUrl(cacheKey, cacheKeyMd5, filteredUrls);
        if (partFlag == null) {
            logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return urls[0];
        }

        String localUrl;
        // The main form adds a literal 1 after the port before the part built by buildUrl; the
        // other form goes straight from the port to that part.
        if (isMainUrl) {
            localUrl = AppUtils.decodeBase64Utf8("") +
                    getHost() + "" +
                    port +
                    AppUtils.decodeBase64Utf8("") +
                    1 +
                    "" +
                    partFlag;
        } else {
            localUrl = AppUtils.decodeBase64Utf8("") +
                    getHost() + "" +
                    port +
                    "" +
                    partFlag;
        }

        // replaceFirst treats its first argument as a regular expression and replaces only the
        // first match.
        return localUrl.replaceFirst(AppUtils.decodeBase64Utf8(""), "");
    }

    /**
     * Decodes the host string again on each call. Binding, the proxy selector, the ping and the
     * built URLs all depend on this one value.
     */
    private String getHost() {
        return new String(android.util.Base64.decode(AppUtils.decodeBase64Utf8("").getBytes(), 0));
    }

    /**
     * Only the first call can move state to 2, from either 1 or 0, so the socket is closed and the
     * connections are handed off once. A shutdown while state is still 0 also makes the accept
     * thread's later switch from 0 to 1 fail.
     */
    private void shutdown() {
        if (state.compareAndSet(1, 2) || state.compareAndSet(0, 2)) {
            VideoUtils.closeServerSocket(serverSocket);
            cancelAllTasks();
        }
    }

    /**
     * started is never reset, so at most one accept thread is ever launched, even after a
     * shutdown.
     */
    public void start() {
        if (started.compareAndSet(false, true)) {
            Thread thread = new Thread(acceptLoop);
            thread.setName(AppUtils.decodeBase64Utf8(""));
            thread.start();
        }
    }

    private final AtomicBoolean started = new AtomicBoolean();

    private final Runnable acceptLoop = new Runnable() {
        @Override
        public void run() {
            try {
                // Port 0 lets the system pick a free port, and the backlog allows 50 pending
                // connections.
                serverSocket = new ServerSocket(0, 50, InetAddress.getByName(getHost()));
            } catch (IOException e) {
                if (SystemStatus.debug) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                    Log.getStackTraceString(e);
                }
                logError(AppUtils.decodeBase64Utf8(""),
                        android.util.Log.getStackTraceString(e));
                shutdown();
                return;
            }

            port = serverSocket.getLocalPort();
            // getLocalPort returns -1 when the socket is not bound.
            if (port == -1) {
                logError(AppUtils.decodeBase64Utf8(""), "");
                shutdown();
                return;
            }

            // Installs the proxy selector for this host and port before the self-ping checks that
            // the server answers.
            HostProxySelector.install(getHost(), port);

            // pingServer has already called shutdown when it returns false.
            if (!pingServer()) {
                return;
            }

            Logger2.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), state);
            // This fails if shutdown ran in the meantime and set state to 2; the thread then exits
            // without accepting.
            if (!state.compareAndSet(0, 1)) {
                return;
            }
            Logger2.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), state);

            if (SystemStatus.debug) {
                Logger2.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            }

            // Counts accept failures over the whole loop, not only consecutive ones. Failures one
            // to three continue, and the fourth, where 4 > 3, ends the loop.
            int errorCount = 0;
            try {
                while (state.get() == 1) {
                    Socket socket;
                    try {
                        socket = serverSocket.accept();
                    } catch (IOException e) {
                        e.printStackTrace();
                        logError(AppUtils.decodeBase64Utf8(""),
                                android.util.Log.getStackTraceString(e));
                        errorCount++;
                        if (errorCount > 3) {
                            break;
                        }
                        continue;
                    }

                    // The volatile field is read once, so the null check and the builder see the
                    // same store.
                    SqlCache cacheStore = cache;
                    if (cacheStore != null) {
                        final ProxyConnection connection = new ProxyConnection.Builder()
                                .setCacheStore(cacheStore)
                                .setSocket(socket)
                                .setListener(taskListener)
                                .build();
                        // Each connection runs on the background executor, which lets this thread
                        // return to accept at once.
                        NamedRunnable runnable = new NamedRunnable(AppUtils.decodeBase64Utf8(""),
                                10) {
                            @Override
                            public void run() {
                                connection.run();
                            }
                        };
                        ThreadPools.getDefaultBackgroundExecutor().execute(runnable);
                    } else {
                        VideoUtils.closeSocket(socket);
                    }
                }
            } catch (Throwable e) {
                String msg = android.util.Log.getStackTraceString(e);
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                logError(AppUtils.decodeBase64Utf8(""), msg);
            }

            if (SystemStatus.debug) {
                Logger2.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            }

            // Reached when the loop ends for any reason. If state is already 2, this call changes
            // nothing.
            shutdown();
        }
    };

    /**
     * Connects to the local proxy and checks that it answers the ping.
     */
    public static final class PingTask implements Callable<Boolean> {

        /**
         * The host and port that the ping connects to, set once by the constructor.
         */
        private final String host;
        private final int port;

        public PingTask(String host, int port) {
            this.host = host;
            this.port = port;
        }

        @Override
        public Boolean call() {
            return ping();
        }

        /**
         * Connects, sends the request line, reads one reply line and compares it with the expected
         * reply. Any exception, including a read timeout or a refused connection, gives FALSE. The
         * socket is closed in every case.
         */
        public Boolean ping() {
            Socket socket = null;
            try {
                Logger2.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                socket = new Socket(host, port);
                // A 2000 ms read timeout keeps readLine from blocking forever when the server
                // never replies.
                socket.setSoTimeout(2000);
                OutputStream outputStream = socket.getOutputStream();
                outputStream.write(AppUtils.decodeBase64Utf8("").getBytes(VideoUtils.charset));
                outputStream.flush();
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                String line = reader.readLine();
                boolean result = AppUtils.decodeBase64Utf8("").equals(line);
                return result ? Boolean.TRUE : Boolean.FALSE;
            } catch (Throwable e) {
                e.printStackTrace();
                Logger2.logDebug(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("") + e.getMessage());
                logError(AppUtils.decodeBase64Utf8(""), android.util.Log.getStackTraceString(e));
                return Boolean.FALSE;
            } finally {
                VideoUtils.closeSocket(socket);
            }
        }

    }

    /**
     * Submits the ping on the background executor, then answers it on this thread through
     * handshake. futureTask.get has no timeout, so this thread waits until the ping finishes. A
     * FALSE result or any exception leads to shutdown and a false return.
     */
    private boolean pingServer() {
        PingTask pingTask = new PingTask(getHost(), port);
        FutureTask<Boolean> futureTask = new PriorityFutureTask<>(pingTask, 5, 1);
        ThreadPools.getDefaultBackgroundExecutor().submit(futureTask);

        // Answer the ping connection on this thread while the task waits for the reply.
        handshake();

        try {
            Boolean isOk = futureTask.get();
            if (!isOk) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                logError(AppUtils.decodeBase64Utf8(""), "");
                shutdown();
                return false;
            }

            Logger2.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            if (SystemStatus.debug) {
                Logger2.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            logError(AppUtils.decodeBase64Utf8(""), android.util.Log.getStackTraceString(e));
            shutdown();
            return false;
        }
    }

    /**
     * Accepts exactly one connection and reads one line within 2000 ms. It writes the reply only
     * if that line matches the expected request. On a mismatch the socket is just closed, so the
     * ping's readLine returns null, the equals check fails and the ping reports FALSE.
     */
    private void handshake() {
        Socket socket = null;
        try {
            socket = serverSocket.accept();
            socket.setSoTimeout(2000);
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            if (AppUtils.decodeBase64Utf8("").equals(reader.readLine())) {
                OutputStream outputStream = socket.getOutputStream();
                outputStream.write(AppUtils.decodeBase64Utf8("").getBytes(VideoUtils.charset));
                outputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            logError(AppUtils.decodeBase64Utf8(""), android.util.Log.getStackTraceString(e));
        } finally {
            VideoUtils.closeSocket(socket);
        }
        Logger2.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
    }

}
