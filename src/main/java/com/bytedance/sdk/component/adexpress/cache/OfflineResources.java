/*
 * Serves cached template files to a WebView and exposes, through static helpers, the template
 * metadata held by OfflineManager, TemplateManager and TemplateDbCache. buildResponse resolves a
 * requested key first against the script config's path pairs, then against hash-verified template
 * items, and streams the matching file. The other helpers read, touch, look up or clear cached
 * templates; touchEntry writes back to the database asynchronously under a shared lock.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceResponse;

import app.util.AppUtils;

import com.bytedance.sdk.component.adexpress.model.DynamicTemplate;
import com.bytedance.sdk.component.adexpress.model.ExpressTemplateInfo;
import com.bytedance.sdk.component.adexpress.model.TemplateConfig;
import com.bytedance.sdk.component.adexpress.web.WebResources;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.ThreadPools;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class OfflineResources {
    /**
     * Serializes the TemplateDbCache writes made by persistEntry; it is public, so code outside
     * this class can also synchronize on it.
     */
    public static Object lock = new Object();

    /**
     * Returns null when neither lookup finds a file, or when opening the file throws, which is
     * logged. A file from the pair lookup is not checked for existence, so if it is missing,
     * opening throws and null is returned without trying the item lookup.
     */
    public static WebResourceResponse buildResponse(String keyName, WebResources.ResourceType mimeType, String encoding) {
        File file = findPairFile(keyName);
        if (file == null) {
            file = findVerifiedFile(keyName);
        }
        if (file != null) {
            try {
                return new WebResourceResponse(mimeType.getMimeType(), AppUtils.decodeBase64Utf8(""), new FileInputStream(file));
            } catch (Throwable e) {
                Logger2.error(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
            }
        }
        return null;
    }

    public static ExpressTemplateInfo getCacheEntry(String str) {
        return TemplateManager.getInstance().getTemplate(str);
    }

    public static void initialize() {
        OfflineManager.getInstance();
    }

    /**
     * Runs on the default pool with priority 10 and holds lock, so database writes do not
     * interleave.
     */
    private static void persistEntry(final ExpressTemplateInfo entry) {
        ThreadPools.executeDefaultWithPriority(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
            @Override
            public void run() {
                synchronized (lock) {
                    TemplateDbCache.getInstance().saveTemplate(entry);
                }
            }
        }, 10);
    }

    public static void saveEntry(final TemplateConfig templateConfig) {
        TemplateManager.getInstance().scheduleUpdate(templateConfig, templateConfig.extra);
    }

    /**
     * True only for a non-null object whose field under the key returned by
     * AppUtils.decodeBase64Utf8 is present and has a non-empty string form.
     */
    public static boolean hasNonEmptyField(JSONObject json) {
        if (json != null) {
            Object opt = json.opt(AppUtils.decodeBase64Utf8(""));
            if (opt == null || TextUtils.isEmpty(opt.toString())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static Set<String> getCacheNames(String str) {
        return TemplateManager.getInstance().getTemplateNames(str);
    }

    /**
     * Deletes the parent of the cache directory, which is the outer of the two directories
     * getCacheDir creates, or the directory itself when it has no parent; any error is swallowed.
     */
    public static void clearCache(){
        try {
            TemplateFileStore.clearConfig();
            File file = OfflineManager.getCacheDir();
            if (file != null && file.exists()) {
                File file2 = file.getParentFile();
                FileUtils.deleteFile(file2 != null ? file2 : file);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Stamps the current time on the cached entry and returns it at once while the save runs in
     * the background; empty keys and unknown entries return null.
     */
    public static ExpressTemplateInfo touchEntry(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ExpressTemplateInfo cacheEntry = TemplateManager.getInstance().getTemplate(str);
        if (cacheEntry != null) {
            cacheEntry.setUpdateTime(Long.valueOf(System.currentTimeMillis()));
            persistEntry(cacheEntry);
        }
        return cacheEntry;
    }

    /**
     * Scans every stored template in order and returns the first whose URL equals the argument, or
     * null.
     */
    public static ExpressTemplateInfo findByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        List<ExpressTemplateInfo> templates = TemplateDbCache.getInstance().getAllTemplates();
        if (templates != null) {
            for (ExpressTemplateInfo template : templates) {
                if (url.equals(template.getUrl())) {
                    return template;
                }
            }
        }
        return null;
    }

    public static String getCacheVersion() {
        return TemplateDbCache.buildKey();
    }

    public static DynamicTemplate getCurrentConfig() {
        return OfflineManager.getInstance().getConfig();
    }

    /**
     * Consulted only when the manager is ready. The first item whose name equals the key decides
     * the result: its hashed-name file is returned if its content hash matches the item's value,
     * otherwise null, even if a later item has the same name.
     */
    private static File findVerifiedFile(String str) {
        File file = null;
        if (isReady()) {
            Iterator<DynamicTemplate.TemplateItem> it = getCurrentConfig().getItems().iterator();
            while (it.hasNext()) {
                DynamicTemplate.TemplateItem next = it.next();
                if (next.getItemName() != null && next.getItemName().equals(str)) {
                    File file2 = new File(OfflineManager.getCacheDir(), HashUtils.hashString(next.getItemName()));
                    String hash = HashUtils.hashFile(file2);
                    if (next.getItemValue() == null || !next.getItemValue().equals(hash)) {
                        return file;
                    }
                    return file2;
                }
            }
        }
        return null;
    }

    /**
     * Matches on the second element of each pair and resolves the first as a path relative to the
     * cache directory. Only the first matching pair counts, and a path that escapes the directory
     * yields null.
     */
    private static File findPairFile(String str) {
        File file;
        DynamicTemplate currentConfig = getCurrentConfig();
        DynamicTemplate.ScriptConfig scriptConfig = currentConfig != null ? currentConfig.getScriptConfig() : null;
        if (scriptConfig == null) {
            return null;
        }
        List<Pair<String, String>> params = scriptConfig.getParams();
        if (params != null && params.size() > 0) {
            for (Pair<String, String> pair : params) {
                if (pair.second != null && ((String) pair.second).equals(str)) {
                    File dir = OfflineManager.getCacheDir();
                    file = new File(dir, (String) pair.first);
                    if (!isInsideDir(dir, file)) {
                        return null;
                    }
                    return file;
                }
            }
            file = null;
            return file;
        }
        return null;
    }

    /**
     * Same canonical-path containment check as in OfflineManager: with base /c/cache, a path
     * /c/cache2/f fails because the base is compared with a trailing separator.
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
     * Returns the stored template's URL, or null when no template is stored.
     */
    public static String getCurrentVersion() {
        if (getCurrentConfig() == null) {
            return null;
        }
        return getCurrentConfig().getTemplateUrl();
    }

    public static boolean isReady() {
        return OfflineManager.getInstance().isReady();
    }

}
