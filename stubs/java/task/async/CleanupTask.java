// Stand-in for the OMID SDK's empty-state task (inside the ad SDKs; invented name): forgets the view-hierarchy JSON
// last sent, so the next one goes out in full.
package task.async;

import app.exposure.ExposureContext;

public class CleanupTask extends BaseTask {
    public CleanupTask(ExposureContext context) {
        super(context);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        ((ExposureContext) callback).lastPayload = null;
        return null;
    }
}
