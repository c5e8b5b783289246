// Stand-in for com.ironsource.mediationsdk.utils.PriorityConfig (ironSource SDK internal).
package com.ironsource.mediationsdk.utils;

public class PriorityConfig {
    private static final PriorityConfig INSTANCE = new PriorityConfig();

    public static PriorityConfig getInstance() {
        return INSTANCE;
    }

    public int getPriority(int i) {
        return 0;
    }
}
