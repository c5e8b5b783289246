// Stand-in for the ironSource TimeoutTimer's task (R8-lifted TimerTask): when the timeout is reached it tells
// the timer, which calls its listener.
package tasks;

import com.ironsource.mediationsdk.timer.TimeoutTimer;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {
    private final TimeoutTimer owner;

    public TimeoutTask(TimeoutTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onTimerFired();
    }
}
