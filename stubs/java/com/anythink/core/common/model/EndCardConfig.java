// Stand-in for com.anythink.core.common.model.EndCardConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class EndCardConfig {
    public void setEndCardA(String s) {
    }

    public void setEndCardB(String s) {
    }

    public void setEndCardC(String s) {
    }

    public void setEndCardD(String s) {
    }

    public void setEndCardE(String s) {
    }

    public void setEndCardF(String s) {
    }

    public void setEndCardG(String s) {
    }

    public void setEndCardH(String s) {
    }
}
