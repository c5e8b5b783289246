// Stand-in for com.ironsource.mediationsdk.AdUnitListener (ironSource SDK internal): told when an ad unit's timer fires.
package com.ironsource.mediationsdk;

public interface AdUnitListener {
    void onTimerFired();
}
