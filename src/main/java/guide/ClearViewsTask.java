/*
 * When run, removes every child view from the container in the guide activity's binding;
 * GuideAdListener schedules it on the main thread after a delay.
 */
package guide;

import app.databinding.GuideBinding;

public final class ClearViewsTask implements Runnable {
    public final GuideAdListener listener;

    public ClearViewsTask(GuideAdListener guideAdListener) {
        this.listener = guideAdListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((GuideBinding) this.listener.activity.binding).container.removeAllViews();
    }
}
