/*
 * Sends a tracking URL taken from an ad model's extra map after substituting placeholders, but
 * only when the map's interaction-type entry parses to 2. Both methods share the same guards: a
 * null model or map, a missing type, a type other than 2 or an empty URL returns silently. Any
 * parse, cast or send exception is caught and logged at debug level.
 */
package com.bytedance.sdk.openadsdk.util;

import android.text.TextUtils;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.util.Map;

public class TrackUrlUtils {

    /**
     * 交互类型为2时，替换链接中的占位符后发送
     */
    public static void sendTrackUrl(AdModel model, Double percent) {
        // Checked before the try because these nulls would otherwise throw outside the catch.
        if (model == null || model.getExtraMap() == null) {
            return;
        }
        Map<String, Object> extra = model.getExtraMap();
        try {
            // The type may be stored as any object; toString plus parseInt accepts both Integer 2
            // and "2", while "2.0" throws and is logged.
            Object interActionType = model.getExtraMap().get(AppUtils.decodeBase64Utf8(""));
            if (interActionType == null) {
                return;
            }
            if (Integer.parseInt(interActionType.toString()) != 2) {
                return;
            }
            // A non-String value throws ClassCastException here, which is caught and logged.
            String url = (String) extra.get(AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(url)) {
                return;
            }

            String newUrl = url;
            if (percent != null) {
                // replace substitutes every occurrence; String.valueOf gives "0.5" for 0.5 and
                // "1.0" for 1.0. A null percent leaves the placeholder in the URL.
                newUrl = newUrl.replace(AppUtils.decodeBase64Utf8(""), String.valueOf(percent));
            }
            // The sender comes from AppContext, which decides how and when the request goes out.
            AppContext.getUrlSender().send(newUrl);
        } catch (Throwable e) {
            Logger2.d(AppUtils.decodeBase64Utf8(""));
        }
    }


    /**
     * 交互类型为2时，替换链接中的多个占位符后发送
     */
    public static void sendTrackUrlWithParams(AdModel model, Double longizoom, String up_x, String down_x) {
        // Same guards as sendTrackUrl, placed before the try for the same reason.
        if (model == null || model.getExtraMap() == null) {
            return;
        }
        Map<String, Object> extra = model.getExtraMap();
        try {
            Object interActionType = model.getExtraMap().get(AppUtils.decodeBase64Utf8(""));
            if (interActionType == null) {
                return;
            }
            if (Integer.parseInt(interActionType.toString()) != 2) {
                return;
            }
            String url = (String) extra.get(AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(url)) {
                return;
            }

            String newUrl = url;
            // Substitutions run in order on the running result, so text inserted by an earlier one
            // can be matched by a later placeholder; each null argument leaves its placeholder
            // untouched.
            if (longizoom != null) {
                newUrl = newUrl.replace(AppUtils.decodeBase64Utf8(""), String.valueOf(longizoom));
            }
            if (up_x != null) {
                newUrl = newUrl.replace(AppUtils.decodeBase64Utf8(""), up_x);
            }
            if (down_x != null) {
                newUrl = newUrl.replace(AppUtils.decodeBase64Utf8(""), down_x);
            }
            // Sent even if no placeholder was replaced.
            AppContext.getUrlSender().send(newUrl);
        } catch (Throwable e) {
            Logger2.d(AppUtils.decodeBase64Utf8(""));
        }
    }

}
