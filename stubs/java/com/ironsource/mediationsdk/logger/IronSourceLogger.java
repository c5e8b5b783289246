// Stand-in for com.ironsource.mediationsdk.logger.IronSourceLogger (ironSource SDK internal).
package com.ironsource.mediationsdk.logger;

public class IronSourceLogger {

    public void log(IronSourceLogger.IronSourceTag ironSourceTag, String s, int i) {
    }

    public enum IronSourceTag {
        NATIVE;
    }
}
