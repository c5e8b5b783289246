// Stand-in for com.ironsource.mediationsdk.InstanceStates (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class InstanceStates {
    public static Object State;
}
