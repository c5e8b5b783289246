/*
 * Lazily created singleton: the nested InstanceHolder's static initializer builds the one
 * instance, which instance copies.
 */
package ads.model;

public final class AdConfigHolder {
    public static final AdConfigHolder instance;

    public static final class InstanceHolder {
        public static final AdConfigHolder instance;

        static {
            instance = new AdConfigHolder();
        }
    }

    static {
        instance = InstanceHolder.instance;
    }
}
