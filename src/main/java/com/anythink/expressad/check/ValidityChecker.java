/*
 * Holds state constants and a default timeout, and decides whether a campaign counts as valid.
 */
package com.anythink.expressad.check;

import app.util.AppUtils;

import com.anythink.expressad.foundation.model.CampaignInfo;

/**
 * @Description 有效性检查信息
 */
public final class ValidityChecker {
    private static String keyA = AppUtils.decodeBase64Utf8("");
    private static String keyB = AppUtils.decodeBase64Utf8("");
    public static int STATE_ON = 1;
    public static int STATE_OFF = 2;
    public static int DEFAULT_TIMEOUT = 1500;

    public static boolean isValid(CampaignInfo campaignInfo) {
        // Valid only when the campaign is non-null, its state is exactly 1 and its flag is
        // non-zero; state 1 with flag 0 gives false.
        boolean valid = campaignInfo != null && campaignInfo.getState() == 1 && campaignInfo.getFlag() != 0;
        return valid;
    }

}
