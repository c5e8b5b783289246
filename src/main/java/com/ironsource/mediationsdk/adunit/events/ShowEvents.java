/*
 * Reports show-related events, either a timestamp or a single combined string built from the
 * network name and the ad view, through the inherited report method.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import report.AdEventDispatcher;
import app.util.AppUtils;

import androidx.fragment.app.o_2;

import java.util.HashMap;

public final class ShowEvents extends AdEventDispatcher {

    public ShowEvents(d_2 reporter) {
        super(reporter);
    }

    public final void reportTimestamp(long showTimestamp) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), showTimestamp);

        report(b_2.d, data);
    }

    public final void reportEvent(String networkUsed, String adView) {
        HashMap<String, Object> data = new HashMap<>();
        // Builds one string value by appending a decoded separator and adView to whatever o_2.c
        // returns for networkUsed, then calling toString. The two inputs are sent as one entry,
        // not as separate keys.
        data.put(AppUtils.decodeBase64Utf8(""), o_2.c(networkUsed)
                .append(AppUtils.decodeBase64Utf8("")).append(adView).toString());

        report(b_2.a, data);
    }
}
