// Stand-in for com.ironsource.mediationsdk.InterstitialCallbacks (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class InterstitialCallbacks {
    public static Object getInstance() {
        return null;
    }
}
