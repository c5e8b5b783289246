/*
 * Holds the event type names against which AdEvent.isSupported checks, plus a separate equality
 * test, isKnownEventType, that compares against its own decoded names.
 */
package com.bytedance.sdk.openadsdk.event;

import app.util.AppUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdEventTypes {
    public static final Set<String> eventTypes = new HashSet<>(Arrays.asList(new String[]{AppUtils.decode(""),
            AppUtils.decode(""), AppUtils.decode("")}));

    public static boolean isKnownEventType(String adEvent) {
        return AppUtils.decode("").equals(adEvent) || AppUtils.decode("").equals(adEvent) || AppUtils.decode("").equals(adEvent) || AppUtils.decode("").equals(adEvent);
    }
}
