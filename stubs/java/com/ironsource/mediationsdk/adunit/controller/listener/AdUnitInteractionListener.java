// Stand-in for com.ironsource.mediationsdk.adunit.controller.listener.AdUnitInteractionListener (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller.listener;

import com.ironsource.mediationsdk.model.Placement;

public interface AdUnitInteractionListener {
    Object lock = null;
    boolean status = false;
    boolean requiresNetwork = false;
    Object cache = null;
    Placement placement = null;
    Object config = null;
    Object showHandler = null;
    Object loadWhileShowSupport = null;
    Object instances = null;
    Object loadId = null;
    Object smashStates = null;
    Object impressionDataListeners = null;
    Object adUnitHolder = null;
    Object adTimer = null;
    Object adSize = null;
    Object expiryDelay = null;
    Object timeout = null;
    Object getInstanceId();
    Object tag(String s);
    void updateAvailability(boolean b, boolean b2);
    void setStatus(int i);
}
