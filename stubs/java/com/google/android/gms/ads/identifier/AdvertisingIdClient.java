// Stand-in for com.google.android.gms.ads.identifier.AdvertisingIdClient: answers the zeroed id with ad tracking limited; nothing is asked of Play services.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws java.io.IOException {
        // Always returns one fixed Info with tracking limited. The real client queries Play
        // services for the device's id.
        return new Info("00000000-0000-0000-0000-000000000000", true);
    }
}
