// Stand-in for com.facebook.internal.AttributionIdentifiers (Companion.getAttributionIdentifiers): no advertising id is known here.
package com.facebook.internal;

import android.content.Context;

public final class AttributionIdentifiers {
    public static final Companion Companion = new Companion();

    public String attributionId;
    public String androidAdvertiserId;
    public boolean limitTracking;

    public static final class Companion {
        /**
         * Always returns a new object whose ids are null and limitTracking is false, without
         * reading the device.
         */
        public static AttributionIdentifiers getAttributionIdentifiers(Context context) {
            return new AttributionIdentifiers();
        }
    }
}
