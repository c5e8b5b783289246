/*
 * Runs one bid request per ad candidate. requestBid creates the network adapter, and then, on the
 * TaskExecutor, startBidRequest builds the placement parameters and tracking info and asks the
 * adapter for its bid request info. When the adapter reports back, dispatchBidInfo posts again to
 * turn that info into a JSON payload and add the common parameters. For candidates in source state
 * 3 it also adds the placement id and the config array. Every outcome goes through the shared
 * callback field, which requestBid sets before posting any work, and each use of it is skipped
 * when it is null.
 */
package com.anythink.core.bidding;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.common.ConfigManager;
import com.anythink.core.common.device.AdHelper;
import com.anythink.core.common.device.AdInfoHelper;
import com.anythink.core.common.device.AdapterFactory;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.RequestConfig;
import com.anythink.core.common.model.TrackingInfo;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;

public class BidRequester {
    public static String defaultValue = "";
    public RequestConfig context;
    /**
     * Same map object as context.extras, handed to the adapter unchanged.
     */
    public Map<String, Object> extras;

    /**
     * Holds the latest callback passed to requestBid; a second call replaces it for results still
     * pending from the first.
     */
    public BidRequestCallback callback;

    public interface BidRequestCallback {
        void onRequestSuccess(AdCandidate unitGroup, ATBaseAdAdapter burden);

        void onRequestPayloadReady(AdCandidate unitGroup, JSONObject info);

        void onRequestFailed(String reason, AdCandidate unitGroup);
    }

    public BidRequester(RequestConfig config) {
        this.context = config;
        this.extras = context.extras;
    }

    private void requestBid(AdCandidate unitGroup, BidRequestCallback callback) {
        // Storing the callback first lets the static worker methods reach it through this
        // instance.
        this.callback = callback;
        final ATBaseAdAdapter burden = AdapterFactory.createAdapter(unitGroup);
        // No adapter could be built for this candidate, so it fails at once on the caller's thread
        // and nothing is posted.
        if (burden == null) {
            callback.onRequestFailed(AppUtils.decodeBase64Utf8(""), unitGroup);
            return;
        }

        // The bid request itself runs on the TaskExecutor rather than on the caller's thread.
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                startBidRequest(BidRequester.this, burden, unitGroup);
            }
        });

    }

    /**
     * Instance form of the same steps as startBidRequest, using this requester's own fields.
     */
    private void requestBidInfo(ATBaseAdAdapter adapter, AdCandidate unitGroup) {
        try {
            Map<String, Object> localMap = context.placement.buildParams(context.requestId, context.unitId, unitGroup);
            TrackingInfo trackingInfo = context.waterfall.getTrackingInfo();
            AdInfoHelper.fillFromUnitGroup(trackingInfo, unitGroup, 0, false);
            AdHelper.putIfValid(localMap, trackingInfo);

            adapter.getBidRequestInfo(context.context, localMap, extras, new ATBidRequestInfoListener() {
                @Override
                public void onSuccess(ATBidRequestInfo info) {
                    dispatchBidInfo(unitGroup, info);
                }

                @Override
                public void onFailed(String errMsg) {
                    if (callback != null) {
                        callback.onRequestFailed(errMsg, unitGroup);
                    }
                }
            });

            if (callback != null) {
                callback.onRequestSuccess(unitGroup, adapter);
            }

        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onRequestFailed(e.getMessage(), unitGroup);
            }
        }
    }

    public static void startBidRequest(BidRequester requester, ATBaseAdAdapter adapter, AdCandidate unitGroup) {
        try {
            Map<String, Object> localMap = requester.context.placement.buildParams(requester.context.requestId, requester.context.unitId, unitGroup);
            TrackingInfo trackingInfo = requester.context.waterfall.getTrackingInfo();
            // Fills the waterfall's tracking info from this candidate, with the fixed arguments 0
            // and false, before it is merged into the parameter map.
            AdInfoHelper.fillFromUnitGroup(trackingInfo, unitGroup, 0, false);
            AdHelper.putIfValid(localMap, trackingInfo);

            adapter.getBidRequestInfo(requester.context.context, localMap, requester.extras, new ATBidRequestInfoListener() {
                @Override
                public void onSuccess(ATBidRequestInfo info) {
                    dispatchBidInfo(requester, unitGroup, info);
                }

                @Override
                public void onFailed(String errMsg) {
                    if (requester.callback != null) {
                        requester.callback.onRequestFailed(errMsg, unitGroup);
                    }
                }
            });

            // onRequestSuccess fires as soon as getBidRequestInfo returns, so it may come before
            // or after the listener's result, depending on the adapter.
            if (requester.callback != null) {
                requester.callback.onRequestSuccess(unitGroup, adapter);
            }

        } catch (Throwable e) {
            // Any exception while building parameters or calling the adapter is reported as
            // onRequestFailed with its message, which may be null.
            e.printStackTrace();
            if (requester.callback != null) {
                requester.callback.onRequestFailed(e.getMessage(), unitGroup);
            }
        }
    }

    /**
     * Assembles the payload in a task posted to the TaskExecutor, so this returns before the
     * callback is called.
     */
    public static void dispatchBidInfo(final BidRequester requester, final AdCandidate candidate, final ATBidRequestInfo requestInfo) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null info, or a null JSON from toRequestJSONObject, ends in
                    // onRequestFailed below.
                    if (requestInfo != null) {
                        JSONObject data = requestInfo.toRequestJSONObject();
                        if (data != null) {
                            ATBidRequestInfo.fillBaseCommonParams(data, String.valueOf(requester.context.adSourceType), requester.context.placement, candidate);
                            // Only source state 3 gets the placement id and config array; a
                            // failure while adding them is logged, and the payload is still
                            // delivered without them.
                            if (candidate.getSourceState() == 3) {
                                try {
                                    data.put(AppUtils.decodeBase64Utf8(""), candidate.getPlacementId());
                                    JSONArray array = ConfigManager.getInstance().toJsonArray();
                                    data.put(AppUtils.decodeBase64Utf8(""), array);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }

                            if (requester.callback != null) {
                                requester.callback.onRequestPayloadReady(candidate, data);
                            }
                            // Returning here keeps the failure call below from also firing after a
                            // delivered payload.
                            return;
                        }
                    }
                    if (requester.callback != null) {
                        requester.callback.onRequestFailed(AppUtils.decodeBase64Utf8(""), candidate);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (requester.callback != null) {
                        requester.callback.onRequestFailed(e.getMessage(), candidate);
                    }
                }
            }
        });
    }

    /**
     * Lets the instance listener reach the static dispatcher with this requester.
     */
    private void dispatchBidInfo(AdCandidate candidate, ATBidRequestInfo requestInfo) {
        dispatchBidInfo(this, candidate, requestInfo);
    }
}
