// Stand-in for com.ironsource.lifecycle.LifecycleState (ironSource SDK internal).
package com.ironsource.lifecycle;

public class LifecycleState {

    public void addListener(LifecycleListener lifecycleListener) {
    }

    public boolean isForeground() {
        return false;
    }
}
