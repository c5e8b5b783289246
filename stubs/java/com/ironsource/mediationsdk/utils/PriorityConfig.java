// Stand-in for com.ironsource.mediationsdk.utils.PriorityConfig (ironSource SDK internal).
package com.ironsource.mediationsdk.utils;

public class PriorityConfig {
    public static PriorityConfig getInstance() {
        return null;
    }
    public int getPriority(int i) {
        return 0;
    }
}
