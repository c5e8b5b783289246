/*
 * Reads, deletes and counts cache records in a table named by the config info, and keeps
 * BaseCache's batched insert path. loadEntries queries up to a resolved batch size of rows and
 * decodes values flagged as encoded through CacheControl. It wraps each parsed value in an
 * EntryFactory tagged with getOrder and getType, and collects ids with empty values in staleIds,
 * which are deleted after the cursor closes. deleteByIds and save each run one statement built
 * from the table name and buildInClause over the ids, then drop those ids from the in-memory
 * buffer. isFull compares queryCount with the policy's minimum attempts.
 */
package com.bytedance.sdk.component.cache.chain.store;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.anythink.expressad.playercommon.a_2;
import com.bytedance.sdk.component.cache2.CacheControl;
import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.cache.chain.ConfigInfo;
import com.bytedance.sdk.component.cache.sqlite.SqliteCacheFacade;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.log.CacheStats;
import com.bytedance.sdk.component.cache.log.NetReportHelper;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import com.bytedance.sdk.component.cache.model.config.RetryPolicy;
import com.bytedance.sdk.component.cache.entry.EntryFactory;
import com.bytedance.sdk.component.cache.scheduler.BatchSizeUtils;
import com.bytedance.sdk.component.cache.scheduler.TaskDispatcher;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Title: 数据库缓存
 * @Description: 读取、删除与统计表中的缓存条目
 */

public class DbCache extends BaseCache {

    /**
     * Never null after construction, because a null argument is replaced by
     * RetryPolicy.createDefault(). The null checks in loadAll and isFull therefore never fire in
     * the shown code.
     */
    private RetryPolicy policy;


    /**
     * Ids of rows whose value was empty during loadEntries. The list is cleared when a load starts
     * and again after those ids are deleted.
     */
    public List<String> staleIds = new ArrayList<>();

    private final Context context;

    public DbCache(Context context, RetryPolicy policy) {
        super(context);
        this.context = context;
        this.policy = policy;
        if (policy == null) {
            this.policy = RetryPolicy.createDefault();
        }

    }

    /**
     * Splits values into chunks of at most 1000, since chunkSize is capped. Each chunk's values
     * are joined and wrapped with the prefix and suffix, and every chunk after the first is
     * preceded by the delimiter. Both shown callers pass 1000 and variant true. Example: 2500 ids
     * give 3 chunks, covering indexes 0 to 999, 1000 to 1999 and 2000 to 2499.
     */
    private static String buildInClause(String prefix, List<?> values, int chunkSize, boolean variant) {
        String suffix = AppUtils.decodeBase64Utf8(variant ? "" : "");
        String delimiter = AppUtils.decodeBase64Utf8(variant ? "" : "");
        int effectiveChunk = Math.min(chunkSize, 1000);
        final int total = values.size();
        // Ceiling division: a remainder adds one more, partial chunk.
        final int chunks = (total % effectiveChunk == 0) ? (total / effectiveChunk) : (total / effectiveChunk + 1);
        StringBuilder sqlBuilder = new StringBuilder();
        for (int i = 0; i < chunks; i++) {
            final int start = i * effectiveChunk;
            final int end = Math.min(start + effectiveChunk, total);
            String joined = valueOrDefault(TextUtils.join(AppUtils.decodeBase64Utf8(""), values.subList(start, end)), "");
            if (i != 0) {
                sqlBuilder.append(delimiter);
            }
            sqlBuilder.append(prefix).append(suffix).append(AppUtils.decodeBase64Utf8("")).append(joined).append(AppUtils.decodeBase64Utf8(""));
        }
        // The builder is empty when values is empty (zero chunks), and then the second argument is
        // returned instead.
        return valueOrDefault(sqlBuilder.toString(), a_2.a("", new StringBuilder().append(prefix).append(suffix)));
    }

    @Override
    public String getTableName() {
        // Returns null when the manager has no config info. Every query and statement in this
        // class uses this name.
        ConfigInfo con = CacheManager.getInstance().getConfigInfo();
        return con != null ? con.getDbCacheTableName() : null;
    }

    /**
     * 拼接该表的SQL语句
     */
    public static String getTableSql() {
        // Builds the table-definition string around the table name from getConfig(), while
        // getTableName reads the name from getConfigInfo().
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append(AppUtils.decodeBase64Utf8("")).append(CacheManager.getInstance().getConfig().getDbCacheTableName()).append(AppUtils.decodeBase64Utf8(""))
                .append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""))
                .append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""))
                .append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""))
                .append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""));
        return sqlBuilder.toString();
    }

    private static String valueOrDefault(String fieldValue, String defaultValue) {
        return TextUtils.isEmpty(fieldValue) ? defaultValue : fieldValue;
    }

    /**
     * Reads the first column of the first row as the row count. A null cursor or any exception
     * gives 0, and the cursor is closed on every path.
     */
    public synchronized int queryCount() {
        Cursor cursor = null;
        try {
            cursor = SqliteCacheFacade.query(getContext(), getTableName(), new String[]{AppUtils.decodeBase64Utf8("")}, null, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            // ignore
        } finally {
            if (cursor != null) try {
                cursor.close();
            } catch (Exception ignore) {
            }
        }
        return 0;
    }

    public synchronized List<CacheRecord> loadEntries(int count, String orderBy) {
        // The requested count is resolved through BatchSizeUtils with the context, and the result
        // serves as the row limit.
        long limit = BatchSizeUtils.resolveBatchSize(count, getContext());
        String four = AppUtils.decodeBase64Utf8("");
        CacheLog.logError(getTableName() + four + limit +  AppUtils.decodeBase64Utf8("") + count);
        // The limit is appended to orderBy only when it is positive and orderBy is non-empty.
        // Otherwise the last query argument is null.
        if (limit > 0 && !TextUtils.isEmpty(orderBy)) {
            four = orderBy + AppUtils.decodeBase64Utf8("") + limit;
        } else {
            four = null;
        }
        List<CacheRecord> list = new LinkedList();
        // Cleared here so ids left over from an earlier load are not deleted a second time.
        staleIds.clear();
        Cursor cursor = SqliteCacheFacade.query(getContext(), getTableName(), new String[]{AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")}, null, null, null, null, four);
        if (cursor != null) {
            try {
                CacheControl cacheControl = CacheManager.getInstance().getCacheControl();
                while (cursor.moveToNext()) {
                    try {
                        String key = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        String value = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        // A flag value of 1 means the value must be decoded through CacheControl
                        // before it is parsed.
                        boolean isBase64 = cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))) == 1;
                        if (isBase64) {
                            value = cacheControl.decode(value);
                        }
                        // An empty or null value, raw or decoded, cannot become an entry, so its
                        // id is queued for deletion instead.
                        if(TextUtils.isEmpty(value)){
                            CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                            staleIds.add(key);
                            continue;
                        }
                        JSONObject val = new JSONObject(value);
                        EntryFactory e = new EntryFactory(key, val);
                        e.setStage(getOrder());
                        e.setSubStage(getType());
                        NetReportHelper.logResult(val, e);
                        list.add(e);
                    } catch (Throwable throwable) {
                        // A row that fails, for example on invalid JSON, is logged and skipped,
                        // and the loop goes on.
                        CacheLog.logInfo(throwable.getMessage());
                    }
                }
            } finally {
                // Stale ids are deleted only after the cursor is closed. Exceptions here are
                // swallowed, so the parsed list is still returned.
                try {
                    cursor.close();
                    if(!staleIds.isEmpty()){
                        deleteByIds(staleIds);
                        staleIds.clear();
                    }
                } catch (Exception ignore) {
                }
            }
        }
        CacheLog.logError(getTableName() + AppUtils.decodeBase64Utf8("") + list.size());
        return list;
    }

    /**
     * Passes the policy's maximum attempts to loadEntries as the requested count.
     */
    public synchronized List<CacheRecord> loadAll(String orderBy) {
        if (policy == null) return new ArrayList<>();
        return loadEntries(policy.getMaxAttempts(), orderBy);
    }

    /**
     * ids must not be null, because its size is read first. One statement covers all ids. The size
     * is then added to the shared deleted counter, and the ids are removed from the unflushed
     * buffer so a pending flush does not insert them again.
     */
    public synchronized void deleteByIds(List<String> ids) {
        CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + ids.size());
        // 拼接SQL语句
        String sql = AppUtils.decodeBase64Utf8("") + getTableName()
                + AppUtils.decodeBase64Utf8("") + buildInClause(AppUtils.decodeBase64Utf8(""), ids, 1000, true);

        SqliteCacheFacade.execSql(getContext(), sql);

        // 更新缓存计数
        CacheStats.record(TaskDispatcher.stats.getDeletedCounter(), ids.size());

        // 同步缓存列表
        removeKeys(ids);
    }

    /**
     * 判断缓存条数是否达到阈值
     */
    public synchronized boolean isFull(int type) {
        // Example: with a threshold of 10 and a count of 3, the result is false. If
        // NetReportHelper reports blocked and type is 1 or 2, a single row is enough and the
        // result is true.
        if (policy == null) {
            return false;
        }

        int count = queryCount();
        int threshold = policy.getMinAttempts();
        CacheLog.logError(getTableName() + AppUtils.decodeBase64Utf8("") + count + AppUtils.decodeBase64Utf8("") + threshold + AppUtils.decodeBase64Utf8("") + type);
        if (NetReportHelper.isBlocked() && (type == 1 || type == 2))
            return count >= 1;
        return count >= threshold;
    }

    /**
     * Returns at once for null or empty input. Otherwise it calls logFinish for each record, runs
     * one statement over their ids and prunes those ids from the buffer. Unlike deleteByIds, it
     * leaves the deleted counter unchanged.
     */
    public synchronized void save(List<CacheRecord> lists) {
        if (lists == null || lists.size() == 0) {
            return;
        }
        List<String> ids = new LinkedList();
        for (CacheRecord entry : lists) {
            ids.add(entry.getId());
            NetReportHelper.logFinish(entry);
        }
        // 拼接SQL语句
        String sql = AppUtils.decodeBase64Utf8("") + getTableName()
                + AppUtils.decodeBase64Utf8("") + buildInClause(AppUtils.decodeBase64Utf8(""), ids, 1000, true);

        SqliteCacheFacade.execSql(getContext(), sql);

        // 同步更新缓存列表
        removeKeys(ids);
    }

    /**
     * Set as the sub-stage of every loaded entry. Subclasses override it to tell their tables
     * apart.
     */
    public byte getType() {
        return 2;
    }

    /**
     * Set as the stage of every loaded entry.
     */
    public byte getOrder() {
        return 0;
    }
}
