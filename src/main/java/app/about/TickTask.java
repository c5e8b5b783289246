/*
 * Adds one to the owning view model's clickCount each time its Timer fires, running on the Timer's
 * thread.
 */
package app.about;

import java.util.TimerTask;

public final class TickTask extends TimerTask {
    public final AboutViewModel owner;

    public TickTask(AboutViewModel aboutViewModel) {
        this.owner = aboutViewModel;
    }

    @Override
    public final void run() {
        this.owner.clickCount++;
    }
}
