// Stand-in for com.ironsource.mediationsdk.logger.IronSourceLoggerManager (ironSource SDK internal).
package com.ironsource.mediationsdk.logger;

public class IronSourceLoggerManager {

    public static IronSourceLogger getLogger() {
        // Null here, unlike the SDK, which returns its shared logger, so calling log on the result
        // throws NullPointerException.
        return null;
    }
}
