// Stand-in for com.ironsource.mediationsdk.adunit.smash.base.InteractiveSmash (ironSource SDK internal): a network
// instance whose ad shows full screen. Nothing is ever loaded, so it is never available; show() reports failure.
package com.ironsource.mediationsdk.adunit.smash.base;

import com.ironsource.mediationsdk.adunit.controller.listener.AdUnitInteractionListener;
import com.ironsource.mediationsdk.adunit.smash.SmashConfig;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public class InteractiveSmash<Adapter> extends AdUnitSmash<Adapter> {
    public final AdUnitInteractionListener listener;
    public boolean selected;
    public String error;

    public InteractiveSmash(SmashConfig config, Adapter adapter, AdUnitInteractionListener listener) {
        super(config, adapter);
        this.listener = listener;
    }

    public String getName() {
        return getNetworkName();
    }

    public String getLogName() {
        return getName() + " " + getInstanceKey();
    }

    public String getInstanceKey() {
        return getCacheKey() + ":" + getName();
    }

    public String getLoadId() {
        return "";
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    public String getError() {
        return error;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void release() {
    }

    public void show(Placement placement) {
        listener.onAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "no ad loaded"), this);
    }
}
