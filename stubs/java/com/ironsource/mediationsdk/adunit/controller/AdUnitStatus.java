// Stand-in for com.ironsource.mediationsdk.adunit.controller.AdUnitStatus (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller;

public enum AdUnitStatus {
    READY, SHOWING, READY_TO_LOAD;
}
