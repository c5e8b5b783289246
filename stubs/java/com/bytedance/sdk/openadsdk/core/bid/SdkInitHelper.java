// Stand-in for Pangle SDK internal class SdkInitHelper (core bid): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.bid;

import android.content.Context;
import java.util.HashMap;
import p14m.R1313;
import p14m.R521;
import session.PartnerInfo;

public class SdkInitHelper {
    public static String decrypt(String string) {
        return null;
    }

    public static R521 sendLog(HashMap<String,String> hashMap) {
        return null;
    }

    public static boolean isReady() {
        return false;
    }

    public static PartnerInfo getSdkConfig() {
        return null;
    }

    public static String getKey() {
        return null;
    }

    public static R1313 initAsync(Context context) {
        return null;
    }
}
