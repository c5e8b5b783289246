// Stand-in for com.ironsource.lifecycle.LifecycleListener (ironSource SDK internal).
package com.ironsource.lifecycle;

public interface LifecycleListener {

    void onPaused();

    void onResumed();
}
