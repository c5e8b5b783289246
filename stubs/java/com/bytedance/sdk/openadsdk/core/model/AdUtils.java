// Stand-in for Pangle SDK internal class AdUtils (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class AdUtils {
    public static boolean isDeepLinkAd(AdModel adModel) {
        return false;
    }

    public static boolean isReportEnabled(AdModel adModel) {
        return false;
    }

    public void start() {
    }

    public static boolean isVideoEndCard(AdModel adModel) {
        return false;
    }

    public static boolean isDirectEndCard(AdModel adModel) {
        return false;
    }

    public static boolean isImageAd(AdModel adModel) {
        return false;
    }

    public static boolean isLandingPageAd(AdModel adModel) {
        return false;
    }

    public static boolean isDirectClose(AdModel adModel) {
        return false;
    }

    public static boolean isTwoStep(AdModel adModel) {
        return false;
    }

    public static boolean hasSecondStep(AdModel adModel) {
        return false;
    }

    public static boolean isMaskEnabled(AdModel adModel) {
        return false;
    }
}
