/*
 * Persists pending send tasks as rows of one SQLite table reached through SqliteCacheFacade: a
 * task id, URL, random-parameter flag and remaining retry count. buildCreateSql assembles the
 * table's creation statement. loadAll reads every row back into PendingTask objects, while save,
 * update and delete each write a single task. The access methods are synchronised on the store, so
 * a load never interleaves with a write from another thread using the same store.
 */
package com.bytedance.sdk.component.dispatch2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.util.AppUtils;

import com.bytedance.sdk.component.cache.sqlite.SqliteCacheFacade;

import java.util.LinkedList;
import java.util.List;

public class SqliteTaskStore implements TaskStore {
  /**
   * Passed to every facade call for the life of the store.
   */
  private Context context;

  public SqliteTaskStore(Context context) {
    this.context = context;
  }

  /**
   * Only builds the statement string from fixed fragments; the caller must run it.
   */
  public static String buildCreateSql() {
    return AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("")
            + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("")
            + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("")
            + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("");
  }

  @Override
  public synchronized List<PendingTask> loadAll() {
    List<PendingTask> result = new LinkedList<>();
    // The null arguments ask for every column and row, with no filter, order or limit.
    Cursor cursor = SqliteCacheFacade.query(context, AppUtils.decodeBase64Utf8(""), null, null,
            null, null, null, null);
    // A null cursor yields an empty list.
    if (cursor != null) {
      try {
        while (cursor.moveToNext()) {
          String taskId = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
          String url = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
          // The flag is stored as an integer, so any positive value reads as true and zero or a
          // negative value as false.
          boolean randomParams = cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))) > 0;
          int retryCount = cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
          PendingTask task = new PendingTask(taskId, url, randomParams, retryCount);
          result.add(task);
        }
        return result;
      } catch (Throwable t) {
        // A read error partway through returns the tasks read so far rather than failing; finally
        // closes the cursor on every path.
        return result;
      } finally {
        cursor.close();
      }
    }
    return result;
  }

  @Override
  public synchronized void save(PendingTask pendingEntity) {
    ContentValues values = new ContentValues();
    values.put(AppUtils.decodeBase64Utf8(""), pendingEntity.getId());
    values.put(AppUtils.decodeBase64Utf8(""), pendingEntity.getUrl());
    // Booleans are written as 1 or 0 to match how loadAll reads them back.
    values.put(AppUtils.decodeBase64Utf8(""), pendingEntity.isRandomParams() ? 1 : 0);
    values.put(AppUtils.decodeBase64Utf8(""), pendingEntity.getRetryCount());
    // TaskSubmitter calls this once, before a fresh task's first attempt.
    SqliteCacheFacade.insert(context, AppUtils.decodeBase64Utf8(""), values);
  }

  @Override
  public synchronized void update(PendingTask pendingEntity) {
    ContentValues values = new ContentValues();
    values.put(AppUtils.decodeBase64Utf8(""), pendingEntity.getId());
    values.put(AppUtils.decodeBase64Utf8(""), pendingEntity.getUrl());
    values.put(AppUtils.decodeBase64Utf8(""), pendingEntity.isRandomParams() ? 1 : 0);
    values.put(AppUtils.decodeBase64Utf8(""), pendingEntity.getRetryCount());
    // Rewrites all four columns, passing the task id as the selection argument. It runs after each
    // failed attempt to store the lowered retry count.
    SqliteCacheFacade.update(context, AppUtils.decodeBase64Utf8(""), values, AppUtils.decodeBase64Utf8(""),
            new String[] {pendingEntity.getId()});
  }

  @Override
  public synchronized void delete(PendingTask pendingEntity) {
    // Removes the task's row once it succeeds or its retries run out.
    SqliteCacheFacade.delete(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
            new String[]{pendingEntity.getId()});
  }
}
