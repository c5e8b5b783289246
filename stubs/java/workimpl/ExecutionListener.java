// Stand-in for androidx.work.impl.ExecutionListener (invented package): told when a work spec finished executing.
package workimpl;

public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
