// Stand-in for com.ironsource.mediationsdk.utils.ShowCounter (ironSource SDK internal).
package com.ironsource.mediationsdk.utils;

public class ShowCounter {
    public static ShowCounter getInstance() {
        return null;
    }
}
