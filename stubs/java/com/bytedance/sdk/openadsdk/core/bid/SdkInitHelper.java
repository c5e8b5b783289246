// Stand-in for Pangle SDK internal class SdkInitHelper (core bid): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.bid;

import android.content.Context;
import java.util.HashMap;
import session.PartnerInfo;

public class SdkInitHelper {
    public static String decrypt(String string) {
        return null;
    }

    public static void sendLog(HashMap<String,String> hashMap) {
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

    public static void initAsync(Context context) {
    }
}
