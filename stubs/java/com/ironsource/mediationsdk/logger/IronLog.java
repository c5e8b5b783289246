// Stand-in for com.ironsource.mediationsdk.logger.IronLog (ironSource SDK internal).
package com.ironsource.mediationsdk.logger;

public enum IronLog {
    INTERNAL, API, CALLBACK;

    /**
     * Empty here, so nothing is logged, unlike the SDK's IronLog, which writes each message to its
     * logger.
     */
    public void error(String s) {
    }

    public void warning(String s) {
    }

    public void verbose(String s) {
    }

    public void info(Object o) {
    }
}
