// Stand-in for com.ironsource.mediationsdk.InstanceStates (ironSource SDK internal): what happened to a mediated
// instance, kept per instance name.
package com.ironsource.mediationsdk;

public class InstanceStates {
    public enum State {
        SHOWN, SHOW_FAILED
    }
}
