// Stand-in for the OMID SDK's tree-walker task context (inside the ad SDKs; invented name): the task queue and the
// view-hierarchy JSON last sent, so an unchanged one is not sent again.
package app.exposure;

import org.json.JSONObject;

import task.async.BaseTask;
import task.async.TaskQueue;

public class ExposureContext implements BaseTask.Callback {
    public final TaskQueue taskQueue;
    public JSONObject lastPayload;

    public ExposureContext(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }
}
