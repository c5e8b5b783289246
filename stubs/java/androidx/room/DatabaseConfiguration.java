// Stand-in for androidx.room.DatabaseConfiguration: what a RoomDatabase is opened with.
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final List<RoomDatabase.Callback> callbacks;
    public final List<Migration> migrations;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final String copyFromAssetPath;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory,
                                 List<RoomDatabase.Callback> callbacks, List<Migration> migrations,
                                 boolean allowMainThreadQueries, boolean requireMigration, String copyFromAssetPath) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
        this.callbacks = callbacks;
        this.migrations = new ArrayList<>(migrations);
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.copyFromAssetPath = copyFromAssetPath;
    }

    /** The migrations that lead from one version to another, shortest hops first found; null when there is no path. */
    public List<Migration> findMigrationPath(int start, int end) {
        List<Migration> path = new ArrayList<>();
        int at = start;
        // Only upgrades are searched: when start is above end the loop never runs and null comes
        // back, whereas Room also finds downgrade paths.
        while (at < end) {
            Migration best = null;
            for (Migration m : migrations) {
                if (m.startVersion == at && m.endVersion <= end && m.endVersion > at
                        && (best == null || m.endVersion > best.endVersion)) {
                    best = m;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            at = best.endVersion;
        }
        return at == end ? path : null;
    }

    boolean hasMigration(Migration m) {
        for (Migration have : migrations) {
            if (have.startVersion == m.startVersion && have.endVersion == m.endVersion) {
                return true;
            }
        }
        return false;
    }
}
