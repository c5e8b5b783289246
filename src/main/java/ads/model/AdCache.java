package ads.model;

import app.util.AppUtils;

public final class AdCache {
    public static final AdCache INSTANCE;
    // event name of the ad layer's own load errors (hidden, like the app's other event names)
    public String adId = AppUtils.decodeBase64Utf8("");
    // remote-config key of the placement table that registry.AdRegistry reads
    public String cacheConfig = "";

    public static final class InstanceHolder {
        public static final AdCache instance;

        static {
            instance = new AdCache();
        }
    }

    static {
        INSTANCE = InstanceHolder.instance;
    }
}
