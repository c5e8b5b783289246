// Stand-in for the ironSource lifecycle timer's expiry task (R8-lifted TimerTask of LifecycleTimer): when the
// timer fires it runs the timer's expire action.
package scheduling;

import com.ironsource.lifecycle.timer.LifecycleTimer;

import java.util.TimerTask;

public class ExpiryTask extends TimerTask {
    private final LifecycleTimer owner;

    public ExpiryTask(LifecycleTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.cancelTimer();
        owner.expireAction.run();
    }
}
