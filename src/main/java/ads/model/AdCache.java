package ads.model;

public final class AdCache {
    public static final AdCache instance;
    public String adId;

    public static final class InstanceHolder {
        public static final AdCache instance;

        static {
            instance = new AdCache();
        }
    }

    static {
        instance = InstanceHolder.instance;
    }
}
