// Stand-in for com.ironsource.mediationsdk.adunit.controller.listener.AdUnitInteractionListener (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller.listener;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdInteractionAdapter;
import com.ironsource.mediationsdk.adunit.controller.AdUnitStatus;
import com.ironsource.mediationsdk.adunit.smash.base.AdUnitSmash;
import com.ironsource.mediationsdk.adunit.smash.base.InteractiveSmash;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.Placement;
import java.util.List;

public interface AdUnitInteractionListener {
    Object lock = null;
    String status = "";
    boolean requiresNetwork = false;
    Object cache = null;
    Placement placement = null;
    Object config = null;
    Object showHandler = null;
    Object loadWhileShowSupport = null;
    Object instances = null;
    Object loadId = null;
    Object smashStates = null;
    List impressionDataListeners = null;
    Object adUnitHolder = null;
    Object adTimer = null;
    Object adSize = null;
    Object expiryDelay = null;
    Object timeout = null;
    boolean isReadyToShow();
    String getLoadedInstanceNames();
    String getInstanceId();
    String tag(String s);
    void onAdShowSuccess(InteractiveSmash<?> interactiveSmash);
    void updateAvailability(boolean b, boolean b2);
    void onAdShowFailed(IronSourceError ironSourceError, InteractiveSmash<?> interactiveSmash);
    void onAdVisible(InteractiveSmash<?> interactiveSmash);
    void onAdStarted(InteractiveSmash<?> interactiveSmash);
    void onAdEnded(InteractiveSmash<?> interactiveSmash);
    void onAdClosed(InteractiveSmash<?> interactiveSmash);
    String getTag();
    BaseAdInteractionAdapter createAdapter(NetworkSettings networkSettings, IronSource.AD_UNIT aD_UNIT);
    AdUnitSmash createAdInstance(NetworkSettings networkSettings, BaseAdAdapter baseAdAdapter, int i, String s);
    void setStatus(int i);
    void setStatus(AdUnitStatus adUnitStatus);
}
