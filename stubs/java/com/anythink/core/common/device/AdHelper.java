// Stand-in for com.anythink.core.common.device.AdHelper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.device;

import android.content.Context;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.TrackingInfo;
import com.anythink.core.common.model.UnitGroup;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdHelper {
    public static String generateRequestId(Context context) {
        return null;
    }

    public static double getEcpm(AdCandidate adCandidate) {
        return 0;
    }

    public static String getPlaceholder() {
        return null;
    }

    public static void insertSorted(List<AdCandidate> list, AdCandidate adCandidate, boolean b) {
    }

    public static void insertSorted(CopyOnWriteArrayList<AdCandidate> copyOnWriteArrayList, AdCandidate adCandidate, boolean b) {
    }

    public static boolean isOldSdkVersion() {
        return false;
    }

    public static Object joinKey(String s, Object o, long l) {
        return null;
    }

    public static String mapNetworkType(String s) {
        return null;
    }

    public static void putIfValid(Map<String, Object> map, TrackingInfo trackingInfo) {
    }

    public static void putIfValid(Map<String, Object> map, UnitGroup unitGroup) {
    }
}
