// Stand-in for com.anythink.core.api.ATAdConst (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

public class ATAdConst {
    public static class CURRENCY {
        public static ATAdConst.CURRENCY RMB_CENT;
        public static ATAdConst.CURRENCY USD;
    }
}
