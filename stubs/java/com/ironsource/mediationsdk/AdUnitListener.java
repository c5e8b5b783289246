// Stand-in for com.ironsource.mediationsdk.AdUnitListener (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class AdUnitListener {
    public void onTimerFired() {
    }
}
