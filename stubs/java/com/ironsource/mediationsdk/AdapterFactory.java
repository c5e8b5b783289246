// Stand-in for com.ironsource.mediationsdk.AdapterFactory (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class AdapterFactory {
    public static Object getInstance() {
        return null;
    }
}
