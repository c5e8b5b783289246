// Stand-in for com.ironsource.mediationsdk.adunit.controller.state.AdUnitState (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller.state;

public class AdUnitState {
    public boolean status;
    public static Object AdUnitStateValue;
    public Object interval;
    public Object delay;
}
