/*
 * Pairs the two tracker credentials, fixed at construction, with remote-config key names that
 * start empty and are assigned afterwards.
 */
package config;

// The remote-config keys and the tracker credentials of an AdConfig.
public final class AdConfigHolder {
    public final String trackerKey;
    public final String trackerToken;
    public String loaderKey = "";
    public String settingsKey = "";
    public String remoteKey = "";
    public String notificationKey = "";
    public String cacheConfig = "";
    /**
     * The load-limit settings are held as strings, even the ones that carry numbers.
     */
    public String loadLimitCooldownMillis = "";
    public String loadLimitCount = "";
    public String loadLimitInterval = "";

    public AdConfigHolder(String trackerKey, String trackerToken) {
        this.trackerKey = trackerKey;
        this.trackerToken = trackerToken;
    }
}
