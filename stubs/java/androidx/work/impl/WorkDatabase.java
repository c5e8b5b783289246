// Stand-in for androidx.work.impl.WorkDatabase: WorkManager's Room database (w = its SystemIdInfo DAO).
package androidx.work.impl;

import androidx.room.RoomDatabase;

public abstract class WorkDatabase extends RoomDatabase {
    public abstract Object w();
}
