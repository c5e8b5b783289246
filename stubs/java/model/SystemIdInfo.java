// Stand-in for androidx.work.impl.model.SystemIdInfo (invented package): the AlarmManager id kept for a work spec.
package model;

public class SystemIdInfo {
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
