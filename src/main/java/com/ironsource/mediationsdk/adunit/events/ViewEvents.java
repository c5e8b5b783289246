/*
 * Reports impression and view events. Each method fills a new HashMap under decoded keys and calls
 * the inherited report method. Boolean flags are only written when true, so a false flag shows up
 * as a missing key rather than a false value. reportVisibility is the only method that picks
 * between two b_2 constants at runtime.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import report.AdEventDispatcher;
import app.util.AppUtils;

import java.util.HashMap;

public final class ViewEvents extends AdEventDispatcher {

    public ViewEvents(d_2 reporter) {
        super(reporter);
    }

    public final void reportCount(long impressionCount, int fraudCount) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), impressionCount);
        data.put(AppUtils.decodeBase64Utf8(""), fraudCount);

        report(b_2.g, data);
    }

    public final void reportCountWithReason(long impressionCount, int fraudCount, String failedReason) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), impressionCount);
        data.put(AppUtils.decodeBase64Utf8(""), fraudCount);

        if (!TextUtils.isEmpty(failedReason)) {
            data.put(AppUtils.decodeBase64Utf8(""), failedReason);
        }

        report(b_2.h, data);
    }

    public final void reportFlag(long impressionFlag, boolean viewFlag) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), impressionFlag);

        // The flag is added only when true. The receiver sees either true or no entry at all.
        if (viewFlag) {
            data.put(AppUtils.decodeBase64Utf8(""), viewFlag);
        }

        report(b_2.f, data);
    }

    public final void reportState(boolean activityState) {
        HashMap<String, Object> data = new HashMap<>();

        // When activityState is false, an empty map (not null) is reported.
        if (activityState) {
            data.put(AppUtils.decodeBase64Utf8(""), activityState);
        }

        report(b_2.e, data);
    }

    public final void reportVisibility(boolean availability, long timestamp, boolean viewFlag) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), timestamp);

        if (viewFlag) {
            // When viewFlag is true, two fixed entries are added: the literal 1057 as an Integer
            // and a decoded string.
            data.put(AppUtils.decodeBase64Utf8(""), 1057);
            data.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        }

        // The availability argument only chooses the constant: true reports b_2.u and false
        // reports b_2.v. It is never stored in the map.
        report(availability
                ? b_2.u
                : b_2.v, data);
    }

    public final void reportSize(long viewSize, int action) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), viewSize);
        data.put(AppUtils.decodeBase64Utf8(""), action);

        report(b_2.i, data);
    }
}
