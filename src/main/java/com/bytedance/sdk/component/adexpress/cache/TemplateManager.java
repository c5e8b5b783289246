/*
 * Coordinates template updates. scheduleUpdate hands a TemplateConfig to the thread pool, and
 * storeTemplate then writes a record through TemplateDbCache. That record is built straight from
 * the config fields, or from JSON fetched over HTTP when the id or url is missing. After each
 * save, trimCache deletes the oldest records once their count passes the configured maximum.
 * OfflineManager is asked to refresh when offline resources are not ready or TemplateFileStore
 * reports a newer version.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.template.core.AdExpressContext;
import com.bytedance.sdk.component.adexpress.model.ExpressTemplateInfo;
import com.bytedance.sdk.component.adexpress.model.TemplateConfig;
import com.bytedance.sdk.component.download.UrlRequest;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.ThreadPools;
import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.utils.Logger2;

import app.util.AppUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class TemplateManager {

    // 单例：使用双重检查锁定（需要volatile关键字）
    private static volatile TemplateManager instance;

    /**
     * Used when the settings report a maximum of zero or less.
     */
    private static final int MAX_TEMPLATE_COUNT = 100;
    private AtomicBoolean isTrimming = new AtomicBoolean(false);

    private TemplateManager() {

    }

    // 获取实例的静态方法（双重检查锁定）
    public static TemplateManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (TemplateManager.class) {
                if (instance == null) {
                    instance = new TemplateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches JSON from url on the calling thread and saves a record only when its three extracted
     * fields are all non-empty. It then trims the cache and requests an offline refresh when the
     * fetched version is newer than the held config. An empty url or a failed fetch saves nothing.
     */
    private void saveFromJson(String url, String itemName, String templateName) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 取出模板内容，json格式
        JSONObject jsonObject = fetchTemplateJson(url);
        if (jsonObject != null) {
            String id = jsonObject.optString(AppUtils.decodeBase64Utf8(""));
            String version = jsonObject.optString(AppUtils.decodeBase64Utf8(""));
            String data = jsonObject.optString(AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(version) || TextUtils.isEmpty(data)) {
                return;
            }

            // 下载后的模板 模型创建
            ExpressTemplateInfo templateItem = new ExpressTemplateInfo()
                    .setVersion(itemName)
                    .setItemName(templateName)
                    .setId(id)
                    .setTemplateName(url)
                    .setUrl(data)
                    .setData(version)
                    .setTimestamp(System.currentTimeMillis());

            TemplateDbCache.getInstance().saveTemplate(templateItem);
            // 检查是否需要清理缓存
            trimCache();
            if (TemplateFileStore.isNewerVersion(version)) {
                templateItem.setData(version);
                OfflineManager.getInstance().refresh(true);
                return;
            }

        }
    }

    /**
     * Synchronized, so pool tasks store templates one at a time and the lookup and the write for
     * one call are not interleaved with another call. A template not found by the lookup always
     * goes down a save path and a refresh check. A found one is overwritten only when both id and
     * url are present.
     */
    private synchronized void storeTemplate(String itemName, String templateName, String id, String url, String data, String version) {
        // 先尝试从缓存中获取模板
        ExpressTemplateInfo cachedTemplate = getTemplate(itemName);

        // 如果缓存中找不到模板
        if (cachedTemplate == null) {
            // url 或 id 为空时从另一个地方取模板
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(id)) {
                saveFromJson(templateName, version, itemName);
            } else {
                saveRecord(version, itemName, id, templateName, url, data);
            }
            boolean newerVersion = TemplateFileStore.isNewerVersion(data);
            // A refresh is requested when offline resources are not ready yet, or when the data
            // value compares as newer than the held config version.
            if (!OfflineResources.isReady() || newerVersion) {
                OfflineManager.getInstance().refresh(true);
            }
            return;
        }

        // 缓存中找到了模板，但id或url无效
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(url)) {
            return;
        }
        saveRecord(version, itemName, id, templateName, url, data);
        boolean newerVersion = TemplateFileStore.isNewerVersion(data);
        if (!OfflineResources.isReady() || newerVersion) {
            OfflineManager.getInstance().refresh(true);
        }
    }

    /**
     * Deletes the oldest records by timestamp until about 75% of the maximum remain. For example,
     * a maximum of 100 with 120 stored gives removeIndex (int)(120 - 75.0) = 45, so the 45 oldest
     * names are collected for deletion. Nothing happens without settings or when the count is at
     * or below the maximum.
     */
    private void trimCache() {
        if (AdExpressContext.getInstance().getSettings() == null) {
            return;
        }
        int maxCount = AdExpressContext.getInstance().getSettings().getMaxTemplateCount();
        if (maxCount <= 0) {
            maxCount = MAX_TEMPLATE_COUNT; // 默认100
        }
        
        // 从数据库中获取所有模板
        List<ExpressTemplateInfo> templateInfos = TemplateDbCache.getInstance().getAllTemplates();
        
        if (templateInfos == null || templateInfos.isEmpty() || maxCount >= templateInfos.size()) {
            Logger2.debug(AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("") + maxCount + AppUtils.decodeBase64Utf8("") + (templateInfos != null ? templateInfos.size() : 0));
            return;
        }
        
        // 按时间戳排序
        TreeMap<Long, ExpressTemplateInfo> sortedMap = new TreeMap<>();
        for (ExpressTemplateInfo templateInfo : templateInfos) {
            // TreeMap iterates in ascending key order, so the first entries are the oldest
            // timestamps.
            sortedMap.put(templateInfo.getTimestamp(), templateInfo);
        }
        
        // 需要删除的模板名称集合
        Set<String> needDeleteNames = new HashSet<>();
        // 需要删除的数量 = 当前缓存大小 - 最大允许缓存大小*0.75
        int removeIndex = (int) (templateInfos.size() - (maxCount * 0.75f));
        int index = 0;
        
        // 收集需要删除的模板名称
        for (Map.Entry<Long, ExpressTemplateInfo> entry : sortedMap.entrySet()) {
            // Only the first removeIndex entries are collected; later iterations do nothing.
            if (entry != null && index < removeIndex) {
                index++;
                long key = entry.getKey();
                ExpressTemplateInfo info = entry.getValue();
                if (info == null) {
                    continue;
                }
                needDeleteNames.add(info.getItemName());
            }
        }
        
        // 删除模板
        removeTemplates(needDeleteNames);
        isTrimming.set(false);

    }

    /**
     * Builds a record from the given fields, stamps it with the current time, saves it and trims.
     * The timestamp is the value trimCache sorts on.
     */
    private void saveRecord(String version, String itemName, String id, String templateName, String url, String data) {
        ExpressTemplateInfo templateItem = new ExpressTemplateInfo()
                .setVersion(version)
                .setItemName(itemName)
                .setId(id)
                .setTemplateName(templateName)
                .setUrl(url)
                .setData(data)
                .setTimestamp(System.currentTimeMillis());
        TemplateDbCache.getInstance().saveTemplate(templateItem);
        trimCache();
    }

    /**
     * Performs a blocking request with a UrlRequest taken from the settings. It returns null
     * without settings, on a null or unsuccessful response, with a null body, or when the body is
     * not a JSON object.
     */
    private JSONObject fetchTemplateJson(String url) {
        if (AdExpressContext.getInstance().getSettings() == null) {
            return null;
        }
        UrlRequest urlRequest = AdExpressContext.getInstance().getSettings().newUrlRequest();
        urlRequest.setUrl(url);
        Response response = urlRequest.execute();
        JSONObject jsonObject = null;
        if (response != null) {
            try {
                if (response.isSuccess() && response.getBody() != null) {
                    jsonObject = new JSONObject(response.getBody());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Returns null for an empty name; otherwise it uses TemplateDbCache's memory-then-database
     * lookup.
     */
    public ExpressTemplateInfo getTemplate(String smk) {
        if (TextUtils.isEmpty(smk)) {
            return null;
        }
        
        return TemplateDbCache.getInstance().getTemplate(smk);
    }

    /**
     * Returns as soon as the work is queued; the store itself runs later on a pool thread at
     * Thread.MAX_PRIORITY. Null info or an empty bcId is logged and dropped.
     */
    public void scheduleUpdate(TemplateConfig info, String version) {
        if (info == null) {
            Logger2.warn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return;
        }

        String bcId = info.bcId;
        String templateName = info.templateName;
        String zId = info.zId;
        String url = info.url;
        String data = info.data;

        String currentVersion = "";
        if (AdExpressContext.getInstance().getSettings() != null) {
            currentVersion = AdExpressContext.getInstance().getSettings().getVersion();
        }
        // 如果版本号为空，则使用当前版本号
        if (TextUtils.isEmpty(version)) {
            // An empty version falls back to the settings version, or to the empty string when
            // there are no settings.
            version = currentVersion;
        }

        if (TextUtils.isEmpty(bcId)) {
            Logger2.warn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return;
        }

        // version is reassigned above, so it and the other fields are copied into final locals
        // that the anonymous runnable can capture.
        final String finalBcId = bcId;
        final String finalTemplateName = templateName;
        final String finalZId = zId;
        final String finalUrl = url;
        final String finalData = data;
        final String finalVersion = version;

        ThreadPools.executeDefaultWithPriority(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
            @Override
            public void run() {
                storeTemplate(finalBcId, finalTemplateName, finalZId, finalUrl, finalData, finalVersion);
            }
        }, Thread.MAX_PRIORITY);
    }

    /**
     * Deletion errors are logged with their message and not passed on, so the trimCache call that
     * reaches this never fails because of them.
     */
    public void removeTemplates(Set<String> templates) {
        try {
            TemplateDbCache.getInstance().deleteTemplates(templates);
        } catch (Throwable e) {
            Logger2.debug(AppUtils.decodeBase64Utf8(""), e.getMessage());
        }
    }

    /**
     * Returns null for an empty zId; otherwise it returns TemplateDbCache.getNames, which also
     * gives null rather than an empty set.
     */
    public Set<String> getTemplateNames(String zId) {
        if (TextUtils.isEmpty(zId)) {
            return null;
        }
        return TemplateDbCache.getInstance().getNames(zId);
    }
}
