// Stand-in for com.anythink.core.common.device.SignatureChecker (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.device;

import android.content.Context;

public class SignatureChecker {
    public SignatureChecker(Context context) {
    }

    public SignatureChecker.Status check(String s) {
        return null;
    }

    public String getSignature(String s) {
        return null;
    }

    public static enum Status {
        VALID;
    }
}
