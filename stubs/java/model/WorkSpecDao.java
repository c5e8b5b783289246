// Stand-in for androidx.work.impl.model.SystemIdInfoDao (invented name; WorkDatabase.w() hands it out).
package model;

public interface WorkSpecDao {
    SystemIdInfo getSystemIdInfo(String workSpecId);

    void insertSystemIdInfo(SystemIdInfo systemIdInfo);
}
