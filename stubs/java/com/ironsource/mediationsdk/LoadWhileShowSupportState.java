// Stand-in for com.ironsource.mediationsdk.LoadWhileShowSupportState (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class LoadWhileShowSupportState {
    public static final int LOAD_WHILE_SHOW_BY_NETWORK = 0;
    public static final int NONE = 0;
}
