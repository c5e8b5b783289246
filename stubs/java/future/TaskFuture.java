// Stand-in for a task completion's failure callbacks (invented name; FailureCallback, FailureListener.onFailure).
package future;

public final class TaskFuture {
    public interface FailureCallback {
    }

    public interface FailureListener extends FailureCallback {
        void onFailure(Exception e);
    }
}
