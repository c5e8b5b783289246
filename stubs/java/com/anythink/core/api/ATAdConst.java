// Stand-in for com.anythink.core.api.ATAdConst (AnyThink/TopOn public API): the constants the SDK code names.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        USD, RMB_CENT
    }
}
