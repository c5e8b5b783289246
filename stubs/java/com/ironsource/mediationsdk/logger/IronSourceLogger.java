// Stand-in for com.ironsource.mediationsdk.logger.IronSourceLogger (ironSource SDK internal).
package com.ironsource.mediationsdk.logger;

public class IronSourceLogger {
    public static Object IronSourceTag;
}
