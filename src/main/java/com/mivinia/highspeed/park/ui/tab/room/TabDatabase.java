package com.mivinia.highspeed.park.ui.tab.room;

import com.mivinia.highspeed.park.DownloaderApp;

import app.io.TaskExecutor;

import app.core.a0_2;
import app.core.b0_2;

import app.data.tab.InsertTabRunnable;
import app.data.tab.TabDao;
import app.data.tab.TabEntry;

import app.util.AppUtils;

import app.share.ShareTarget;

public abstract class TabDatabase extends b0_2 {
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
    AppUtils.decodeBase64Utf8("");
  }

  public static void saveTab(String shareUrl, TabCallback callback) {
    TabEntry tab = new TabEntry();
    tab.createdAt = System.currentTimeMillis();
    tab.type = new ShareTarget(shareUrl).getType();
    tab.title = shareUrl;
    TabDatabase db = InstanceHolder.INSTANCE;
    TaskExecutor.Holder.instance.execute(new InsertTabRunnable(db, callback, tab, 0));
  }

  public abstract TabDao getTabDao();

  public static final class InstanceHolder {
    public static final TabDatabase INSTANCE;
    static {
      b0_2.a_2 builder = a0_2.a(DownloaderApp.instance,
              TabDatabase.class, AppUtils.decodeBase64Utf8(""));
      String name = AppUtils.decodeBase64Utf8("");
      AppUtils.decodeBase64Utf8("");
      builder.r = name;
      INSTANCE = (TabDatabase) builder.b();
    }
  }

  public interface TabCallback {
    void onSuccess();

    void onError();
  }
}
