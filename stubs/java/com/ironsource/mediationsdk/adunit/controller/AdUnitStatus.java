// Stand-in for com.ironsource.mediationsdk.adunit.controller.AdUnitStatus (ironSource SDK internal): an ad unit's state.
package com.ironsource.mediationsdk.adunit.controller;

public enum AdUnitStatus {
    NONE, READY_TO_LOAD, READY, SHOWING
}
