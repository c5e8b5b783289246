// Stand-in for com.ironsource.mediationsdk.logger.IronLog (ironSource SDK internal).
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public static final IronLog INTERNAL = null;
    public static final int API = 0;
    public static final int CALLBACK = 0;
    public void error(String s) {
    }
    public void verbose(String s) {
    }
    public void verbose(Object o) {
    }
}
