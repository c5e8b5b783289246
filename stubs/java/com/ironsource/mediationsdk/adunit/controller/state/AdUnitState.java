// Stand-in for com.ironsource.mediationsdk.adunit.controller.state.AdUnitState (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller.state;

public class AdUnitState {
    public AdUnitState.AdUnitStateValue status;
    public Object interval;
    public long delay;

    public enum AdUnitStateValue {
        IDLE, ON_SHOW, ON_CLOSE, SHOWING;
    }
}
