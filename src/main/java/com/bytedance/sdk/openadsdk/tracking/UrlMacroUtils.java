/*
 * Expands placeholder macros in tracking URLs, where each placeholder is a string decoded from
 * Base64 at call time and swapped for a runtime value such as the current time in milliseconds, a
 * city code, ad fields, a value cached in PrefsStore or the URL-encoded user agent. replaceMacros
 * covers the time and city macros, and replaceMacrosWithAd adds the ad-related ones after them.
 * Both return a new list in input order and, when asked, pass each URL last through
 * replaceTimeAndRandom, which fills in a random long and the time. Nothing is kept between calls.
 */
package com.bytedance.sdk.openadsdk.tracking;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.AdUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;

import app.util.AppUtils;

import com.com.bytedance.overseas.sdk.prefs.PrefsStore;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * URL 宏替换工具类
 * 处理URL中的宏占位符替换
 *
 */
public class UrlMacroUtils {

    /**
     * 将类型值映射为宏替换用的数值
     * @param needType 类型值
     * @return 2、3、4 原样返回，5 和 15 返回 5，其余返回 -1
     */
    private static int mapType(int needType) {
        // Values 2, 3 and 4 pass through unchanged, and 5 and 15 both become 5; any other value,
        // e.g. 0 or 7, reaches the else-if and gives -1.
        if (needType == 2) {
            return 2;
        } else if (needType == 3) {
            return 3;
        } else if (needType == 4) {
            return 4;
        } else if (needType != 5 && needType != 15) {
            return -1;
        } else {
            return 5;
        }
    }

    /**
     * 替换URL中的时间戳和随机数宏
     * @param url 原始URL
     * @return 替换后的URL
     */
    private static String replaceTimeAndRandom(String url) {
        // Null or empty URLs are returned as given, without creating a random generator.
        if (!TextUtils.isEmpty(url)) {
            try {
                // nextLong can be negative, so the substituted text may start with a minus sign.
                Random random = new SecureRandom();
                String randomPlaceholder = AppUtils.decodeBase64Utf8("");
                // String.replace swaps every occurrence, so a placeholder repeated in one URL gets
                // the same random value each time.
                url = url.replace(randomPlaceholder, String.valueOf(random.nextLong()));
                String timePlaceholder = AppUtils.decodeBase64Utf8("");
                url = url.replace(timePlaceholder, String.valueOf(System.currentTimeMillis()));
            } catch (Exception e) {
                // On failure only the stack trace is printed, and url is returned with whatever
                // replacements finished before the exception.
                e.printStackTrace();
            }
        }
        return url;
    }

    /**
     * 替换URL列表中的宏
     * @param urls 原始URL列表
     * @param replaceTimeRandom 是否替换时间戳和随机数
     * @return 替换后的URL列表
     */
    public static List<String> replaceMacros(List<String> urls, boolean replaceTimeRandom) {
        // The city code is looked up once per call, before the null check, and shared by every URL
        // in the list.
        String cityCode = AdUtils.getCityCode(AppContext.getContext());

        // A null list yields a new empty list rather than null, so callers can iterate the result
        // directly.
        if (urls == null) {
            return new ArrayList<>();
        }

        ArrayList<String> result = new ArrayList<>();

        // Each element must be non-null, because contains is called on it directly.
        for (String url : urls) {
            // Either of the two time placeholders enters the branch, and both are then filled from
            // one timestamp, so two time macros in the same URL always agree.
            if (url.contains(AppUtils.decodeBase64Utf8("")) ||
                    url.contains(AppUtils.decodeBase64Utf8(""))) {
                long currentTime = System.currentTimeMillis();
                url = url.replace(AppUtils.decodeBase64Utf8(""), String.valueOf(currentTime));
                url = url.replace(AppUtils.decodeBase64Utf8(""), String.valueOf(currentTime));
            }
            // When no city code is available, the city placeholders stay in the URL untouched.
            if (url.contains(AppUtils.decodeBase64Utf8("")) ||
                    url.contains(AppUtils.decodeBase64Utf8(""))) {
                if (!TextUtils.isEmpty(cityCode)) {
                    url = url.replace(AppUtils.decodeBase64Utf8(""), cityCode);
                    url = url.replace(AppUtils.decodeBase64Utf8(""), cityCode);
                }
            }

            if (replaceTimeRandom) {
                url = replaceTimeAndRandom(url);
            }

            // One output entry is added per input URL, in the same order.
            result.add(url);
        }

        return result;
    }

    /**
     * 替换URL列表中的宏（包含广告相关参数）
     * @param urls 原始URL列表
     * @param replaceTimeRandom 是否替换时间戳和随机数
     * @param adModel 广告模型
     * @return 替换后的URL列表
     */
    public static List<String> replaceMacrosWithAd(List<String> urls, boolean replaceTimeRandom, AdModel adModel) {
        // Time and city handling match replaceMacros, and the ad-specific macros then follow in a
        // fixed order, each only if its placeholder is present.
        String cityCode = AdUtils.getCityCode(AppContext.getContext());

        if (urls == null) {
            return new ArrayList<>();
        }

        ArrayList<String> result = new ArrayList<>();

        for (String url : urls) {
            if (url.contains(AppUtils.decodeBase64Utf8("")) ||
                    url.contains(AppUtils.decodeBase64Utf8(""))) {
                long currentTime = System.currentTimeMillis();
                url = url.replace(AppUtils.decodeBase64Utf8(""), String.valueOf(currentTime));
                url = url.replace(AppUtils.decodeBase64Utf8(""), String.valueOf(currentTime));
            }

            if (url.contains(AppUtils.decodeBase64Utf8("")) ||
                    url.contains(AppUtils.decodeBase64Utf8(""))) {
                if (!TextUtils.isEmpty(cityCode)) {
                    url = url.replace(AppUtils.decodeBase64Utf8(""), cityCode);
                    url = url.replace(AppUtils.decodeBase64Utf8(""), cityCode);
                }
            }

            // The ad-id macro stays in place when adModel is null or its ad id is empty.
            if (url.contains(AppUtils.decodeBase64Utf8("")) &&
                    adModel != null && !TextUtils.isEmpty(adModel.getAdId())) {
                url = url.replace(AppUtils.decodeBase64Utf8(""), adModel.getAdId());
            }

            // The macro becomes mapType of needType, e.g. needType 15 writes "5" and needType 7
            // writes "-1".
            if (url.contains(AppUtils.decodeBase64Utf8("")) && adModel != null) {
                url = url.replace(AppUtils.decodeBase64Utf8(""),
                        String.valueOf(mapType(adModel.getNeedType())));
            }

            if (url.contains(AppUtils.decodeBase64Utf8(""))) {
                // The cached value is inserted as returned, and String.replace needs a non-null
                // replacement, so getCachedValue must not return null here.
                String guid = PrefsStore.getInstance().getCachedValue();
                url = url.replace(AppUtils.decodeBase64Utf8(""), guid);
            }

            if (url.contains(AppUtils.decodeBase64Utf8(""))) {
                // This macro is replaced with another fixed decoded string, not a runtime value.
                String replacement = AppUtils.decodeBase64Utf8("");
                url = url.replace(AppUtils.decodeBase64Utf8(""), replacement);
            }

            if (url.contains(AppUtils.decodeBase64Utf8(""))) {
                // The one-argument URLEncoder.encode uses the platform default charset, so for
                // example spaces in the user agent become '+'.
                url = url.replace(AppUtils.decodeBase64Utf8(""),
                        URLEncoder.encode(SystemInfoUtils.getUserAgent()));
            }

            if (replaceTimeRandom) {
                url = replaceTimeAndRandom(url);
            }

            result.add(url);
        }

        return result;
    }
}
