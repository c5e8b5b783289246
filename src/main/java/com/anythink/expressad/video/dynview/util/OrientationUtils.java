/*
 * Reads a campaign's template info to choose a screen orientation and a result code, and also
 * provides a URL query-flag check and a locale-dependent string builder. getResultCode relies on
 * isQueryFlagSet for template 904. applyOrientation and lockOrientation both use isLandscape to
 * keep the current orientation. Orientation requests use the ActivityInfo values 6 (sensor
 * landscape) and 7 (sensor portrait).
 */
package com.anythink.expressad.video.dynview.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.anythink.core.common.device.DeviceUtils;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.playercommon.FileUtil;

import app.util.AppUtils;

import java.util.List;

/**
 * 屏幕方向的统一处理
 */
public final class OrientationUtils {
    /**
     * Picks what goes in front of value by testing the device language's prefix against a chain of
     * decoded strings. The checks run in order, so the first match wins. The builder is then
     * passed to FileUtil.buildString with an empty first argument.
     */
    private static String buildNetworkParam(long value, Context context) {
        String language = DeviceUtils.getLanguage(context);
        StringBuilder sb = new StringBuilder();
        if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
            if (language.contains(AppUtils.decodeBase64Utf8("")) || language.contains(AppUtils.decodeBase64Utf8(""))) {
                sb.append(value);
            } else {
                sb.append(value);
            }
        } else {
            if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
                sb.append(value);
            } else {
                if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
                    sb.append(AppUtils.decodeBase64Utf8(""));
                    sb.append(value);
                } else {
                    if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
                        sb.append(value);
                    } else {
                        if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
                            sb.append(AppUtils.decodeBase64Utf8(""));
                            sb.append(value);
                        } else {
                            if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
                                sb.append(AppUtils.decodeBase64Utf8(""));
                                sb.append(value);
                            } else {
                                if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
                                    sb.append(AppUtils.decodeBase64Utf8(""));
                                    sb.append(value);
                                } else {
                                    sb.append(AppUtils.decodeBase64Utf8(""));
                                    sb.append(value);
                                }
                            }
                        }
                    }
                }
            }
        }

        String sb2 = FileUtil.buildString("", sb);
        return sb2;
    }
    public static int getResultCode(CampaignInfo campaignInfo) {
        // Starts at -3. The method returns 100 when the campaign or its template info is null, or
        // when the template id is not 302, 802 or 904. For example, id 302 returns -3, and id 904
        // returns -1 when the template URL's query flag is not set and -3 when it is.
        int code = -3;
        if (campaignInfo != null && campaignInfo.getTemplateInfo() != null) {
            int templateId = campaignInfo.getTemplateInfo().getId();
            if (templateId == 302 || templateId == 802) {
                return code;
            }
            if (templateId == 904) {
                if (!isQueryFlagSet(campaignInfo.getTemplateInfo().getUrl())) {
                    code = -1;
                }
                return code;
            }
        }
        return 100;
    }

    private static void lockOrientation(Activity activity) {
        // Keeps the orientation the activity currently has, but as the sensor variant, so the
        // screen can still turn between the two sides of that orientation.
        activity.setRequestedOrientation(isLandscape(activity) ? 6 : 7);
    }

    private static void applyOrientation(CampaignInfo campaignInfo, Activity activity) {

        if (campaignInfo != null && campaignInfo.getTemplateInfo() != null) {

            int orientationMode = campaignInfo.getTemplateInfo().getOrientation();
            // The mode is read before the activity is checked. A null or finishing activity turns
            // the call into a no-op.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // 1: 竖屏, 2: 横屏, 其他: 跟随当前方向
            switch (orientationMode) {
                // The order of the cases does not affect matching. default sits between the cases
                // but runs only for modes other than 1 and 2. For example, mode 0 stays landscape
                // when the device is currently landscape and otherwise goes portrait.
                case 2:
                    activity.setRequestedOrientation(6);
                    return;
                default:
                    if (isLandscape(activity)) {
                        activity.setRequestedOrientation(6);
                        return;
                    } else {
                        activity.setRequestedOrientation(7);
                        return;
                    }
                case 1:
                    activity.setRequestedOrientation(7);
                    return;
            }
        }
    }
    public static boolean isLandscape(Context context) {
        // Compares against Configuration.ORIENTATION_LANDSCAPE, which is 2. Square and undefined
        // orientations therefore count as not landscape.
        return context.getResources().getConfiguration().orientation == 2;
    }

    public static boolean isQueryFlagSet(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // Returns true only when the URL parses and its query parameter, named by a decoded
        // string, is non-empty and equals a decoded value. Empty input, a missing parameter or any
        // Throwable from parsing all give false.
        boolean flag = false;
        try {
            Uri uri = Uri.parse(str);
            if (uri != null) {
                String queryParameter = uri.getQueryParameter(AppUtils.decodeBase64Utf8(""));
                if (!TextUtils.isEmpty(queryParameter) && queryParameter.equals(AppUtils.decodeBase64Utf8(""))) {
                    return true;
                }
            }
            return flag;
        } catch (Throwable e) {
            return flag;
        }
    }

    private static boolean firstItemIsValid(List<CampaignInfo> list) {
        // Only the first element is checked. A null or empty list, or a null first element, counts
        // as invalid.
        if (list == null || list.size() <= 0) {
            return false;
        }

        com.anythink.expressad.foundation.model.CampaignInfo campaignInfo = list.get(0);

        if (campaignInfo != null) {

            return campaignInfo.isValid();
        }
        return false;
    }


    private static int getOrientationMode(CampaignInfo campaignInfo) {
        if (campaignInfo != null && campaignInfo.getTemplateInfo() != null) {

            return campaignInfo.getTemplateInfo().getOrientation();
        }
        // Falls back to 1 when the campaign or its template info is missing; applyOrientation
        // treats mode 1 as portrait.
        return 1;
    }
}
