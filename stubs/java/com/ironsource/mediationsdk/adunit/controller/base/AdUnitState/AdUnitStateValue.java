// Stand-in for com.ironsource.mediationsdk.adunit.controller.base.AdUnitState.AdUnitStateValue (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller.base.AdUnitState;

public class AdUnitStateValue {
    public static final boolean SHOWING = false;
}
