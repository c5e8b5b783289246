// Stand-in for com.ironsource.mediationsdk.LoadWhileShowSupportState (ironSource SDK internal).
package com.ironsource.mediationsdk;

public enum LoadWhileShowSupportState {
    LOAD_WHILE_SHOW_BY_NETWORK, NONE;
}
