// Stand-in for com.ironsource.mediationsdk.adunit.controller.AbstractAdUnit (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller;

import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.NetworkSettings;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AbstractAdUnit<T, U> {
    public Object services;
    public Object config;
    public AbstractAdUnit(AdUnitConfig adUnitConfig, Set<ImpressionDataListener> set, IronSourceSegment ironSourceSegment) {
    }
    public HashMap buildParams(AdapterBaseInterface adapterBaseInterface, NetworkSettings networkSettings) {
        return null;
    }
    public void notifyTokens(Map map, List list, String s) {
    }
}
