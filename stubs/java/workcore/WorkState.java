// Stand-in for androidx.work.WorkInfo.State (invented name).
package workcore;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
