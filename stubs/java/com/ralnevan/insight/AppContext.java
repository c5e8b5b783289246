// Stand-in for com.ralnevan.insight.AppContext (crash SDK internal): the SDK's app context (the same one AppContext2
// gives).
package com.ralnevan.insight;

import android.content.Context;

public class AppContext {
    public static Context getContext() {
        return AppContext2.getContext();
    }
}
