// Stand-in for com.ironsource.mediationsdk.adunit.controller.AdUnitStatus (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller;

public class AdUnitStatus {
    public static final int READY = 0;
    public static final int SHOWING = 0;
    public static final int READY_TO_LOAD = 0;
}
