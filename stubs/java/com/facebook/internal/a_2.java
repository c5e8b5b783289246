// Stand-in for com.facebook.internal.AttributionIdentifiers (R8 name; f = Companion, a_3.a = getAttributionIdentifiers): no advertising id is known here.
package com.facebook.internal;

import android.content.Context;

public final class a_2 {
    public static final a_3 f = new a_3();

    public String attributionId;
    public String androidAdvertiserId;
    public boolean limitTracking;

    public static final class a_3 {
        public static a_2 a(Context context) {
            return new a_2();
        }
    }
}
