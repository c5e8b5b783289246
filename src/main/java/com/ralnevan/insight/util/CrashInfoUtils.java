/*
 * Stamps a crash record with one text field that joins the current session id, the crash time and
 * the crash type using decoded separators. attachCrashInfo unwraps a CrashEntity, and
 * writeCrashInfo does the work. The field goes into the header's JSON when a header is given, and
 * into the crash JSON otherwise.
 */
package com.ralnevan.insight.util;

import android.text.TextUtils;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Header;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class CrashInfoUtils {
    public static void attachCrashInfo(CrashEntity crash, Header header, CrashType type) {
        if (crash == null) {
            return;
        }

        writeCrashInfo(crash.getJson(), header, type);
    }

    public static void writeCrashInfo(JSONObject crash, Header header, CrashType type) {
        if (crash == null || type == null) {
            return;
        }
        // optLong gives 0 when the key is missing or not numeric, and the check below treats that
        // as no crash time and writes nothing.
        long crashTime = crash.optLong(AppUtils.decodeBase64Utf8(""));
        String sessionId = AppContext2.getSession().getSessionId();

        if (crashTime <= 0 || TextUtils.isEmpty(type.getName())) {
            return;
        }

        try {
            String val = AppUtils.decodeBase64Utf8("") + sessionId + AppUtils.decodeBase64Utf8("") +
                    crashTime + AppUtils.decodeBase64Utf8("") + type;
            JSONObject reserveInfo = header != null ? header.getJson() : crash;
            // A header whose getJson() is null stops here rather than falling back to the crash
            // object.
            if (reserveInfo == null) {
                return;
            }
            reserveInfo.put(AppUtils.decodeBase64Utf8(""), val);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
