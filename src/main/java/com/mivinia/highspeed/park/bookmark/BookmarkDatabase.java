package com.mivinia.highspeed.park.bookmark;

import com.mivinia.highspeed.park.DownloaderApp;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.record.RecordDao;
import app.util.AppUtils;

public abstract class BookmarkDatabase extends RoomDatabase {
    public static final int schemaVersion;

    static {
        schemaVersion = 0;
        AppUtils.decode("");
    }

    public abstract RecordDao getBookmarkDao();

    public interface DatabaseCallback {}

    public static final class InstanceHolder {
        public static final BookmarkDatabase INSTANCE;

        static {
            RoomDatabase.Builder<BookmarkDatabase> callback = Room.databaseBuilder(DownloaderApp.instance, BookmarkDatabase.class,
                    AppUtils.decode(""));
            String assetPath = AppUtils.decode("");
            AppUtils.decode("");
            callback.createFromAsset(assetPath);
            INSTANCE = (BookmarkDatabase) callback.build();
        }
    }
}
