/*
 * Room database for saved tabs, reached through a singleton built on first use in InstanceHolder.
 * saveTab turns a shared URL into a TabEntry and hands the insert to a shared executor, passing
 * the TabCallback on to the insert task.
 */
package com.mivinia.highspeed.park.ui.tab.room;

import com.mivinia.highspeed.park.DownloaderApp;

import app.io.TaskExecutor;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.tab.InsertTabRunnable;
import app.data.tab.TabDao;
import app.data.tab.TabEntry;

import app.util.AppUtils;

import app.share.ShareTarget;

public abstract class TabDatabase extends RoomDatabase {
  public static final int DEFAULT_INDEX;
  public static final int VERSION = 0;

  static {
    DEFAULT_INDEX = 0;
    AppUtils.decodeBase64Utf8("");
  }

  public static void saveTab(String shareUrl, TabCallback callback) {
    TabEntry tab = new TabEntry();
    tab.createdAt = System.currentTimeMillis();
    // The URL is stored as the title, and its type comes from ShareTarget's classification of that
    // same URL.
    tab.type = new ShareTarget(shareUrl).getType();
    tab.title = shareUrl;
    // Reading INSTANCE runs InstanceHolder's static initializer on first access, so the database
    // is built on the first save.
    TabDatabase db = InstanceHolder.INSTANCE;
    TaskExecutor.Holder.instance.execute(new InsertTabRunnable(db, callback, tab, 0));
  }

  public abstract TabDao getTabDao();

  public static final class InstanceHolder {
    public static final TabDatabase INSTANCE;
    static {
      RoomDatabase.Builder<TabDatabase> builder = Room.databaseBuilder(DownloaderApp.instance,
              TabDatabase.class, AppUtils.decodeBase64Utf8(""));
      String name = AppUtils.decodeBase64Utf8("");
      AppUtils.decodeBase64Utf8("");
      // Room copies this prepackaged database from the app's assets when the database file does
      // not exist yet.
      builder.createFromAsset(name);
      INSTANCE = builder.build();
    }
  }

  public interface TabCallback {
    void onSuccess();

    void onError();
  }
}
