// Stand-in for com.ironsource.mediationsdk.adunit.controller.state.AdUnitState (ironSource SDK internal): when an
// ad unit's reload timer runs (status) and its interval and delay.
package com.ironsource.mediationsdk.adunit.controller.state;

public class AdUnitState {
    public final AdUnitStateValue status;
    public final long interval;
    public final long delay;

    public AdUnitState(AdUnitStateValue status, long interval, long delay) {
        this.status = status;
        this.interval = interval;
        this.delay = delay;
    }

    public enum AdUnitStateValue {
        IDLE, ON_SHOW, ON_CLOSE, SHOWING
    }
}
