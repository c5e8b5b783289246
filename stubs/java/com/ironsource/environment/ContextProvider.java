// Stand-in for com.ironsource.environment.ContextProvider (ironSource SDK internal): gives the SDK the app context
// (the running Application).
package com.ironsource.environment;

import android.content.Context;

public class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return com.ralnevan.insight.AppContext2.getContext();
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
