// Stand-in for com.ironsource.mediationsdk.AdapterRepository (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class AdapterRepository {
    public static Object getInstance() {
        return null;
    }
}
