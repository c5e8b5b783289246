// Stand-in for com.anythink.core.common.device.AdInfoHelper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.device;

import android.content.Context;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.TrackingInfo;
import com.anythink.core.common.model.UnitGroup;
import com.anythink.core.config.PlacementConfig;
import java.util.Map;

public class AdInfoHelper {
    public static void applyExtras(Map<String, Object> map, TrackingInfo trackingInfo) {
    }

    public static TrackingInfo createOfferInfo(String s, String s2, String s3, PlacementConfig placementConfig, String s4, int i, int i2, int i3, Map<String, Object> map) {
        return null;
    }

    public static void fillFromPlacement(TrackingInfo trackingInfo, PlacementConfig placementConfig) {
    }

    public static void fillFromUnitGroup(TrackingInfo trackingInfo, AdCandidate adCandidate, int i, boolean b) {
    }

    public static void fillFromUnitGroup(UnitGroup unitGroup, AdCandidate adCandidate, int i, boolean b) {
    }

    public static void fillPlacementStats(Context context, TrackingInfo trackingInfo) {
    }
}
