// Stand-in for com.ralnevan.insight.runtime.ExpireConfig (crash SDK internal).
package com.ralnevan.insight.runtime;

public class ExpireConfig {

    public static long getExpireMillis(String s) {
        return 0L;
    }
}
