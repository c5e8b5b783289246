// Stand-in for com.anythink.core.common.device.SignatureChecker (AnyThink/TopOn SDK, internal).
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

    public static class Status {
        public static boolean VALID;
    }
}
