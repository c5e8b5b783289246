/*
 * Reports the steps of a network ad load. Each method wraps its durations, status or text in a new
 * HashMap under decoded keys, or passes null for the start event, and sends it through the
 * inherited report method with a b_2 constant. Only the mediator name in reportFinish is optional.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import report.AdEventDispatcher;
import app.util.AppUtils;

import java.util.HashMap;

public final class LoadEvents extends AdEventDispatcher {

    public LoadEvents(d_2 reporter) {
        super(reporter);
    }

    public final void reportStart() {
        // The start event has no payload, so null is passed instead of a map.
        report(b_2.C, null);
    }

    public final void reportDuration(long networkAdLoadedDuration) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkAdLoadedDuration);

        report(b_2.E, data);
    }

    public final void reportFinish(long networkLoadFinishedDuration, int networkLoadStatus,
            String networkMediator) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkLoadFinishedDuration);
        // The int status is autoboxed to an Integer value beside the long duration.
        data.put(AppUtils.decodeBase64Utf8(""), networkLoadStatus);
        // A null or empty networkMediator is omitted, leaving just the duration and status.
        if (!TextUtils.isEmpty(networkMediator)) {
            data.put(AppUtils.decodeBase64Utf8(""), networkMediator);
        }

        report(b_2.D, data);
    }

    public final void reportStatus(String networkStatus) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkStatus);

        report(b_2.F, data);
    }

    public final void reportDetail(String networkAdapterVersion) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkAdapterVersion);

        report(b_2.G, data);
    }

    public final void reportReason(String failedReason) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), failedReason);

        report(b_2.J, data);
    }
}
