/*
 * Receives the result of a bidding token fetch for the outer ad unit and reports per-instance
 * outcomes and timings through its bidding service. It then hands the tokens map, instance list
 * and builder text to notifyTokens. Both the per-instance result path and the whole-fetch failure
 * path end in notifyTokens, so the outer unit continues either way. The tokens map and builder
 * come from the caller and are filled in here.
 */
package com.ironsource.mediationsdk.adunit.controller;

import com.ironsource.mediationsdk.AdapterRepository;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.bidding.TokenFetcher;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.bidding.ReportEvent;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BiddingCallback implements TokenFetcher.Listener {

    public AbstractAdUnit outer;
    public Map tokens;
    public StringBuilder builder;
    public List instances;

    public BiddingCallback(AbstractAdUnit outer, HashMap tokens, StringBuilder builder, ArrayList instances) {
        this.outer = outer;
        this.tokens = tokens;
        this.builder = builder;
        this.instances = instances;
    }

    @Override
    public final void onTokensReady(List<ReportEvent> reports, long duration, List<String> failures) {
        // The overall fetch duration is reported once, before any per-instance report.
        outer.services.bidding.reportDuration(duration);
        for (ReportEvent report : reports) {
            NetworkSettings instance = outer.config.getNetworkSettings(report.getInstanceName());
            AdapterBaseInterface adapter = AdapterRepository.getInstance().getAdapter(instance, outer.config.adUnit);

            HashMap params = outer.buildParams(adapter, instance);
            // A null token marks a failed instance. It is reported with its own duration and error
            // and is kept out of both the tokens map and the builder text.
            if (report.getToken() != null) {
                tokens.put(report.getInstanceName(), report.getToken());
                // Each successful instance appends its prefix, its name and a fixed separator to
                // the builder, in report order.
                builder.append(report.getPrefix()).append(report.getInstanceName()).append(AppUtils.decodeBase64Utf8("mw=="));
                outer.services.bidding.reportInstanceSuccess(params, report.getDuration());
            } else {
                outer.services.bidding.reportInstanceFailure(params, report.getDuration(), report.getError());
            }
        }

        // Names listed in failures produced no report. Each one is logged as a timeout using the
        // overall fetch duration, since no per-instance duration exists for it.
        for (String failure : failures) {
            NetworkSettings instance = outer.config.getNetworkSettings(failure);
            AdapterBaseInterface adapter = AdapterRepository.getInstance().getAdapter(instance, outer.config.adUnit);
            HashMap params = outer.buildParams(adapter, instance);
            outer.services.bidding.reportInstanceTimeout(params, duration);
        }

        outer.notifyTokens(tokens, instances, builder.toString());
    }

    @Override
    public final void onTokenFailed(String error) {
        // The tokens map and builder are passed on unchanged, so the outer unit gets whatever the
        // caller already placed in them.
        outer.services.bidding.reportFailure(error);
        outer.notifyTokens(tokens, instances, builder.toString());
    }

}
