// Stand-in for com.ironsource.environment.ContextProvider (ironSource SDK internal): gives the SDK the app context
// (the running Application).
package com.ironsource.environment;

import android.app.Application;
import android.content.Context;

public class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
