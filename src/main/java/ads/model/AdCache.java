package ads.model;

public final class AdCache {
    public static final AdCache INSTANCE;
    public String adId;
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
