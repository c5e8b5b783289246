// Stand-in for Pangle SDK internal class AdModelUtils (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

import com.bytedance.sdk.openadsdk.core.interaction.BaseClickHandler;

public class AdModelUtils {
    public static boolean isEnabled(AdModel adModel) {
        return false;
    }

    public static boolean hasVideo(AdModel adModel) {
        return false;
    }

    public static boolean isSpecialType(AdModel adModel) {
        return false;
    }

    public static boolean isPlayableMode(AdModel adModel) {
        return false;
    }

    public static boolean shouldSkip(AdModel adModel) {
        return false;
    }

    public static boolean isPlayableAd(AdModel adModel) {
        return false;
    }

    public static boolean isCountdownAd(AdModel adModel) {
        return false;
    }

    public static boolean isPlayable(AdModel adModel) {
        return false;
    }

    public static boolean isExcluded(AdModel adModel) {
        return false;
    }

    public static boolean isCacheable(AdModel adModel) {
        return false;
    }

    public static boolean isZipCacheable(AdModel adModel) {
        return false;
    }

    public static boolean isPlayableEndCard(AdModel adModel) {
        return false;
    }

    public static boolean isMuteSupported(AdModel adModel) {
        return false;
    }

    public static boolean isEndCardType(AdModel adModel) {
        return false;
    }

    public static boolean isTimedClose(AdModel adModel) {
        return false;
    }

    public static boolean isPlayableWaitEnabled(AdModel adModel) {
        return false;
    }

    public static boolean shouldDisableCtaMask(AdModel adModel) {
        return false;
    }

    public static boolean isInteractiveAd(AdModel adModel) {
        return false;
    }

    public static boolean canOpenDirectly(AdModel adModel) {
        return false;
    }
}
