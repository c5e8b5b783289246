// Stand-in for com.ironsource.environment.ContextProvider (ironSource SDK internal).
package com.ironsource.environment;

public class ContextProvider {
    public static Object getInstance() {
        return null;
    }
}
