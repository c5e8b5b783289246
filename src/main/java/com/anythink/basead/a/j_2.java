/*
 * Fills placeholder macros in tracking URL templates and sends the results for one event type. The
 * public three-argument a runs, in a fixed order, the pass for the g block of the i_2, then the h
 * tracking data, then i's single value, then the i_2's own numbers and the event time. The public
 * a(int, z_2, i_2) reads the ad's ab_2, builds one settings map from it, and calls two private
 * dispatchers in turn: one expands and sends every URL listed for the event type, and the other
 * sends a per-type JSON string when it is a non-empty object. Each replacement is a regex
 * replaceAll applied to the previous result, so order decides what an inserted value can still be
 * matched by.
 */
package com.anythink.basead.a;

import android.text.TextUtils;

import com.anythink.basead.model.a_2;
import com.anythink.basead.model.b_2;
import com.anythink.basead.model.i_2;
import com.anythink.basead.request.e_2;
import com.anythink.basead.request.f_2;
import com.anythink.core.common.model.ab_2;
import com.anythink.core.common.model.z_2;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

/**
 * Only static helpers with no fields, so calls share nothing held by this class.
 */
public final class j_2 {

    /**
     * Expands the placeholders fed by the g block of the params; the caller runs it only when g is
     * non-null and before every other pass. Values e, f, g and h of g are inserted in three forms:
     * raw numbers, URL-encoded JSON of the raw numbers, and URL-encoded JSON scaled to
     * thousandths. For the scaled form, e and g are divided by the width e of the params and f and
     * h by its height f.
     */
    private static String a(String originStr, i_2 adTrackParams) {
        a_2 statusInfo = adTrackParams.g;
        int viewWidth = adTrackParams.e;
        int viewHeight = adTrackParams.f;

        JSONObject jsonObject = new JSONObject();
        try {
            // If a put throws, the later puts in the same try are skipped, so the JSON can hold
            // fewer than four keys.
            jsonObject.put(AppUtils.decodeBase64Utf8(""), statusInfo.e);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), statusInfo.f);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), statusInfo.g);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), statusInfo.h);
        } catch (JSONException e) {
        }
        // the same values in thousandths of the view size
        JSONObject jsonObjectProportion = new JSONObject();
        try {
            // Float division, times 1000, then truncation to int: e of 150 with width 300 gives
            // 0.5 and so 500, and 299 of 300 gives 996.67, stored as 996.
            jsonObjectProportion.put(AppUtils.decodeBase64Utf8(""), (int) (statusInfo.e / (float) viewWidth * 1000));
            jsonObjectProportion.put(AppUtils.decodeBase64Utf8(""), (int) (statusInfo.f / (float) viewHeight * 1000));
            jsonObjectProportion.put(AppUtils.decodeBase64Utf8(""), (int) (statusInfo.g / (float) viewWidth * 1000));
            jsonObjectProportion.put(AppUtils.decodeBase64Utf8(""), (int) (statusInfo.h / (float) viewHeight * 1000));
        } catch (JSONException e) {
        }
        // Starts from a decoded default that stays in place if encoding throws, so the later
        // replacement always has a string.
        String urlEncodeStatusInfo = AppUtils.decodeBase64Utf8("");
        try {
            // Encodes the whole JSON text so its braces, quotes and colons travel as one query
            // value.
            urlEncodeStatusInfo = URLEncoder.encode(jsonObject.toString(), AppUtils.decodeBase64Utf8(""));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        String urlEncodeProportion = AppUtils.decodeBase64Utf8("");
        try {
            urlEncodeProportion = URLEncoder.encode(jsonObjectProportion.toString(), AppUtils.decodeBase64Utf8(""));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Flag i true maps to 1 and false to 2; the same flag drives two more replacements below.
        int deviceType = statusInfo.i ? 1 : 2;

        String trackUrl = originStr;
        // Each field becomes text through + "" and replaces every match of its pattern; a to d are
        // inserted only raw, unlike e to h.
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), statusInfo.a + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), statusInfo.b + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), statusInfo.c + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), statusInfo.d + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), statusInfo.e + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), statusInfo.f + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), statusInfo.g + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), statusInfo.h + "");

        // The encoded JSON is inserted after the raw fields, so none of the raw-field patterns
        // above can match inside its text.
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), urlEncodeStatusInfo).replaceAll(AppUtils.decodeBase64Utf8(""), urlEncodeProportion);

        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), String.valueOf(deviceType));
        // A further placeholder is deleted only when the flag is set; when the flag is clear, that
        // placeholder is left in the URL.
        if (statusInfo.i) {
            trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), "");
        }
        int templateSize = statusInfo.j;
        // A j of -1 deletes the size placeholder; any other value, 0 included, is written as its
        // number.
        if (templateSize == -1) {
            trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), "");
        } else {
            trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), String.valueOf(statusInfo.j));
        }
        // Picks one of two decoded constants by flag i, read through adTrackParams.g, which is the
        // same object as statusInfo.
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(adTrackParams.g.i ? "" : ""));

        return trackUrl;
    }

    /**
     * Returns an empty string for null or empty input without reading the params. Otherwise the g,
     * h and i passes run only for their non-null parts, each on the previous result, and then the
     * params' own numbers and the event time are inserted; track_time is in milliseconds.
     */
    public static String a(String originStr, i_2 adTrackParams, long track_time) {
        if (TextUtils.isEmpty(originStr)) {
            return "";
        }
        // g must be expanded before h, because h's pass starts from the string this step returns.
        if (adTrackParams.g != null) {
            originStr = a(originStr, adTrackParams);
        }
        String trackUrl = originStr;
        if (adTrackParams.h != null) {
            trackUrl = a(originStr, adTrackParams.h);
        }
        if (adTrackParams.i != null) {
            trackUrl = a(trackUrl, adTrackParams.i);
        }

        // Integer division truncates: 12345 ms gives 12 s, and both forms are inserted below.
        long timeS = track_time / 1000;

        // A c of 0 is replaced by a decoded fallback instead of the digit 0. The next line gives d
        // the same treatment, while e and f are written even when they are 0.
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), adTrackParams.c == 0 ? AppUtils.decodeBase64Utf8("") : (adTrackParams.c + ""));
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), adTrackParams.d == 0 ? AppUtils.decodeBase64Utf8("") : (adTrackParams.d + ""));
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), adTrackParams.e + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), adTrackParams.f + "");

        // seconds and milliseconds of the given time
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), timeS + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), track_time + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), timeS + "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), track_time + "");

        // Final step, after every value has been inserted: one placeholder gets a decoded constant
        // and two are deleted.
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), "");
        trackUrl = trackUrl.replaceAll(AppUtils.decodeBase64Utf8(""), "");

        return trackUrl;
    }


    /**
     * Inserts the fields of the h tracking data: a to e, l, o, r, u and h as plain text, then f, g
     * and h each as the value divided by 1000 next to the raw value. h is used in both blocks, so
     * its plain text fills one placeholder before the paired forms run.
     */
    private static String a(String originStr, com.anythink.basead.c.j_2 trackingData) {
        String frontStampSeconds = originStr.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.a + "");
        frontStampSeconds = frontStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.b + "");
        frontStampSeconds = frontStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.c + "");
        frontStampSeconds = frontStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.d + "");
        frontStampSeconds = frontStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.e + "");

        frontStampSeconds = frontStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.l + "");
        frontStampSeconds = frontStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.o + "");
        frontStampSeconds = frontStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.r + "");

        frontStampSeconds = frontStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.u + "");

        frontStampSeconds = frontStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.h + "");

        // times given both in seconds and in milliseconds
        String appStampSeconds = frontStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), (trackingData.f / 1000) + "");
        appStampSeconds = appStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.f + "");
        appStampSeconds = appStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), (trackingData.g / 1000) + "");
        appStampSeconds = appStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.g + "");
        appStampSeconds = appStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), (trackingData.h / 1000) + "");
        String trackUrl = appStampSeconds.replaceAll(AppUtils.decodeBase64Utf8(""), trackingData.h + "");

        return trackUrl;
    }

    /**
     * Replaces one placeholder with the a of the b_2, or deletes it when a is null, so no "null"
     * text enters the URL.
     */
    private static String a(String originStr, b_2 templateValue) {
        return originStr.replaceAll(AppUtils.decodeBase64Utf8(""), templateValue.a != null ? templateValue.a : "");
    }

    /**
     * Does nothing when the ad returns no ab_2. The settings map is built once from
     * adChoicesInfo.c() and shared by both dispatch steps, which run one after the other: the URL
     * list first, then the JSON string.
     */
    public static void a(final int trackType, final z_2 baseNativeAd, final i_2 adTrackParams) {
        final ab_2 adChoicesInfo = baseNativeAd.V();
        if (adChoicesInfo == null) {
            return;
        }
        Map<String, Object> unitSetting = com.anythink.core.common.k.h_2.c(adChoicesInfo.c());
        a(trackType, baseNativeAd, adChoicesInfo, unitSetting, adTrackParams);
        a(trackType, adTrackParams, baseNativeAd, adChoicesInfo, unitSetting);
    }

    /**
     * Maps the event type to one URL array on the ab_2; a type with no case, such as 22, leaves
     * the array null and sends nothing. Any Throwable from lookup, expansion or sending is caught
     * and printed, which also stops the remaining URLs of this call.
     */
    private static void a(final int trackType, final z_2 baseNativeAd, final ab_2 adChoicesInfo, final Map<String, Object> unitSetting, final i_2 adTrackParams) {
        try {
            String[] trackUrls = null;
            switch (trackType) {
                case 1: {
                    trackUrls = adChoicesInfo.g();
                }
                break;
                case 2: {
                    trackUrls = adChoicesInfo.h();
                }
                break;
                case 3: {
                    trackUrls = adChoicesInfo.i();
                }
                break;
                case 4: {
                    trackUrls = adChoicesInfo.j();
                }
                break;
                case 5: {
                    trackUrls = adChoicesInfo.k();
                }
                break;
                case 6: {
                    trackUrls = adChoicesInfo.p();
                }
                break;
                case 7: {
                    trackUrls = adChoicesInfo.q();
                }
                break;
                case 8: {
                    trackUrls = adChoicesInfo.e();
                }
                break;
                case 9: {
                    trackUrls = adChoicesInfo.f();
                }
                break;
                case 10: {
                    trackUrls = adChoicesInfo.d();
                }
                break;
                case 11: {
                    trackUrls = adChoicesInfo.l();
                }
                break;
                case 12: {
                    trackUrls = adChoicesInfo.n();
                }
                break;
                case 13: {
                    trackUrls = adChoicesInfo.o();
                }
                break;
                case 14: {
                    trackUrls = adChoicesInfo.m();
                }
                break;
                case 15: {
                    trackUrls = adChoicesInfo.Q();
                }
                break;
                case 16: {
                    trackUrls = adChoicesInfo.R();
                }
                break;
                case 17: {
                    trackUrls = adChoicesInfo.S();
                }
                break;
                case 18: {
                    trackUrls = adChoicesInfo.r();
                }
                break;
                case 19: {
                    trackUrls = adChoicesInfo.s();
                }
                break;
                case 20: {
                    trackUrls = adChoicesInfo.T();
                }
                break;
                case 21: {
                    trackUrls = adChoicesInfo.t();
                }
                break;
                case 23: {
                    trackUrls = adChoicesInfo.U();
                }
                break;
                case 24: {
                    trackUrls = adChoicesInfo.V();
                }
                break;
                case 25: {
                    trackUrls = adChoicesInfo.W();
                }
                break;
                case 26: {
                    trackUrls = adChoicesInfo.X();
                }
                break;
                case 27: {
                    trackUrls = adChoicesInfo.Y();
                }
                break;
                case 28: {
                    trackUrls = adChoicesInfo.v();
                }
                break;
                case 29: {
                    trackUrls = adChoicesInfo.u();
                }
                break;
                case 30: {
                    trackUrls = adChoicesInfo.w();
                }
                break;
                case 31: {
                    trackUrls = adChoicesInfo.x();
                }
                break;
                case 32: {
                    // urls are looked up by the tracking data's key
                    com.anythink.basead.c.j_2 trackingData = adTrackParams.h;
                    Map<Integer, String[]> trackingDataMap = adChoicesInfo.y();
                    if (trackingData != null && trackingDataMap != null) {
                        trackUrls = trackingDataMap.get(trackingData.i);
                    }
                }
                break;
                case 33: {
                    trackUrls = adChoicesInfo.a();
                }
                break;
                case 34: {
                    trackUrls = adChoicesInfo.b();
                }
                break;
            }
            if (trackUrls != null) {
                // The time is read once, so every URL of this event gets the same timestamp.
                final long track_time = System.currentTimeMillis();
                for (String trackUrl : trackUrls) {
                    final String finalTrackUrl = a(trackUrl, adTrackParams, track_time);
                    // Each expanded URL gets its own e_2 carrying the event type, the ad and the
                    // shared settings, and a(0, null) is called on it at once.
                    e_2 urlMacroRequest = new e_2(trackType, finalTrackUrl, baseNativeAd, unitSetting);
                    urlMacroRequest.a(0, (com.anythink.core.common.g.h_2) null);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the event type to one string on the ab_2 and sends it only when a(String) finds a
     * non-empty JSON object. Types 22, 32 and any other unlisted type keep the empty default and
     * send nothing. Unlike the URL step, this method catches no exceptions.
     */
    private static void a(final int trackType, final i_2 adTrackParams, final z_2 baseNativeAd, final ab_2 adChoicesInfo, final Map<String, Object> unitSetting) {
        String adApiExtUrl = "";
        switch (trackType) {
            case 1:
                adApiExtUrl = adChoicesInfo.C();
                break;
            case 2:
                adApiExtUrl = adChoicesInfo.D();
                break;
            case 3:
                adApiExtUrl = adChoicesInfo.E();
                break;
            case 4:
                adApiExtUrl = adChoicesInfo.F();
                break;
            case 5:
                adApiExtUrl = adChoicesInfo.G();
                break;
            case 6:
                adApiExtUrl = adChoicesInfo.L();
                break;
            case 7:
                adApiExtUrl = adChoicesInfo.M();
                break;
            case 8:
                adApiExtUrl = adChoicesInfo.A();
                break;
            case 9:
                adApiExtUrl = adChoicesInfo.B();
                break;
            case 10:
                adApiExtUrl = adChoicesInfo.z();
                break;
            case 11:
                adApiExtUrl = adChoicesInfo.H();
                break;
            case 12:
                adApiExtUrl = adChoicesInfo.J();
                break;
            case 13:
                adApiExtUrl = adChoicesInfo.K();
                break;
            case 14:
                adApiExtUrl = adChoicesInfo.I();
                break;
            case 15:
                adApiExtUrl = adChoicesInfo.Z();
                break;
            case 16:
                adApiExtUrl = adChoicesInfo.aa();
                break;
            case 17:
                adApiExtUrl = adChoicesInfo.ab();
                break;
            case 18:
                adApiExtUrl = adChoicesInfo.N();
                break;
            case 19:
                adApiExtUrl = adChoicesInfo.O();
                break;
            case 20:
                adApiExtUrl = adChoicesInfo.ac();
                break;
            case 21:
                adApiExtUrl = adChoicesInfo.P();
                break;
            case 23:
                adApiExtUrl = adChoicesInfo.ad();
                break;
            case 24:
                adApiExtUrl = adChoicesInfo.ae();
                break;
            case 25:
                adApiExtUrl = adChoicesInfo.af();
                break;
            case 26:
                adApiExtUrl = adChoicesInfo.ag();
                break;
            case 27:
                adApiExtUrl = adChoicesInfo.ah();
                break;
            case 28:
                adApiExtUrl = adChoicesInfo.aj();
                break;
            case 29:
                adApiExtUrl = adChoicesInfo.ai();
                break;
            case 30:
                adApiExtUrl = adChoicesInfo.ak();
                break;
            case 31:
                adApiExtUrl = adChoicesInfo.al();
                break;
            case 33:
                adApiExtUrl = adChoicesInfo.am();
                break;
            case 34:
                adApiExtUrl = adChoicesInfo.an();
                break;
            default:
                break;
        }
        if (!a(adApiExtUrl)) {
            f_2 errorReportRequest = new f_2(trackType, baseNativeAd, adApiExtUrl, unitSetting);
            // The b of the params is passed to the f_2 before a(0, null) is called.
            errorReportRequest.b(adTrackParams.b);
            errorReportRequest.a(0, (com.anythink.core.common.g.h_2) null);
        }
    }


    /**
     * Returns true, meaning nothing to send, for null or empty text, text that does not parse as
     * an object, or an object with no keys. Only a parsed object with at least one key gives
     * false. Valid JSON that is not an object, such as an array, also throws in the constructor.
     */
    private static boolean a(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return true;
        }
        // unparsable text counts as empty
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // "{}" has length 0 and so gives true; {"k":1} gives false.
            return jsonObject.length() <= 0;
        } catch (Throwable e) {
        }
        return true;
    }
}
