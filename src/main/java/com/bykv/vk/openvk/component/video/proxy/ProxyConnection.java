/*
 * Serves one client connection of a local video proxy: it parses the request from the socket,
 * picks a cache store, and answers with a response header followed by the body bytes. Body data
 * comes either from the cached file, with a background PreloadTask filling in the missing part
 * while the reader waits on that task's lock, or straight from the network while being copied into
 * the temp cache file. processWithRetry walks the UrlRotator entries until one attempt succeeds or
 * an error stops it. ResponseWriter is the state shared across attempts: its byte count is the
 * absolute file offset to resume from, and its finished flag keeps the header from being sent
 * twice.
 */
package com.bykv.vk.openvk.component.video.proxy;

import android.os.SystemClock;
import android.util.Log;

import com.bykv.vk.openvk.component.video.cache2.BaseCache;
import com.bykv.vk.openvk.component.video.database.CacheEntry;
import com.bykv.vk.openvk.component.video.database.SqlCache;
import com.bykv.vk.openvk.component.video.cache.proxy.exception.AlreadyRunningException;
import com.bykv.vk.openvk.component.video.cache.proxy.exception.ContentException;
import com.bykv.vk.openvk.component.video.cache.proxy.exception.ServerException;
import com.bykv.vk.openvk.component.video.cache.proxy.exception.WriteException;
import com.bykv.vk.openvk.component.video.net.response.HttpResponse;
import com.bykv.vk.openvk.component.video.util.VideoUtils;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.PriorityFutureTask;
import com.bytedance.sdk.component.executor.ThreadPools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Socket连接的请求任务, 真正的处理代理逻辑的地方
 */
class ProxyConnection extends BaseTask {

    /**
     * Client socket for this connection; run closes it at the end, and prepareResponse closes it
     * when reading or parsing the request fails.
     */
    private final Socket socket;
    private final Listener listener2;
    private final VideoPreloader cacheManager;
    /**
     * Latest background preload task started by downloadToFile; cancelPending clears it and calls
     * start on it, and the file read loop polls it for errors.
     */
    private volatile PreloadTask task;
    /**
     * Cleared after a storage failure and never set back, so later URL attempts on this connection
     * stream from the network without writing the cache file.
     */
    private volatile boolean allowCache = true;

    public ProxyConnection(Builder builder) {
        super(builder.mode, builder.cacheStore);
        socket = builder.socket;
        listener2 = builder.listener;
        cacheManager = VideoPreloader.getInstance();
    }

    @Override
    public void run() {
        // A null writer means parsing failed or no cache store was configured; returning here
        // skips the listener callbacks and the cache write bracket.
        ResponseWriter writer = prepareResponse();
        if (writer == null) return;
        if (listener2 != null) listener2.onStart(this);
        cache.startWrite(filePath);
        // With a nonzero strategy the file is marked as currently playing only when it has no
        // stored entry, or the cached file is still shorter than the stored content length.
        if (VideoCacheConfig.strategy != 0) {
            final CacheEntry entry = store.get(filePath, info.settings.enabled);
            if (entry == null || cache.getFile(filePath).length() < entry.contentLength) {
                cacheManager.setCurrentPlaying(isLocal(), filePath);
            }
        }
        // Every exception is caught so the cleanup below always runs; the boolean from
        // processWithRetry is not used.
        try {
            processWithRetry(writer);
        } catch (AlreadyRunningException e) {
            if (VideoCacheConfig.debug) {
                app.util.AppUtils.decodeBase64Utf8("");
                Log.getStackTraceString(e);
            }
        } catch (Throwable t) {
            if (VideoCacheConfig.debug) {
                app.util.AppUtils.decodeBase64Utf8("");
                Log.getStackTraceString(t);
            }
        }
        // Cleanup order: end the cache write, clear the playing mark, call start (which also hands
        // any stored preload task to cancelPending), close the socket, then tell the listener.
        cache.endWrite(filePath);
        cacheManager.setCurrentPlaying(isLocal(), null);
        start();
        VideoUtils.closeSocket(socket);
        if (listener2 != null) listener2.onEnd(this);
    }

    @Override
    public void start() {
        super.start();
        // After the base start, any stored preload task is cleared and has start called on it as
        // well.
        cancelPending();
    }

    /**
     * 解析请求并创建响应writer, 失败时返回null
     */
    private ResponseWriter prepareResponse() {
        try {
            info = ProxyInfo.parse(socket.getInputStream());
            OutputStream output = socket.getOutputStream();
            // A settings value of exactly 1 selects cacheStorage; any other value selects
            // fileCache. If the chosen store is null, null is returned and no response is written.
            final BaseCache type = info.settings.enabled == 1 ? VideoCacheConfig.cacheStorage : VideoCacheConfig.fileCache;
            if (type == null) {
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    app.util.AppUtils.decodeBase64Utf8("");
                }
                return null;
            }
            cache = type;
            url = info.settings.host;
            // These inherited fields are set before any other method reads them; filePath is the
            // key for both the cache file and the SqlCache entry.
            filePath = info.settings.pathPrefix;
            dataSource = new UrlRotator(info.settings.urls);
            headers = info.headers;
            if (VideoCacheConfig.debug) {
                app.util.AppUtils.decodeBase64Utf8("");
                app.util.AppUtils.decodeBase64Utf8("");
                info.toString();
            }
            // The writer's count starts at the requested start index, so every later offset in
            // this class is an absolute position in the file, not a count of bytes sent.
            return new ResponseWriter(output, info.settings.startIndex);
        } catch (IOException e) {
            VideoUtils.closeSocket(socket);
            if (VideoCacheConfig.debug) {
                app.util.AppUtils.decodeBase64Utf8("");
                Log.getStackTraceString(e);
            }
            // cache is still unset when parsing itself failed, so null is passed instead of
            // calling isLocal.
            onError(cache == null ? null : isLocal(), url, e);
            return null;
        } catch (ProxyInfo.ParseException e) {
            VideoUtils.closeSocket(socket);
            if (VideoCacheConfig.debug) {
                app.util.AppUtils.decodeBase64Utf8("");
                Log.getStackTraceString(e);
            }
            onError(cache == null ? null : isLocal(), url, e);
            return null;
        }
    }

    /**
     * 依次尝试各个地址处理客户端请求, 直到成功或不再重试
     */
    private boolean processWithRetry(ResponseWriter writer) throws AlreadyRunningException {
        // Each URL entry gets one attempt; the loop ends on success, on a client write failure, on
        // a server error, or when the entries run out.
        while (dataSource.hasNext()) {
            // Checked before every attempt so a stopped task ends the loop with
            // AlreadyRunningException instead of trying the next URL.
            checkNotRunning();
            UrlRotator.UrlEntry urlEntry = dataSource.next();
            Throwable error;
            try {
                serveRequest(writer, urlEntry);
                return true;
            } catch (ContentException e) {
                error = e;
                // A bad response marks this entry slow, then falls through to onError before the
                // next entry is tried.
                urlEntry.markSlow();
            } catch (IOException e) {
                error = e;
                // Only a socket timeout marks the entry fast; other IOExceptions leave its rating
                // unchanged.
                if (e instanceof SocketTimeoutException)
                    urlEntry.markFast();
                // While isRunning is true the error is not reported and the next entry is tried;
                // otherwise it falls through to onError below.
                if (isRunning()) {
                    if (VideoCacheConfig.debug) {
                        boolean messageMatches = app.util.AppUtils.decodeBase64Utf8("").equalsIgnoreCase(e.getMessage());
                        app.util.AppUtils.decodeBase64Utf8("");
                        if (messageMatches) {
                            app.util.AppUtils.decodeBase64Utf8("");
                            continue;
                        }
                        Log.getStackTraceString(e);
                    }
                    continue;
                }
            } catch (WriteException e) {
                // WriteException is not an IOException subtype, or this catch would be
                // unreachable; a failure on the client output ends the loop with true since
                // another URL cannot help.
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    Log.getStackTraceString(e);
                }
                return true;
            } catch (FileWriter2.StorageException e) {
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    Log.getStackTraceString(e);
                }
                // The cache is turned off for the remaining attempts, the error is reported, and
                // the same request is retried from the next URL without caching.
                allowCache = false;
                onError(isLocal(), url, e);
                continue;
            } catch (ServerException e) {
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    Log.getStackTraceString(e);
                }
                // Server errors, such as a content length mismatch or a preload task's request
                // error, stop retrying with false.
                return false;
            } catch (Exception e) {
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    Log.getStackTraceString(e);
                }
                // Any other exception skips to the next entry without calling onError.
                continue;
            }
            // Reached only after a ContentException or an IOException raised while isRunning is
            // false.
            onError(isLocal(), url, error);
        }
        return false;
    }

    private void serveRequest(ResponseWriter writer, UrlRotator.UrlEntry urlEntry) throws AlreadyRunningException, ContentException, ServerException, WriteException, FileWriter2.StorageException, IOException {
        // The request method is compared with a decoded constant; a match sends only the response
        // header, and every other method gets header and body.
        if (app.util.AppUtils.decodeBase64Utf8("").equalsIgnoreCase(info.statusLine.method)) {
            serveWholeFromCache(writer, urlEntry);
        } else
            serveWithCacheCheck(writer, urlEntry);
    }

    /**
     * 加载响应报文头, 并写到客户端response去
     * @throws ContentException Server报文异常
     */
    private void serveWholeFromCache(ResponseWriter writer, UrlRotator.UrlEntry urlEntry) throws ContentException, WriteException {
        // With a stored entry the header is built from it; without one loadResponseBytes fetches
        // headers from the network and stores a new entry.
        final CacheEntry entry = store.get(filePath, info.settings.enabled);
        byte[] header = loadResponseBytes(entry, writer, urlEntry);
        // No connection could be opened; nothing is written and the attempt still counts as a
        // success in processWithRetry.
        if (header == null) return;
        writer.writeOnce(header, 0, header.length);
    }

    /**
     * 根据缓存存在与否, 到底是边下边播, 还是单纯的播缓存
     */
    private void serveWithCacheCheck(ResponseWriter writer, UrlRotator.UrlEntry urlEntry) throws AlreadyRunningException, ContentException, ServerException, WriteException, FileWriter2.StorageException, IOException {
        int offset;
        int maxLength;
        int contentLength;
        int fileLength;
        if (allowCache) {
            final File file = cache.getFile(filePath);
            long cacheLength = file.length();
            final CacheEntry entry = store.get(filePath, info.settings.enabled);
            offset = writer.getBytesWritten();
            // Bytes already cached past the resume point, e.g. cacheLength 500000 and offset
            // 100000 give 400000.
            maxLength = (int) (cacheLength - offset);
            contentLength = entry == null ? -1 : entry.contentLength;
            // The cache holds data beyond what was sent, so the body is served from the file while
            // a preload task completes it.
            if (cacheLength > writer.getBytesWritten()) {
                // 缓存存在
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    app.util.AppUtils.decodeBase64Utf8("");
                }
                reportProgress(true, maxLength, contentLength, (int) cacheLength, offset);
                downloadToFile(entry, file, writer, urlEntry);
                return;
            }
            fileLength = (int) cacheLength;
        } else {
            // With caching off no cache sizes are read and only the resume offset matters.
            maxLength = 0;
            contentLength = 0;
            fileLength = 0;
            offset = writer.getBytesWritten();
        }
        reportProgress(false, maxLength, contentLength, fileLength, offset);
        streamFromNetwork(writer, urlEntry);
    }

    private void reportProgress(boolean hit, int readBytes, int downloadBytes, int fileLength, int offset) {
        // 空实现
    }

    /**
     * 边下边播, 实时转发服务器数据, 并写到缓存去
     */
    private void streamFromNetwork(ResponseWriter writer, UrlRotator.UrlEntry urlEntry) throws AlreadyRunningException, ContentException, ServerException, WriteException, FileWriter2.StorageException, IOException {
        // Any stored preload task is cleared through cancelPending before this connection fetches
        // the data itself.
        cancelPending();
        long netFetchTimeBegin = SystemClock.elapsedRealtime();
        final int offset = writer.getBytesWritten();
        // Requests the range from the current absolute offset to the requested end index.
        final HttpResponse response = openConnection(urlEntry, offset, info.settings.endIndex, app.util.AppUtils.decodeBase64Utf8(""));
        // A null response returns normally, which processWithRetry treats as success.
        if (response == null)
            return;
        FileWriter2 dataWriter = null;
        int downloaded = 0;
        try {
            // 检查http响应头
            final String message = VideoUtils.checkResponse(response, false, true);
            if (message != null) {
                throw new ContentException(message + app.util.AppUtils.decodeBase64Utf8("") + url + app.util.AppUtils.decodeBase64Utf8("") + urlEntry);
            }
            final CacheEntry entry = store.get(filePath, getType());
            final int length = VideoUtils.getContentLength(response);
            // A stored length that differs from the server's means the cached bytes may belong to
            // other content, so the attempt fails with ServerException instead of mixing data.
            if (entry != null && entry.contentLength != length) {
                // 文件存在且服务器返回的content-length不一致时
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    app.util.AppUtils.decodeBase64Utf8("");
                    app.util.AppUtils.decodeBase64Utf8("");
                    app.util.AppUtils.decodeBase64Utf8("");
                }
                throw new ServerException(app.util.AppUtils.decodeBase64Utf8("") + entry.contentLength + app.util.AppUtils.decodeBase64Utf8("") + length + app.util.AppUtils.decodeBase64Utf8("") + url + app.util.AppUtils.decodeBase64Utf8("") + urlEntry + app.util.AppUtils.decodeBase64Utf8("") + entry.path);
            }
            // The header is sent only once per connection, so a retry after partial body output
            // does not resend it.
            if (!writer.isFinished()) {
                final String header = VideoUtils.buildResponseHeader(response, offset);
                checkNotRunning();
                final byte[] headerBytes = header.getBytes(VideoUtils.charset);
                writer.writeOnce(headerBytes, 0, headerBytes.length);
            }
            /*
              缓存文件是否存在, 并且此文件是否不小于已转发的字节数, 如果是则从offset开始续写缓存, 否则不写缓存
             */
            checkNotRunning();
            final File file = cache.getTempFile(filePath);
            // The cache is extended only if it reaches the resume point: a temp file of 200000
            // bytes with 150000 sent is written from 150000 on, but one of 100000 bytes would
            // leave a gap and is not written.
            if (allowCache && file != null && file.length() >= writer.getBytesWritten()) {
                // 断点续传来写入缓存
                VideoUtils.getOrCreateCache(response, store, filePath, info.settings.enabled);
                try {
                    dataWriter = new FileWriter2(file, app.util.AppUtils.decodeBase64Utf8(""));
                    dataWriter.seek(writer.getBytesWritten());
                } catch (FileWriter2.StorageException e) {
                    e.printStackTrace();
                    dataWriter = null;
                }
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    app.util.AppUtils.decodeBase64Utf8("");
                    file.length();
                    app.util.AppUtils.decodeBase64Utf8("");
                    writer.getBytesWritten();
                }
            } else {
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    app.util.AppUtils.decodeBase64Utf8("");
                    file.length();
                    app.util.AppUtils.decodeBase64Utf8("");
                    writer.getBytesWritten();
                }
            }
            final CacheEntry latestEntry = store.get(filePath, getType());
            // Total length is 0 when no entry is stored; it is only passed to updateProgress.
            final int totalLength = latestEntry == null ? 0 : latestEntry.contentLength;
            final byte[] buffer = new byte[8192];
            final InputStream input = response.getBody();
            while (true) {
                // A negative read means end of stream; zero-byte reads are skipped but still pass
                // the running check.
                final int bytesRead = input.read(buffer);
                if (bytesRead < 0) break;
                checkNotRunning();
                if (bytesRead > 0) {
                    // The client is written first, so a cache failure never holds back playback.
                    writer.write(buffer, 0, bytesRead);
                    downloaded += bytesRead;
                    if (dataWriter != null)
                        try {
                            dataWriter.write(buffer, 0, bytesRead);
                        } catch (Throwable e) {
                            // A cache write failure closes and drops the file writer; streaming to
                            // the client carries on.
                            dataWriter.close();
                            if (VideoCacheConfig.debug) {
                                app.util.AppUtils.decodeBase64Utf8("");
                                app.util.AppUtils.decodeBase64Utf8("");
                                Log.getStackTraceString(e);
                            }
                            dataWriter = null;
                        }
                    // Progress uses the absolute offset, so it matches the total length of the
                    // whole file.
                    updateProgress(totalLength, writer.getBytesWritten());
                }
                checkNotRunning();
            }
            if (VideoCacheConfig.debug) {
                app.util.AppUtils.decodeBase64Utf8("");
                app.util.AppUtils.decodeBase64Utf8("");
            }
            // Reached only after the server stream ended with every chunk forwarded.
            cancel();
        } finally {
            // Runs on success and on any exception, so the body is closed and the bytes read are
            // always added to the shared counters.
            VideoUtils.closeQuietly(response.getBody());
            if (dataWriter != null) {
                dataWriter.close();
            }
            bytesDownloaded.addAndGet(downloaded);
            elapsedTime.addAndGet(SystemClock.elapsedRealtime() - netFetchTimeBegin);
        }
    }

    /**
     * 当已经缓存了部分数据时, 读取已缓存数据, 并写到客户端response去
     * 缓存不完整时, 同时启动后台任务继续下载
     */
    private void downloadToFile(CacheEntry entry, File file, ResponseWriter clientWriter, UrlRotator.UrlEntry urlEntry) throws AlreadyRunningException, ContentException, ServerException, WriteException, FileWriter2.StorageException, IOException {
        // 1. 把头部报文写入
        if (!clientWriter.isFinished()) {
            // Header is built from the stored entry when present, else fetched from the network.
            final byte[] headerBytes = loadResponseBytes(entry, clientWriter, urlEntry);
            checkNotRunning();
            // No connection could be opened, so the attempt ends with nothing written.
            if (headerBytes == null) return;
            clientWriter.writeOnce(headerBytes, 0, headerBytes.length);
        }
        // 2. 获取缓存信息
        if (entry == null) {
            entry = store.get(filePath, info.settings.enabled);
            if (entry == null) {
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    app.util.AppUtils.decodeBase64Utf8("");
                }
                // Called only for its side effect of storing a new entry; the header bytes are
                // discarded since the header was already handled above.
                loadResponseBytes(null, clientWriter, urlEntry);
                entry = store.get(filePath, info.settings.enabled);
                // Without an entry the content length is unknown, so the attempt fails and the
                // next URL is tried.
                if (entry == null)
                    throw new ContentException(app.util.AppUtils.decodeBase64Utf8("") + url + app.util.AppUtils.decodeBase64Utf8("") + urlEntry);
            }
        }
        // 3. 写缓存
        // 3.1 开始下载
        PriorityFutureTask future = null;
        // A background download is needed only when the cached file is shorter than the full
        // content.
        if (file.length() < entry.contentLength) {
            final BaseTask netTask = this.task;
            // A new preload task is built when none is stored, or when the stored one reports
            // running or cancelled; otherwise the existing one is reused.
            if (netTask == null || netTask.isRunning() || netTask.isCancelled()) {
                // The preload task gets a rotator with only this attempt's URL, plus the same
                // cache, store, path, headers and request info as this connection.
                final PreloadTask preloadTask = task = new PreloadTask.Builder().setCache(cache).setStore(store).setUrl(url).setPath(filePath).setDataSource(new UrlRotator(urlEntry.url)).setHeaders(headers).setInfo(info).setListener(new PreloadTask.FinishListener() {
                    @Override
                    public void onTaskFinished(PreloadTask task) {
                        // The task's byte and time counters are folded into this connection's,
                        // then every thread waiting on the task's lock is woken so the read loop
                        // can retry at once.
                        bytesDownloaded.addAndGet(task.bytesDownloaded.get());
                        elapsedTime.addAndGet(task.elapsedTime.get());
                        synchronized (task.lock) {
                            task.lock.notifyAll();
                        }
                        // The lambda parameter shadows the task field, so the manager is reached
                        // through ProxyConnection.this.
                        if (task.isCancelled()) {
                            getCacheManager(ProxyConnection.this).setCurrentPlaying(isLocal(), null);
                        }
                    }
                }).build();
                // The future is kept so the finally block can wait for the background download to
                // finish.
                future = new PriorityFutureTask(preloadTask, null, 10, 1);
                final PriorityFutureTask finalFuture = future;
                ThreadPools.executeBackground(new NamedRunnable(app.util.AppUtils.decodeBase64Utf8("")) {
                    @Override
                    public void run() {
                        finalFuture.run();
                    }
                });
                if (VideoCacheConfig.debug) {
                    app.util.AppUtils.decodeBase64Utf8("");
                    app.util.AppUtils.decodeBase64Utf8("");
                }
            }
        }
        // 3.2 从缓存文件读取并转发, 数据不足时等待下载任务
        final byte[] buffer = new byte[8192];
        FileWriter2 dataWriter = null;
        try {
            // The file is opened and positioned at the absolute resume offset, which needs no
            // adjustment because header bytes are never counted.
            dataWriter = new FileWriter2(file, app.util.AppUtils.decodeBase64Utf8(""));
            dataWriter.seek(clientWriter.getBytesWritten());
            // The read stops at the requested end or the file end, e.g. contentLength 1000000 and
            // endIndex 300000 give 300000; an endIndex of 0 or less means the whole file.
            int maxCount = info.settings.endIndex > 0 ? Math.min(entry.contentLength, info.settings.endIndex) : entry.contentLength;
            while (clientWriter.getBytesWritten() < maxCount) {
                checkNotRunning();
                // Zero or negative means the download has not reached this offset yet.
                int read = dataWriter.read(buffer);
                // 暂无可读数据
                if (read <= 0) {
                    // 检查请求状态
                    final PreloadTask netTask = this.task;
                    if (netTask != null) {
                        // Errors recorded by the preload task are rethrown so processWithRetry
                        // stops on a server error or turns caching off on a storage error.
                        final ServerException e = netTask.getRequestError();
                        if (e != null) throw e;
                        final FileWriter2.StorageException e1 = netTask.getStorageError();
                        if (e1 != null) throw e1;
                    }
                    // 没有可等待的下载任务时, 则退出
                    if (netTask == null || netTask.isRunning() || netTask.isCancelled()) {
                        if (VideoCacheConfig.debug) {
                            app.util.AppUtils.decodeBase64Utf8("");
                            app.util.AppUtils.decodeBase64Utf8("");
                        }
                        throw new ContentException(app.util.AppUtils.decodeBase64Utf8("") + url + app.util.AppUtils.decodeBase64Utf8("") + urlEntry);
                    }
                    checkNotRunning();
                    synchronized (netTask.lock) {
                        try {
                            // Waits at most one second; onTaskFinished wakes it sooner, then the
                            // read is retried.
                            netTask.lock.wait(1000);
                        } catch (InterruptedException e2) {
                            // An interrupt is only printed; the loop goes on and the running
                            // checks decide whether to stop.
                            e2.printStackTrace();
                        }
                    }
                } else {
                    clientWriter.write(buffer, 0, read);
                }
                checkNotRunning();
            }
            if (VideoCacheConfig.debug) {
                app.util.AppUtils.decodeBase64Utf8("");
                app.util.AppUtils.decodeBase64Utf8("");
                clientWriter.getBytesWritten();
                app.util.AppUtils.decodeBase64Utf8("");
            }
            // Reached only after every byte up to maxCount was sent.
            cancel();
        } finally {
            if (dataWriter != null) {
                dataWriter.close();
            }
            if (future != null) {
                try {
                    // Blocks until the background download started here finishes; any failure from
                    // it is only printed.
                    future.get();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 加载响应报文头内容
     *
     * @param entry 不为null时, 直接根据此缓存信息生产报文头
     * @return 报文头字节, 请求失败时返回null
     */
    private byte[] loadResponseBytes(CacheEntry entry, ResponseWriter clientWriter, UrlRotator.UrlEntry urlEntry) throws ContentException {
        // With an entry the header comes from stored data and no network call is made.
        if (entry != null) {
            if (VideoCacheConfig.debug) {
                app.util.AppUtils.decodeBase64Utf8("");
                app.util.AppUtils.decodeBase64Utf8("");
            }
            // The header reflects the current absolute offset, so a resumed response describes the
            // remaining range.
            final String header = VideoUtils.buildCacheHeader(entry, clientWriter.getBytesWritten());
            return header.getBytes(VideoUtils.charset);
        }
        // The range 0 to -1 asks from the first byte with no end.
        final HttpResponse response = openConnection(urlEntry, 0, -1, app.util.AppUtils.decodeBase64Utf8(""));
        if (response == null) {
            return null;
        }
        try {
            final String message = VideoUtils.checkResponse(response, false, false);
            if (message != null)
                throw new ContentException(message + app.util.AppUtils.decodeBase64Utf8("") + url + app.util.AppUtils.decodeBase64Utf8("") + urlEntry);
            // 保存缓存并生产响应报文头
            entry = VideoUtils.getOrCreateCache(response, store, filePath, info.settings.enabled);
            if (VideoCacheConfig.debug) {
                app.util.AppUtils.decodeBase64Utf8("");
                app.util.AppUtils.decodeBase64Utf8("");
            }
            final String header = VideoUtils.buildCacheHeader(entry, clientWriter.getBytesWritten());
            return header.getBytes(VideoUtils.charset);
        } finally {
            // Only headers are used, so the body is always closed, including when the check
            // throws.
            VideoUtils.closeQuietly(response.getBody());
        }
    }

    /**
     * The field is read and cleared before start is called, so a later call finds null and does
     * nothing more.
     */
    private void cancelPending() {
        BaseTask task = this.task;
        this.task = null;
        if (task != null) task.start();
    }

    /**
     * Static accessor used from the preload listener, whose parameter shadows the instance field
     * task.
     */
    public static VideoPreloader getCacheManager(ProxyConnection task) {
        return task.cacheManager;
    }

    /**
     * Fields are public, so mode can be set directly; the setters only add null checks.
     */
    public static final class Builder {
        public SqlCache cacheStore;
        public Socket socket;
        public Listener listener;
        public BaseCache mode;

        public Builder setCacheStore(SqlCache cacheStore) {
            // Rejects null at once so the error surfaces where the store is passed in.
            if (cacheStore == null) {
                throw new IllegalArgumentException(app.util.AppUtils.decodeBase64Utf8(""));
            }
            this.cacheStore = cacheStore;
            return this;
        }

        public Builder setSocket(Socket socket) {
            if (socket == null) {
                throw new IllegalArgumentException(app.util.AppUtils.decodeBase64Utf8(""));
            }
            this.socket = socket;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public ProxyConnection build() {
            // Checked again because the public fields can be left unset or assigned null directly.
            if (cacheStore == null || socket == null) {
                throw new IllegalArgumentException();
            }
            return new ProxyConnection(this);
        }
    }

    /**
     * Notified on the connection thread: onStart once the request is parsed and onEnd after the
     * socket is closed.
     */
    public interface Listener {

        void onStart(ProxyConnection task);

        void onEnd(ProxyConnection task);

    }

    /**
     * Wraps the client output and tracks the absolute body position; header writes are not
     * counted.
     */
    public static class ResponseWriter {

        /**
         * Starts at the requested start offset and grows only through write, so it always equals
         * the next file offset to send.
         */
        private int bytesWritten;
        private final OutputStream output;
        private boolean finished;

        public ResponseWriter(OutputStream output, int offset) {
            this.output = output;
            bytesWritten = offset;
        }

        public int getBytesWritten() {
            return bytesWritten;
        }

        /**
         * Counts the bytes only after the stream write returns; an IOException becomes
         * WriteException so callers can tell client failures from upstream ones.
         */
        public void write(byte[] buffer, int offset, int length) throws WriteException {
            try {
                output.write(buffer, offset, length);
                bytesWritten += length;
            } catch (IOException e) {
                throw new WriteException(e);
            }
        }

        public boolean isFinished() {
            return finished;
        }

        /**
         * Writes a block at most once per writer; later calls are ignored and the count is
         * unchanged, which keeps header bytes out of the file offset.
         */
        public void writeOnce(byte[] buffer, int offset, int length) throws WriteException {
            if (finished) return;
            try {
                output.write(buffer, offset, length);
                finished = true;
            } catch (IOException e) {
                throw new WriteException(e);
            }
        }
    }

}
