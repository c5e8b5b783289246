/*
 * Copies a filled-in Builder into final fields, deriving a few of them on the way, and bundles the
 * builder's title and subtitle into an AdConfigHolder. There is no build method: callers set the
 * public builder fields and pass the builder to the constructor, after which later builder changes
 * have no effect on the config.
 */
package config;

// The app's ad and tracking setup, built once in DownloaderApp.onCreate and handed to every ad provider.
public final class AdConfig {
    public final String appKey;
    public final String channel;
    public final boolean debug;
    public final boolean testMode;
    public final String appId;
    public final boolean useDefaultAppId;
    public final String path;
    public final String tag;
    public final String address;
    public final String endpoint;
    public final String suffix;
    public final String host;
    public final String extra;
    public final String extraValue;
    public final long delayMillis;
    public final AdConfigHolder settings;

    public AdConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.channel = builder.channel;
        this.debug = builder.debug;
        // testMode is a copy of debug, so the two always agree.
        this.testMode = builder.debug;
        // appId and address both come from builder.address; with the builder's default empty
        // address, useDefaultAppId is true.
        this.appId = builder.address;
        this.useDefaultAppId = builder.address == null || builder.address.isEmpty();
        // Builder names differ from the field names here: prefix becomes path and label becomes
        // tag.
        this.path = builder.prefix;
        this.tag = builder.label;
        this.address = builder.address;
        this.endpoint = builder.endpoint;
        this.suffix = builder.suffix;
        this.host = builder.host;
        this.extra = builder.extra;
        this.extraValue = builder.extraValue;
        this.delayMillis = builder.delayMillis;
        // title and subtitle become the holder's tracker key and token, in that order.
        this.settings = new AdConfigHolder(builder.title, builder.subtitle);
    }

    public static final class Builder {
        public String appKey = "";
        public String channel = "";
        public boolean debug;
        public String title = "";
        public String subtitle = "";
        public String label = "";
        public String address = "";
        public String endpoint = "";
        public String suffix = "";
        public String host = "";
        public String extra = "";
        public String prefix = "";
        public String extraValue = "";
        /**
         * The default delay is 3000 ms, three seconds.
         */
        public long delayMillis = 3000L;
    }
}
