/*
 * Keeps a local copy of the dynamic template and its files in step with the remote template
 * supplied by the AdExpressContext provider. Construction schedules a background pass that loads
 * the stored config, enables refreshing, checks the cached files and then runs a refresh. A
 * refresh downloads either a zipped script archive or the individual template items into the cache
 * directory. It commits the remote template through TemplateFileStore only when the files on disk
 * check out, and then recomputes the ready flag. The running flag lets one refresh proceed at a
 * time, and calls that arrive meanwhile with pending set are counted for a later retry.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.o_2;

import app.util.AppUtils;

import com.anythink.expressad.playercommon.a_2;
import com.bytedance.sdk.component.adexpress.template.core.AdExpressContext;
import com.bytedance.sdk.component.adexpress.model.DynamicTemplate;
import com.bytedance.sdk.component.adexpress.webview.WebViewPool;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.ThreadPools;
import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.download.ResumableDownloadCache;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class OfflineManager {
    /**
     * Set lazily by getCacheDir and shared across the class and by OfflineResources.
     */
    private static File cacheDir;
    private static volatile OfflineManager instance;
    /**
     * Starts true so refresh does nothing until the init task has loaded the stored config and
     * cleared it.
     */
    private AtomicBoolean disabled = new AtomicBoolean(true);
    /**
     * Guards refresh against overlapping runs; every exit path of refresh, including the catch,
     * clears it, and so does the failure branch of diffEntries.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Result of the last syncCache; reset also clears it.
     */
    private boolean ready = false;
    private AtomicBoolean paused = new AtomicBoolean(false);
    /**
     * Counts refresh(true) calls turned away while a refresh was running; maybeRefresh consumes
     * the count.
     */
    private AtomicInteger pendingRequests = new AtomicInteger(0);
    /**
     * Wall-clock time of the last finished or skipped refresh, compared against the ten-minute gap
     * in maybeRefresh.
     */
    private AtomicLong lastUpdateTime = new AtomicLong();

    // Downloads new or changed items; returns the items only the old template has, or null when a download fails.
    private List<DynamicTemplate.TemplateItem> diffEntries(DynamicTemplate dynamicTemplate, DynamicTemplate dynamicTemplate2) {
        // arrayList collects items only the old template has, arrayList2 the items to download,
        // and arrayList3 the items whose download has been attempted so far.
        ArrayList<DynamicTemplate.TemplateItem> arrayList = new ArrayList<>();
        ArrayList<DynamicTemplate.TemplateItem> arrayList2 = new ArrayList<>();
        List arrayList3 = new ArrayList();
        // With no old template, every new item is downloaded. With an empty new template, every
        // old item is returned for deletion and nothing is downloaded.
        if (dynamicTemplate2 == null || dynamicTemplate2.getItems().isEmpty()) {
            arrayList2.addAll(dynamicTemplate.getItems());
        } else if (dynamicTemplate.getItems().isEmpty()) {
            arrayList.addAll(dynamicTemplate2.getItems());
        } else {
            // Membership uses TemplateItem equality. An item in both templates is downloaded again
            // only if TemplateFileStore holds a record for its name with a different value;
            // without a record the existing file is kept. Example: new {A,B,C} and old {B,D}
            // download A and C, plus B if its value changed, and return [D].
            for (DynamicTemplate.TemplateItem templateItem : dynamicTemplate.getItems()) {
                if (!dynamicTemplate2.getItems().contains(templateItem)) {
                    arrayList2.add(templateItem);
                } else {
                    DynamicTemplate.TemplateItem findFile = TemplateFileStore.findFile(templateItem.getItemName());
                    if (findFile != null && templateItem.getItemValue() != null && !templateItem.getItemValue().equals(findFile.getItemValue())) {
                        arrayList2.add(templateItem);
                    }
                }
            }
            for (DynamicTemplate.TemplateItem templateItem2 : dynamicTemplate2.getItems()) {
                if (!dynamicTemplate.getItems().contains(templateItem2)) {
                    arrayList.add(templateItem2);
                }
            }
        }
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        for (DynamicTemplate.TemplateItem templateItem3 : arrayList2) {
            String itemName = templateItem3.getItemName();
            // Files are stored under a hash of the item name, the same key that areEntriesValid
            // and OfflineResources use to find them.
            String fileName = HashUtils.hashString(itemName);
            File file = new File(getCacheDir(), fileName);
            File file2 = new File(a_2.a("", new StringBuilder().append(file)));
            // Any earlier copy and its companion path are removed first, so the download starts
            // from an empty target.
            if (file.exists()) {
                try {
                    file.delete();
                } catch (Throwable ignored) {
                }
            }
            if (file2.exists()) {
                try {
                    file2.delete();
                } catch (Throwable ignored) {
                }
            }
            ResumableDownloadCache request = AdExpressContext.getInstance().getProvider().createDownloadRequest();
            request.setUrl(itemName);
            request.initFiles(getCacheDir().getAbsolutePath(), fileName);
            Response download = request.download();
            // Added before the result is checked, so a failure also removes this item's partly
            // written file.
            arrayList3.add(templateItem3);
            if (download != null && download.isSuccess() && download.getFile() != null && download.getFile().exists()) {
                Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            } else {
                // One failed item aborts the whole diff. Running is cleared, the files of every
                // item attempted in this pass are deleted, and null tells refresh the update
                // failed.
                this.running.set(false);
                deleteStaleFiles(arrayList3);
                Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                return null;
            }
        }
        return arrayList;
    }

    /**
     * Removes the files of items dropped from the template; refresh calls it only after the new
     * template has been saved. Null or empty lists do nothing. Each item maps to its hashed file
     * and a companion path, and deletion errors are ignored.
     */
    private void deleteEntryFiles(List<DynamicTemplate.TemplateItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (DynamicTemplate.TemplateItem templateItem : list) {
            String fileName = HashUtils.hashString(templateItem.getItemName());
            File file = new File(getCacheDir(), fileName);
            File file2 = new File(a_2.a("", new StringBuilder().append(file)));
            if (file.exists()) {
                try {
                    file.delete();
                } catch (Throwable ignored) {
                }
            }
            if (file2.exists()) {
                try {
                    file2.delete();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Same removal as deleteEntryFiles; diffEntries uses it to undo the downloads of an aborted
     * pass.
     */
    private void deleteStaleFiles(List<DynamicTemplate.TemplateItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (DynamicTemplate.TemplateItem templateItem : list) {
            String fileName = HashUtils.hashString(templateItem.getItemName());
            File file = new File(getCacheDir(), fileName);
            File file2 = new File(a_2.a("", new StringBuilder().append(file)));
            if (file.exists()) {
                try {
                    file.delete();
                } catch (Throwable ignored) {
                }
            }
            if (file2.exists()) {
                try {
                    file2.delete();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    // Downloads the script archive and unpacks it into the cache directory.
    private boolean downloadFile(String str) {
        // The archive name is derived from a hash of the URL, so repeated downloads of one URL
        // target the same file.
        String fileName = HashUtils.hashString(str);
        File file = new File(getCacheDir().getAbsoluteFile(), a_2.a("", o_2.c(fileName)));
        ResumableDownloadCache request = AdExpressContext.getInstance().getProvider().createDownloadRequest();
        request.setUrl(str);
        request.initFiles(file.getParent(), file.getName());
        Response download = request.download();
        if (download != null && download.isSuccess() && download.getFile() != null && download.getFile().exists()) {
            File zipFile = download.getFile();
            try {
                // Extracts into the cache directory itself, where areFilesPresent and
                // OfflineResources resolve the script's files by relative path.
                ZipUtils.unzip(zipFile.getAbsolutePath(), file.getParent());
                // The archive is deleted only after a successful unzip; on an exception it stays
                // and false is returned.
                if (zipFile.exists()) {
                    zipFile.delete();
                }
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Forwards a code to the context's error listener when one is registered; refresh uses 109 for
     * a missing or invalid remote template.
     */
    private void reportErrorCode(int i) {
        if (AdExpressContext.getInstance().getErrorListener() != null) {
            AdExpressContext.getInstance().getErrorListener().onError(i);
        }
    }

    /**
     * Returns false for a null config. Returns true when no files are listed, or when each listed
     * relative path (the first element of each pair) resolves to an existing regular file inside
     * the cache directory, so a path such as ../x fails.
     */
    private boolean areFilesPresent(DynamicTemplate.ScriptConfig scriptConfig) {
        if (scriptConfig == null) {
            return false;
        }
        List<Pair<String, String>> params = scriptConfig.getParams();
        if (params == null || params.size() <= 0) {
            return true;
        }
        for (Pair<String, String> pair : params) {
            File dir = getCacheDir();
            File file = new File(dir, (String) pair.first);
            if (!isInsideDir(dir, file) || !file.exists() || !file.isFile()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares canonical paths, which resolves .. and links, and gives the base a trailing
     * separator: with base /c/cache, /c/cache/f passes but /c/cache2/f and the directory itself
     * fail. A null dir falls back to the working directory, and an I/O error counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * True only when the list is non-empty and every item's hashed-name file is a regular file
     * whose content hash equals the item's value; one mismatch fails the whole template.
     */
    private boolean areEntriesValid(List<DynamicTemplate.TemplateItem> list) {
        if (list == null || list.size() <= 0) {
            return false;
        }
        for (DynamicTemplate.TemplateItem templateItem : list) {
            File file = new File(getCacheDir(), HashUtils.hashString(templateItem.getItemName()));
            String hash = HashUtils.hashFile(file);
            if (!file.exists() || !file.isFile() || templateItem.getItemValue() == null || !templateItem.getItemValue().equals(hash)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static bridge that lets the init task call syncCache.
     */
    public static void triggerSync(OfflineManager manager) {
        manager.syncCache();
    }

    /**
     * On first use, builds two nested subdirectories under CacheDirProvider's root and caches the
     * result. The field is set whether or not mkdirs reports success. If an exception is thrown,
     * the field stays null, null is returned, and the next call tries again.
     */
    public static File getCacheDir() {
        if (cacheDir == null) {
            try {
                File root = CacheDirProvider.getRootDir();
                File file = new File(root, AppUtils.decodeBase64Utf8(""));
                File file2 = new File(file, AppUtils.decodeBase64Utf8(""));
                file2.mkdirs();
                cacheDir = file2;
            } catch (Throwable th) {
                Logger2.error(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), th);
            }
        }
        return cacheDir;
    }

    /**
     * Construction schedules the init task, so syncing starts as soon as getInstance is first
     * called.
     */
    private OfflineManager() {
        scheduleInit();
    }

    /**
     * Double-checked locking on the volatile field means only one instance is built, even when
     * several threads call this at once.
     */
    public static OfflineManager getInstance() {
        if (instance == null) {
            synchronized (OfflineManager.class) {
                if (instance == null) {
                    instance = new OfflineManager();
                }
            }
        }
        return instance;
    }

    public static AtomicBoolean getDisabled(OfflineManager manager) {
        return manager.disabled;
    }

    /**
     * Runs the startup sequence on the default pool in this order: load the stored template,
     * enable refresh, recompute ready against the files on disk, then refresh from the remote
     * template. onCacheInitialized is posted to the provider's handler only when the provider
     * exists and the network is available.
     */
    private void scheduleInit() {
        ThreadPools.executeDefault(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
            @Override
            public void run() {
                TemplateFileStore.loadFromFile();
                OfflineManager.getDisabled(OfflineManager.this).set(false);
                OfflineManager.triggerSync(OfflineManager.this);
                OfflineManager.this.refreshNow();
                if (AdExpressContext.getInstance().getProvider() != null && NetworkUtils.isNetworkAvailable(AdExpressContext.getInstance().getProvider().getContext())) {
                    AdExpressContext.getInstance().getProvider().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (AdExpressContext.getInstance().getProvider() != null) {
                                AdExpressContext.getInstance().getProvider().onCacheInitialized();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * A stored template is ready if its script files are present or, failing that, all its items
     * pass the hash check; otherwise the stored config is cleared. An absent or invalid config
     * returns early and leaves ready unchanged.
     */
    private void syncCache() {
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        DynamicTemplate config = TemplateFileStore.getConfig();
        if (config == null || !config.isValid()) {
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return;
        }
        boolean areFilesPresent = areFilesPresent(config.getScriptConfig());
        if (!areFilesPresent) {
            areFilesPresent = areEntriesValid(config.getItems());
        }
        if (!areFilesPresent) {
            TemplateFileStore.clearConfig();
        }
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + areFilesPresent);
        this.ready = areFilesPresent;
    }

    // Runs a deferred refresh when requests arrived during the last one and ten minutes have passed.
    private void maybeRefresh() {
        // getAndSet(0) clears the counter even when the time check fails, so those deferred
        // requests are dropped.
        if (this.pendingRequests.getAndSet(0) > 0 && System.currentTimeMillis() - this.lastUpdateTime.get() > 600000) {
            refreshNow();
        }
    }

    /**
     * Disabled managers log and return, and a call made during another refresh is only counted,
     * and only when pending is true. Otherwise the provider's remote template is compared by
     * version, downloaded, verified and committed. Any Throwable clears running so later calls are
     * not blocked.
     */
    public void refresh(boolean pending) {
        try {
            if (!this.disabled.get()) {
                if (!this.running.get()) {
                    this.running.set(true);
                    DynamicTemplate remote = AdExpressContext.getInstance().getProvider().getRemoteTemplate();
                    DynamicTemplate local = TemplateFileStore.getConfig();
                    if (remote != null && remote.isValid()) {
                        // An equal or older version ends the pass early but still stamps
                        // lastUpdateTime.
                        boolean isNewerVersion = TemplateFileStore.isNewerVersion(remote.getTemplateVersion());
                        if (!isNewerVersion) {
                            this.running.set(false);
                            this.lastUpdateTime.set(System.currentTimeMillis());
                            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                            return;
                        }
                        // For a newer version, the WebView pool is cleared on the provider's
                        // handler thread; the post runs asynchronously, independent of the
                        // downloads below.
                        if (isNewerVersion && AdExpressContext.getInstance().getProvider() != null) {
                            AdExpressContext.getInstance().getProvider().getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    WebViewPool.getInstance().clear();
                                }
                            });
                        }
                        boolean success = false;
                        // The script archive takes precedence; the item-by-item diff runs only
                        // when there is no script name or the archive download or unzip fails.
                        if (remote.getScriptConfig() != null && !TextUtils.isEmpty(remote.getScriptConfig().getScriptName())) {
                            success = downloadFile(remote.getScriptConfig().getScriptName());
                        }
                        // Stays null when the archive succeeded, so deleteEntryFiles below does
                        // nothing in that case.
                        List diffEntries = null;
                        if (!success) {
                            diffEntries = diffEntries(remote, local);
                            if (diffEntries != null) {
                                success = true;
                            }
                        }
                        // The new template is committed only after the files on disk validate. If
                        // neither check passes, the old stored config remains and the downloaded
                        // files are left in place.
                        if (success && (areEntriesValid(remote.getItems()) || areFilesPresent(remote.getScriptConfig()))) {
                            TemplateFileStore.setConfig(remote);
                            TemplateFileStore.saveToFile();
                            deleteEntryFiles(diffEntries);
                        }
                        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + remote.getTemplateVersion());
                        // Recomputes ready against whichever template is now stored.
                        syncCache();
                        this.running.set(false);
                        this.lastUpdateTime.set(System.currentTimeMillis());
                        maybeRefresh();
                        return;
                    }
                    // A missing or invalid remote template is reported as error 109 and the stored
                    // one is left untouched.
                    this.running.set(false);
                    reportErrorCode(109);
                    Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    return;
                }
                // Only pending calls are remembered; refreshNow passes false, so its overlapping
                // calls are dropped.
                if (pending) {
                    this.pendingRequests.getAndIncrement();
                }
                Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + pending);
                return;
            }
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        } catch (Throwable th) {
            this.running.set(false);
            Logger2.warn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), th);
        }
    }

    public void restart() {
        scheduleInit();
    }

    public void setPaused(boolean paused) {
        this.paused.set(paused);
    }

    public boolean isReady() {
        return this.ready;
    }

    public DynamicTemplate getConfig() {
        return TemplateFileStore.getConfig();
    }

    public void refreshNow() {
        refresh(false);
    }

    /**
     * Clears ready and running. A refresh already in progress keeps going on its thread and sets
     * both again when it finishes.
     */
    public void reset() {
        this.paused.set(true);
        this.ready = false;
        this.running.set(false);
    }

}
