/*
 * Turns ad-info values into event reports. Each method packs its arguments into a new HashMap
 * under keys from AppUtils.decodeBase64Utf8 and passes that map to the inherited report method
 * with a fixed b_2 constant. Optional values are left out rather than sent empty, and
 * caller-supplied extra maps are merged last. No state is kept between calls, so the methods can
 * be called in any order.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import report.AdEventDispatcher;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public final class AdInfoEvents extends AdEventDispatcher {

    public AdInfoEvents(d_2 reporter) {
        super(reporter);
    }

    public final void reportAdInfo() {
        // Passes null rather than an empty map, so this event carries no payload at all.
        report(b_2.w, null);
    }

    public final void reportLoadTime(long loadTime) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), loadTime);
        report(b_2.x, data);
    }

    public final void reportAdId(String providedId) {
        HashMap<String, Object> data = new HashMap<>();

        // TextUtils.isEmpty is true for null and for a zero-length string. In either case the map
        // stays empty, but the event is still reported.
        if (!TextUtils.isEmpty(providedId)) {
            data.put(AppUtils.decodeBase64Utf8(""), providedId);
        }

        report(b_2.y, data);
    }

    public final void reportAdData(Map<String, Object> adUnitSessionExtraData, long networkLoadFinishTime) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkLoadFinishTime);
        // The extra data is merged after the fixed entry, so a same-named key in
        // adUnitSessionExtraData replaces the networkLoadFinishTime value. A null or empty map
        // adds nothing.
        if (adUnitSessionExtraData != null && !adUnitSessionExtraData.isEmpty()) {
            data.putAll(adUnitSessionExtraData);
        }

        report(b_2.z, data);
    }

    public final void reportAdDataWithId(Map<String, Object> adUnitSessionExtraData,
            long networkLoadFinishTime, String providedId) {

        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkLoadFinishTime);

        // The id is optional. A null or empty providedId is left out of the payload while the load
        // time is always present.
        if (!TextUtils.isEmpty(providedId)) {
            data.put(AppUtils.decodeBase64Utf8(""), providedId);
        }

        // Merging runs after both fixed entries, so the extra data wins on any key clash with the
        // time or the id.
        if (adUnitSessionExtraData != null && !adUnitSessionExtraData.isEmpty()) {
            data.putAll(adUnitSessionExtraData);
        }

        report(b_2.A, data);
    }

    public final void reportAdDataUpdate(Map<String, Object> adUnitSessionExtraData,
            long networkLoadFinishTime) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkLoadFinishTime);
        if (adUnitSessionExtraData != null && !adUnitSessionExtraData.isEmpty()) {
            data.putAll(adUnitSessionExtraData);
        }

        report(b_2.B, data);
    }
}
