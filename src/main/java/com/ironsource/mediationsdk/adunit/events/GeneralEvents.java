/*
 * Reports general ad-unit lifecycle events such as init, session, availability, open, close and
 * click. Most methods fill a new HashMap with decoded keys and hand it to the inherited report
 * method with a b_2 constant. reportAdUnitEvent is the one exception: it calls reporter.b directly
 * so it can pass a latency value as well. Optional strings are included only when
 * TextUtils.isEmpty is false, and there is no shared state between calls.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import report.AdEventDispatcher;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public final class GeneralEvents extends AdEventDispatcher {

    public GeneralEvents(d_2 reporter) {
        super(reporter);
    }

    public final void reportInit() {
        // Passes null as the payload, unlike the other methods, which always pass a map.
        report(b_2.I, null);
    }

    public final void reportInstance(String instance) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), instance);

        report(b_2.j, data);
    }

    public final void reportFailure(String networkUsed, int networkProgrammaticSdkCode,
            String networkExternalError, String customError) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkUsed);
        data.put(AppUtils.decodeBase64Utf8(""), networkProgrammaticSdkCode);
        // networkExternalError is stored even if null. Only customError is optional.
        data.put(AppUtils.decodeBase64Utf8(""), networkExternalError);

        if (!TextUtils.isEmpty(customError)) {
            data.put(AppUtils.decodeBase64Utf8(""), customError);
        }

        report(b_2.m, data);
    }

    public final void reportSession(String instance, String adUnitSessionId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), instance);

        // An absent or empty adUnitSessionId is skipped, so the event then carries only the
        // instance.
        if (!TextUtils.isEmpty(adUnitSessionId)) {
            data.put(AppUtils.decodeBase64Utf8(""), adUnitSessionId);
        }

        report(b_2.s, data);
    }

    public final void reportAvailability(boolean availability) {
        HashMap<String, Object> data = new HashMap<>();
        // The boolean itself is not stored. It selects which of two decoded strings becomes the
        // value.
        data.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(availability
                ? ""
                : ""));

        report(b_2.k, data);
    }

    public final void reportCallback(String callback) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), callback);

        report(b_2.l, data);
    }

    public final void reportProvider(String providerType) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), providerType);

        report(b_2.q, data);
    }

    public final void reportPlacement(String placementName) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), placementName);

        report(b_2.r, data);
    }

    public final void reportOpen(String networkUsed) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkUsed);
        report(b_2.n, data);
    }

    public final void reportClose(String networkUsed) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkUsed);
        report(b_2.o, data);
    }

    public final void reportClick(String networkUsed) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), networkUsed);
        report(b_2.p, data);
    }

    public final void reportMediator(String mediator) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), mediator);
        report(b_2.H, data);
    }

    public final void reportAdUnitEvent(String action, String networkUsed,
            int networkProgrammaticSdkCode, long networkLatency, String instance, long availableNetworksTimeDiff, Map<String, Object> campaignSpecificExtraData, String sessionId) {

        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), action);
        data.put(AppUtils.decodeBase64Utf8(""), networkUsed);
        data.put(AppUtils.decodeBase64Utf8(""), networkProgrammaticSdkCode);
        data.put(AppUtils.decodeBase64Utf8(""), instance);

        // Zero is treated as no difference and omitted. Any other value, including a negative one,
        // is sent.
        if (availableNetworksTimeDiff != 0) {
            data.put(AppUtils.decodeBase64Utf8(""), availableNetworksTimeDiff);
        }

        // campaignSpecificExtraData must not be null: HashMap.putAll throws NullPointerException
        // on a null map, and, unlike the other methods, there is no guard here. Its keys override
        // the fixed entries above.
        data.putAll(campaignSpecificExtraData);

        // sessionId is put after the merge, so when it is present it replaces any same-named key
        // that came from the campaign data.
        if (!TextUtils.isEmpty(sessionId)) {
            data.put(AppUtils.decodeBase64Utf8(""), sessionId);
        }

        // Calls the reporter field's b method directly instead of report, passing networkLatency
        // as a separate third argument rather than inside the map.
        reporter.b(b_2.t, data, networkLatency);
    }
}
