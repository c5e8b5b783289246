/*
 * Keeps express-ad template records in a database table behind an in-memory LRU cache keyed by
 * item name. Reads check the memory cache first and fall back to a database query, and every row
 * that query returns is pushed into the cache. Writes go to the database first, as an update when
 * a row with that name exists or an insert otherwise, and then refresh the cache. Deletion removes
 * each name from memory before the database. Each data method returns early (null or nothing) when
 * AdExpressContext has no database helper, so that context must be set up first.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LruCache;

import com.bytedance.sdk.component.adexpress.template.core.AdExpressContext;
import com.bytedance.sdk.component.adexpress.model.ExpressTemplateInfo;
import com.bytedance.sdk.component.utils.Logger2;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TemplateDbCache {

    // 单例：使用双重检查锁定（需要volatile关键字）
    private static volatile TemplateDbCache instance;
    
    // 锁对象，用于线程安全操作
    private final Object lock = new Object();
    
    // 内存缓存，使用线程安全的LruCache
    private LruCache<String, ExpressTemplateInfo> memoryCache;
    
    // 缓存的名称集合
    private Set<String> cachedNames;

    /**
     * Runs once from getInstance; it builds the cache and a synchronized name set that
     * getTemplate, saveTemplate and getAllTemplates add to.
     */
    private TemplateDbCache() {
        // 初始化LruCache，最多缓存2000个条目
        memoryCache = new LruCache<String, ExpressTemplateInfo>(2000) {
            // Because every entry weighs 1, a put of a new name beyond 2000 entries evicts the
            // least recently used one.
            @Override
            protected int sizeOf(String key, ExpressTemplateInfo value) {
                // 每个ExpressTemplateInfo占用一个条目位置
                return 1;
            }
        };
        
        // 初始化线程安全的名称集合
        cachedNames = Collections.synchronizedSet(new HashSet<String>());

    }

    // 获取实例的静态方法（双重检查锁定）
    public static TemplateDbCache getInstance() {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (TemplateDbCache.class) {
                if (instance == null) {
                    instance = new TemplateDbCache();
                }
            }
        }
        return instance;
    }

    /**
     * Concatenates a fixed series of decodeBase64Utf8 results in call order; it reads no instance
     * state.
     */
    public static String buildKey() {
        return AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("") +
            AppUtils.decodeBase64Utf8("");
    }
    
    // 从内存缓存中移除指定名称的模板
    private void removeFromMemory(String name) {
        // Null or empty names are skipped before the cache is touched.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        
        // An empty cache has nothing to remove, so the lock is not taken.
        if (memoryCache != null && memoryCache.size() > 0) {
            synchronized (lock) {
                // LruCache支持remove方法
                memoryCache.remove(name);
            }
        }
    }

    /**
     * On a memory hit it returns at once; on a miss every row of the database query is cached and
     * the last row is returned, or null when no row matches or reading fails. The database helper
     * must exist even for a memory hit.
     */
    public ExpressTemplateInfo getTemplate(String name) {
        if (TextUtils.isEmpty(name) || AdExpressContext.getInstance().getDbHelper() == null) {
            return null;
        }
        
        // 1. 首先尝试从内存缓存中获取模板
        ExpressTemplateInfo templateInfo;
        synchronized (lock) {
            // LruCache的key必须是String类型
            templateInfo = memoryCache.get(String.valueOf(name));
        }
        
        if (templateInfo != null) {
            return templateInfo;
        }

        // 2. 如果内存中不存在，再从数据库获取
        Cursor cursor = AdExpressContext.getInstance().getDbHelper().query(AppUtils.decodeBase64Utf8(""),
                null,
                AppUtils.decodeBase64Utf8(""),
                new String[]{name},
                null, null, null);
        // A null cursor is treated as not found, and nothing is cached.
        if (cursor == null) {
            return null;
        }

        // 所有查到的模板都放入缓存，返回最后一个
        ExpressTemplateInfo templateItem = null;
        try {
            // moveToFirst is false for an empty result, which leaves templateItem null.
            if (cursor.moveToFirst()) {
                do {
                    // Column indexes are looked up by name on every row; any read that throws ends
                    // the loop in the catch below.
                    String bc_id = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String name1 = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String version = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String zId = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String url = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String data = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    Long timestamp = cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));

                    templateItem = new ExpressTemplateInfo()
                            .setVersion(bc_id).setItemName(name1)
                            .setId(version).setTemplateName(zId)
                            .setUrl(url).setData(data)
                            .setTimestamp(timestamp);
                    
                    // 将模板添加到内存缓存
                    synchronized (lock) {
                        // Each row is cached under the item name read from that row, so rows read
                        // before a later failure stay in memory even though the method then
                        // returns null.
                        memoryCache.put(name1, templateItem);
                    }
                    
                    // 更新名称集合
                    cachedNames.add(name1);
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            Logger2.error(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
            // A failure discards the row already built, so the caller gets null rather than a
            // partial result.
            templateItem = null;
        } finally {
            // The cursor is closed on every path once the query has returned one.
            cursor.close();
        }
        return templateItem;
    }

    /**
     * Writes or overwrites the record for itemInfo's item name, then puts that same object
     * reference into the memory cache under that name. Null input, an empty item name or a missing
     * database helper makes it a no-op.
     */
    public void saveTemplate(ExpressTemplateInfo itemInfo) {
        if (itemInfo == null || AdExpressContext.getInstance().getDbHelper() == null) {
            return;
        }
        
        String name = itemInfo.getItemName();
        if (TextUtils.isEmpty(name)) {
            return;
        }

        // 检查数据库中是否已存在该名称的模板
        Cursor cursor = null;
        // This is set only when the lookup returns at least one row; a null cursor counts as no
        // row and leads to an insert.
        boolean templateExists = false;
        // There is no catch here, so an error from the existence query reaches the caller after
        // the cursor is closed, and nothing is written.
        try {
            cursor = AdExpressContext.getInstance().getDbHelper().query(AppUtils.decodeBase64Utf8(""), 
                    null, 
                    AppUtils.decodeBase64Utf8(""),
                    new String[]{name}, 
                    null, 
                    null, 
                    null);
            
            if (cursor != null && cursor.getCount() > 0) {
                templateExists = true;
            }
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignore) {

                }
            }
        }

        // 准备ContentValues对象
        ContentValues cv = new ContentValues();
        // Seven columns are filled from the item's getters.
        cv.put(AppUtils.decodeBase64Utf8(""), itemInfo.getVersion());
        cv.put(AppUtils.decodeBase64Utf8(""), itemInfo.getItemName());
        cv.put(AppUtils.decodeBase64Utf8(""), itemInfo.getId());
        cv.put(AppUtils.decodeBase64Utf8(""), itemInfo.getTemplateName());
        cv.put(AppUtils.decodeBase64Utf8(""), itemInfo.getUrl());
        cv.put(AppUtils.decodeBase64Utf8(""), itemInfo.getData());
        cv.put(AppUtils.decodeBase64Utf8(""), itemInfo.getTimestamp());

        // 根据表记录是否存在决定执行更新还是插入
        if (templateExists) {
            // The row count from update or insert is not read, so the memory cache below is
            // refreshed whatever the database reports.
            AdExpressContext.getInstance().getDbHelper().update(AppUtils.decodeBase64Utf8(""),
                    cv,
                    AppUtils.decodeBase64Utf8(""),
                    new String[]{name});
        } else {
            AdExpressContext.getInstance().getDbHelper().insert(AppUtils.decodeBase64Utf8(""), cv);
        }
        
        // 无论是添加还是更新，都更新内存缓存中的模板
        synchronized (lock) {
            // LruCache不需要检查容量，会自动处理
            memoryCache.put(name, itemInfo);
        }
        
        // 更新名称集合
        cachedNames.add(name);
    }

    /**
     * Removes each name from memory first and then from the database, with one delete call per
     * name. A null or empty set, or a missing database helper, returns without doing anything.
     */
    public void deleteTemplates(Set<String> names) {
        if (names == null || names.isEmpty() || AdExpressContext.getInstance().getDbHelper() == null) {
            return;
        }
        
        String[] nameArray = names.toArray(new String[names.size()]);
        if (nameArray.length > 0) {
            for (int i = 0; i < nameArray.length; i++) {
                // 先从内存缓存中删除
                removeFromMemory(nameArray[i]);
                
                // 再从数据库中删除
                AdExpressContext.getInstance().getDbHelper().delete(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        new String[]{nameArray[i]});
            }
        }
    }

    /**
     * Reads every row of the table into a new list and caches each one by item name as it goes. It
     * returns null without a database helper, an empty list when the query yields no cursor, and
     * the rows read so far if a read throws.
     */
    public List<ExpressTemplateInfo> getAllTemplates() {
        if (AdExpressContext.getInstance().getDbHelper() == null) {
            return null;
        }
        
        List<ExpressTemplateInfo> itemInfos = new ArrayList<>();

        Cursor cursor = AdExpressContext.getInstance().getDbHelper().query(AppUtils.decodeBase64Utf8(""),
                null,
                null,
                null,
                null, null, null);

        if (cursor != null) {
            try {
                // Starting before the first row, moveToNext visits each row once and is false at
                // once for an empty result.
                while (cursor.moveToNext()) {
                    String bc_id = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String name = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String version = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String zId = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String url = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String data = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    Long timestamp = cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));

                    ExpressTemplateInfo templateItem = new ExpressTemplateInfo()
                            .setVersion(bc_id).setItemName(name)
                            .setId(version).setTemplateName(zId)
                            .setUrl(url).setData(data)
                            .setTimestamp(timestamp);

                    itemInfos.add(templateItem);
                    
                    // 将每个从数据库获取的模板添加到内存缓存
                    synchronized (lock) {
                        // The element just added is templateItem itself, so the list and the cache
                        // share instances; with more than 2000 rows, the earliest-read ones are
                        // evicted from memory.
                        memoryCache.put(name, itemInfos.get(itemInfos.size() - 1));
                    }
                    
                    // 更新名称集合
                    cachedNames.add(name);
                }
            } catch (Throwable e) {
                // Errors are logged and not rethrown, and the finally block still closes the
                // cursor.
                Logger2.error(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
            } finally {
                cursor.close();
            }
        }
        return itemInfos;
    }

    /**
     * Collects the values of one column from the rows matching zId. It returns null for an empty
     * zId, a missing helper, no matching rows or a read error, so callers must check for null and
     * never receive an empty set.
     */
    public Set<String> getNames(String zId) {
        if (TextUtils.isEmpty(zId) || AdExpressContext.getInstance().getDbHelper() == null) {
            return null;
        }
        
        // A HashSet keeps each name once, even when several rows carry it.
        Set<String> names = new HashSet<>();
        Cursor cursor = AdExpressContext.getInstance().getDbHelper().query(AppUtils.decodeBase64Utf8(""), 
                null, 
                AppUtils.decodeBase64Utf8(""), 
                new String[]{zId}, null, null, null);
        
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        names.add(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                AppUtils.decodeBase64Utf8("");
                // A read error throws away any names collected so far.
                return null;
            } finally {
                cursor.close();
            }
        }
        
        // An empty result is reported as null, the same as a failure.
        return names.isEmpty() ? null : names;
    }
}
