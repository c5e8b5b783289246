// Stand-in for com.ironsource.environment.ContextProvider (ironSource SDK internal).
package com.ironsource.environment;

import android.content.Context;

public class ContextProvider {
    public static Context getInstance() {
        return null;
    }
}
