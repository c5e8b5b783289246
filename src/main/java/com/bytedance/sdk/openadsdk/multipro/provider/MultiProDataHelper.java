/*
 * Runs insert, update, delete and query on the SDK's database tables, choosing on each call
 * between a remote provider and the local database. When MultiProProcess reports multi-process
 * mode, a call builds a URI from getAuthority plus the table name and sends it through the
 * IRemoteProvider that getRemoteService caches. Otherwise it uses DatabaseManager's database
 * directly. Every operation holds a lock object specific to its table, so calls on one table in
 * this process run one at a time, while different tables proceed in parallel. Errors are swallowed
 * and become 0, null or a silent return.
 */
package com.bytedance.sdk.openadsdk.multipro.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache2.IRemoteProvider;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.DatabaseManager;
import com.bytedance.sdk.openadsdk.multipro.MultiProConstants;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;
import com.bytedance.sdk.openadsdk.multipro.aidl.AidlConnector;
import com.bytedance.sdk.openadsdk.multipro.aidl.listeners.RemoteServiceFactory;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MultiProDataHelper {


    /**
     * Cached provider, set by the first getRemoteService call that succeeds and reused after that.
     */
    public static IRemoteProvider remoteService;

    /**
     * Maps each table name to its lock object; entries are created by getLock and never removed.
     */
    private static final ConcurrentHashMap<String, Object> locks = new ConcurrentHashMap<>();

    public static int update(Context context, String tableName, ContentValues values, String selection, String[] selectionArgs) {
        // Null values or an empty table name counts as zero rows updated.
        if (values == null || TextUtils.isEmpty(tableName)) {
            return 0;
        }
        synchronized (getLock(tableName)) {
            try {
                // In multi-process mode a missing provider returns 0 instead of falling back to
                // the local database.
                if (MultiProProcess.isMultiProcess()) {
                    IRemoteProvider remoteProvide = getRemoteService(context);
                    if (remoteProvide != null) {
                        return remoteProvide.update(Uri.parse(getAuthority() + tableName), values, selection, selectionArgs);
                    }
                    return 0;
                }
                return DatabaseManager.getInstance(context).getDatabase().update(tableName, values, selection, selectionArgs);
            } catch (Throwable throwable) {
                return 0;
            }
        }
    }

    public static int delete(Context context, String tableName, String selection, String[] selectionArgs) {
        // An empty table name returns 0 before any lock is taken.
        if (TextUtils.isEmpty(tableName)) {
            return 0;
        }
        synchronized (getLock(tableName)) {
            try {
                if (MultiProProcess.isMultiProcess()) {
                    IRemoteProvider remoteProvide = getRemoteService(context);
                    if (remoteProvide != null) {
                        return remoteProvide.delete(Uri.parse(getAuthority() + tableName), selection, selectionArgs);
                    }
                    return 0;
                }
                return DatabaseManager.getInstance(context).getDatabase().delete(tableName, selection, selectionArgs);
            } catch (Throwable e) {
                return 0;
            }
        }
    }


    /**
     * Uses the application context when none is passed. Only the first call chooses the provider:
     * the AIDL binder wrapped by Stub.asInterface in multi-process mode, otherwise
     * RemoteServiceFactory's instance. If this throws, an event is reported and the cached value,
     * which may still be null, is returned.
     */
    public static IRemoteProvider getRemoteService(Context context) {
        try {
            if (context == null) {
                context = AppContext.getContext();
            }
            if (remoteService == null) {
                if (MultiProProcess.isMultiProcess()) {
                    remoteService = IRemoteProvider.Stub.asInterface(AidlConnector.getInstance(context).getBinder(5));
                } else {
                    remoteService = RemoteServiceFactory.getInstance();
                }
            }
        } catch (Throwable e) {
            SystemInfoUtils.reportEvent(AppUtils.decode(""));
        }
        return remoteService;
    }

    /**
     * Rechecks under the class lock so that two threads asking about the same new table get the
     * same object. Without this, each could lock a different one.
     */
    private static Object getLock(String tableName) {
        Object o = locks.get(tableName);
        if (o == null) {
            synchronized (MultiProDataHelper.class) {
                o = locks.get(tableName);
                if (o == null) {
                    o = new Object();
                    locks.put(tableName, o);
                }
            }
        }
        return o;
    }

    // Base URI to which the table name is appended for remote calls
    private static String getAuthority() {
        return MultiProConstants.contentUriPrefix + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("")
                + AppUtils.decode("") + AppUtils.decode("");
    }

    /**
     * groupBy and having are used only on the local path, because the remote call passes just
     * columns, selection, arguments and orderBy. Returns null for an empty table name, a missing
     * provider or any error, not an empty map.
     */
    public static Map<String, List<String>> query(Context context, String tableName, String[] columns,
                                                  String selection, String[] selectionArgs, String groupBy, String having,
                                                  String orderBy) {
        if (TextUtils.isEmpty(tableName)) {
            return null;
        }
        synchronized (getLock(tableName)) {
            try {
                if (MultiProProcess.isMultiProcess()) {
                    IRemoteProvider remoteProvide = getRemoteService(context);
                    if (remoteProvide != null) {
                        return remoteProvide.query(Uri.parse(getAuthority() + tableName), columns,
                                selection, selectionArgs, orderBy);
                    }
                    return null;
                }
                Cursor cursor = DatabaseManager.getInstance(context).getDatabase().query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy);
                return cursorToMap(cursor);
            } catch (Throwable throwable) {
                return null;
            }
        }
    }

    /**
     * Turns rows into a map from column name to values in row order. For example, two rows with id
     * 1 and 2 give id mapped to the list 1, 2. A null cursor gives an empty map.
     */
    public static Map<String, List<String>> cursorToMap(Cursor cursor) {
        Map<String, List<String>> cursorMap = new HashMap<>();
        if (cursor != null) {
            try {
                String[] columnNames = cursor.getColumnNames();
                // Checking getCount() first stops the loop before moveToNext on an empty cursor.
                while (cursor.getCount() > 0 && cursor.moveToNext()) {
                    for (String columnName : columnNames) {
                        if (!cursorMap.containsKey(columnName)) {
                            cursorMap.put(columnName, new LinkedList<String>());
                        }
                        cursorMap.get(columnName).add(cursor.getString(cursor.getColumnIndex(columnName)));
                    }
                }
            } catch (Throwable e) {
            }
            // Closing comes after the catch, so the cursor is closed even after a read error, and
            // the rows read so far are still returned. Callers must not use the cursor afterwards.
            cursor.close();
        }
        return cursorMap;
    }

    /**
     * Returns nothing, so the caller cannot tell whether a row was written. In multi-process mode
     * without a provider, the insert is skipped.
     */
    public static void insert(Context context, String tableName, ContentValues values) {
        if (values == null || TextUtils.isEmpty(tableName)) {
            return;
        }
        synchronized (getLock(tableName)) {
            try {
                if (MultiProProcess.isMultiProcess()) {
                    IRemoteProvider remoteProvide = getRemoteService(context);
                    if (remoteProvide != null) {
                        remoteProvide.insert(Uri.parse(getAuthority() + tableName), values);
                    }
                    return;
                }
                // The null nullColumnHack means SQLiteDatabase rejects a ContentValues with no
                // entries; the failure is not reported here.
                DatabaseManager.getInstance(context).getDatabase().insert(tableName, null, values);
            } catch (Throwable throwable) {
            }
        }
    }

}
