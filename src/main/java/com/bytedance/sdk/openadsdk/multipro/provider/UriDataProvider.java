/*
 * Carries out table operations addressed by URI against DatabaseManager's database. Each method
 * rejects a null or path-less URI, splits the path on a separator, reads a type segment at index 2
 * and a table name at index 3, and acts only when the type matches an expected value. handleAction
 * also reads an action segment at index 4, which either runs a statement taken from a query
 * parameter or steps a transaction. All methods hold one static lock, so operations from every
 * instance run one at a time.
 */
package com.bytedance.sdk.openadsdk.multipro.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.DatabaseManager;
import com.bytedance.sdk.openadsdk.multipro.IMultiProDataProvider;

import app.util.AppUtils;

public class UriDataProvider implements IMultiProDataProvider {

    /**
     * Static, so it serializes all instances. This includes the separate begin, mark-successful
     * and end steps that handleAction receives as distinct calls.
     */
    private static final Object lock = new Object();

    private Context context;

    /**
     * A null URI or an empty path is logged and rejected. Each caller then returns 0 or null.
     */
    private boolean isInvalidUri(Uri uri) {
        boolean isInvalidUri = uri == null || TextUtils.isEmpty(uri.getPath());
        if (isInvalidUri) {
            Logger2.debug(AppUtils.decode(""), AppUtils.decode(""));
        }
        return isInvalidUri;
    }

    /**
     * Uses the application context whenever the field is null.
     */
    private Context getContext() {
        return context == null ? AppContext.getContext() : context;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        synchronized (lock) {
            if (isInvalidUri(uri)) {
                return 0;
            }
            String[] paths = uri.getPath().split(AppUtils.decode(""));
            // At least four pieces are needed because indexes 2 and 3 are read. Shorter paths
            // return 0 instead of throwing.
            if (paths == null || paths.length < 4) {
                return 0;
            }
            String type = paths[2];
            String tableName = paths[3];
            // Any other type skips the database and ends at the return of 0 after the lock.
            if (AppUtils.decode("").equals(type)) {
                return DatabaseManager.getInstance(getContext()).getDatabase().update(tableName, values, selection, selectionArgs);
            }
        }
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        synchronized (lock) {
            if (isInvalidUri(uri)) {
                return 0;
            }
            String[] paths = uri.getPath().split(AppUtils.decode(""));
            if (paths == null || paths.length < 4) {
                return 0;
            }
            String type = paths[2];
            String tableName = paths[3];
            if (AppUtils.decode("").equals(type)) {
                // The result is the row count from SQLiteDatabase.delete. A non-matching type
                // returns 0.
                return DatabaseManager.getInstance(getContext()).getDatabase().delete(tableName, selection, selectionArgs);
            }
            return 0;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] selectionArgs, String sortOrder) {
        synchronized (lock) {
            if (isInvalidUri(uri)) {
                return null;
            }
            String[] paths = uri.getPath().split(AppUtils.decode(""));
            if (paths == null || paths.length < 4) {
                return null;
            }
            String type = paths[2];
            String tableName = paths[3];
            if (AppUtils.decode("").equals(type)) {
                // The open cursor is returned to the caller, who has to close it.
                // MultiProDataHelper.cursorToMap does that for its local queries.
                return DatabaseManager.getInstance(getContext()).getDatabase().query(tableName, columns, selection, selectionArgs, null, null, sortOrder);
            }
            return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (lock) {
            if (isInvalidUri(uri)) {
                return null;
            }
            String[] paths = uri.getPath().split(AppUtils.decode(""));
            if (paths == null || paths.length < 4) {
                return null;
            }
            String type = paths[2];
            String tableName = paths[3];
            if (AppUtils.decode("").equals(type)) {
                // The row id produced by insert is discarded, and null is returned whether or not
                // the insert happened.
                DatabaseManager.getInstance(getContext()).getDatabase().insert(tableName, null, values);
            }
            return null;
        }
    }

    @Override
    public String getAuthority() {
        // The authority this provider reports for itself.
        return AppUtils.decode("");
    }

    @Override
    public void release() {
    }

    @Override
    public String handleAction(Uri uri) {
        synchronized (lock) {
            if (isInvalidUri(uri)) {
                return null;
            }
            String[] paths = uri.getPath().split(AppUtils.decode(""));
            // Five pieces are required here because the action sits at index 4.
            if (paths == null || paths.length < 5) {
                return null;
            }
            String type = paths[2];
            String tableName = paths[3];
            String action = paths[4];
            if (AppUtils.decode("").equals(type)) {
                if (AppUtils.decode("").equals(action)) {
                    // For this action, the statement comes URI-encoded in a query parameter. It is
                    // decoded and then run with execSQL, and an empty parameter does nothing.
                    String key = uri.getQueryParameter(AppUtils.decode(""));
                    if (!TextUtils.isEmpty(key)) {
                        key = Uri.decode(key);
                        DatabaseManager.getInstance(getContext()).getDatabase().execSQL(key);
                    }
                } else if (AppUtils.decode("").equals(action)) {
                    // These three actions must arrive in the order begin, mark successful, end. If
                    // endTransaction comes without setTransactionSuccessful, SQLite rolls back the
                    // work.
                    DatabaseManager.getInstance(getContext()).getDatabase().beginTransaction();
                } else if (AppUtils.decode("").equals(action)) {
                    DatabaseManager.getInstance(getContext()).getDatabase().setTransactionSuccessful();
                } else if (AppUtils.decode("").equals(action)) {
                    DatabaseManager.getInstance(getContext()).getDatabase().endTransaction();
                }
            }
            // Returns null for every action, so callers get no result back.
            return null;
        }
    }
}
