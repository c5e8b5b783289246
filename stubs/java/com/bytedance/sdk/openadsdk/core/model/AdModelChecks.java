// Stand-in for Pangle SDK internal class AdModelChecks (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class AdModelChecks {
    public static boolean isShowReportedOnce(AdModel adModel) {
        return false;
    }
}
