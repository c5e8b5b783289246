/*
 * Carries the state of one ad load request and makes copies of it for sub-requests that take a new
 * candidate list. copyBase copies a fixed subset of fields by reference and replaces a negative
 * timeout; the public copy methods build on it. copyForBidding also assembles a JSON object of bid
 * parameters from the bid candidates: a branch chosen by the source type, frequency caps from
 * DbManager and the firm ids. Fields outside that subset, such as loadParams, placementConfig or
 * trackingInfo, are not carried into copies.
 */
package com.anythink.core.common.model;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.common.AdLoadParams;
import com.anythink.core.common.db.DbManager;
import com.anythink.core.config.PlacementStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;

public class RequestConfig {
    public AdLoadParams manager;
    public List<AdCandidate> candidateList;
    public List<AdCandidate> readyList;
    public List<AdCandidate> bidList;
    public BidRecord adConfig;
    public Context context;
    public SystemStatus waterfall;
    public Map<String, Object> extras;
    public String unitId;
    public String requestId;
    public String tag;
    public String sessionId;
    public String sceneId;
    public int adSourceType;

    public long loadTime;
    public long timeout;
    public long expireTime;

    public boolean bidding;

    public com.anythink.core.config.PlacementConfig placement;

    public AdCandidate firstAd;

    /**
     * Starts at 2 and is carried into every copy by copyBase.
     */
    public int state = 2;
    public double price;

    public Boolean isDirect;

    public JSONObject bidParams;

    public AdLoadParams loadParams;
    public String placementId;
    public int retryTimes;
    public long timeoutMillis;
    public long clickTimeout;
    public List<AdCandidate> unitGroups;
    public com.anythink.core.config.PlacementConfig placementConfig;
    public TrackingInfo trackingInfo;
    public BidRecord bidRecord;
    public Map customParams;
    public AdCandidate firstRefreshUnit;
    public List<AdCandidate> pickedUnits;
    public boolean hasRefresh;
    public int requestType;

    /**
     * Builds a new instance that shares this one's lists, maps, context and placement by
     * reference, so a change made to readyList or extras through a copy is visible here. A
     * negative timeout becomes 10000 (for example, -1 gives 10000), while 0 stays 0.
     */
    private RequestConfig copyBase(List<AdCandidate> adCandidateList) {
        RequestConfig requestConfig = new RequestConfig();
        requestConfig.context = context;
        requestConfig.unitId = unitId;
        requestConfig.requestId = requestId;
        requestConfig.adSourceType = adSourceType;
        requestConfig.loadTime = loadTime;
        requestConfig.readyList = readyList;
        requestConfig.placement = placement;
        requestConfig.timeout = timeout < 0 ? 10000 : timeout;
        requestConfig.bidding = bidding;
        requestConfig.tag = tag;
        requestConfig.sceneId = sceneId;
        requestConfig.candidateList = adCandidateList;
        requestConfig.extras = extras;
        requestConfig.expireTime = expireTime;
        requestConfig.manager = manager;
        requestConfig.waterfall = waterfall;
        requestConfig.state = state;
        requestConfig.firstAd = firstAd;
        requestConfig.price = price;

        return requestConfig;
    }

    public final RequestConfig copyWithCandidates(List<AdCandidate> list) {
        return copyBase(list);
    }

    /**
     * bidInfoList must be non-null, since its size is read first. When it is empty, bidList and
     * bidParams stay null; isDirect and adConfig are set either way.
     */
    public final RequestConfig copyForBidding(List<AdCandidate> adCandidateList, List<AdCandidate> bidInfoList, Boolean isDirect) {
        RequestConfig result = copyBase(adCandidateList);
        result.sessionId = sessionId;
        if (bidInfoList.size() > 0) {
            result.bidList = new ArrayList<>();
            result.bidList.addAll(bidInfoList);

            AdCandidate firstCandidate = bidInfoList.get(0);
            List<Integer> firmIds = new ArrayList<>();
            List<String> unitIds = new ArrayList<>();

            // Only candidates with network firm id 7 contribute. Their ad source id is parsed with
            // Integer.parseInt outside the try below, so a non-numeric id throws
            // NumberFormatException out of the method.
            for (AdCandidate ad : bidInfoList) {
                if (ad.getNetworkFirmId() == 7) {
                    firmIds.add(Integer.parseInt(ad.getAdSourceId()));
                    unitIds.add(ad.getAdSourceId());
                }
            }
            JSONObject extra = new JSONObject();
            ATBidRequestInfo.fillBaseCommonParams(extra, String.valueOf(adSourceType), placement, firstCandidate);

            try {
                // picks a branch by the source type string, as a switch on strings would
                String sourceType = String.valueOf(adSourceType);
                int branch = 0;
                // The hash comparison only narrows the choice before equals decides. branch stays
                // 0 only for hash 50 plus a match on the first constant, becomes 1 for hash 52
                // plus a match on the second, and is -1 otherwise, which adds nothing to extra.
                int hashCode = sourceType.hashCode();
                if (hashCode != 50) {
                    if (hashCode == 52 && sourceType.equals(AppUtils.decodeBase64Utf8(""))) {
                        branch = 1;
                    } else {
                        branch = -1;
                    }
                } else if (!sourceType.equals(AppUtils.decodeBase64Utf8(""))) {
                    branch = -1;
                }
                if (branch == 0) {
                    String floatingConfig = placement.buildParams(requestId, unitId, firstCandidate)
                            .get(AppUtils.decodeBase64Utf8("")).toString();
                    if (!TextUtils.isEmpty(floatingConfig)) {
                        extra.put(AppUtils.decodeBase64Utf8(""), floatingConfig);
                    }
                } else if (branch == 1) {
                    extra.put(AppUtils.decodeBase64Utf8(""), 2);
                }

                // Queried with the ids collected above, which may be an empty list. Each map gets
                // only units whose count is above zero, and an empty map is not attached.
                List<FrequencyCap> frequencyCapList = DbManager.getInstance(context).queryFrequencyCaps(unitIds);

                if (frequencyCapList.size() > 0) {

                    JSONObject clickMap = new JSONObject();
                    JSONObject impMap = new JSONObject();
                    for (FrequencyCap frequencyCap : frequencyCapList) {
                        if (frequencyCap.getClickCount() > 0) {
                            clickMap.put(frequencyCap.getUnitId(), frequencyCap.getClickCount());
                        }

                        if (frequencyCap.getImpressionCount() > 0) {
                            impMap.put(frequencyCap.getUnitId(), frequencyCap.getImpressionCount());
                        }
                    }

                    if (clickMap.length() > 0) {
                        extra.put(AppUtils.decodeBase64Utf8(""), clickMap);
                    }
                    if (impMap.length() > 0) {
                        extra.put(AppUtils.decodeBase64Utf8(""), impMap);
                    }

                }

                // firmIds.toString() gives text such as "[3, 15]", which JSONArray parses back
                // into an array; an empty list gives "[]".
                extra.put(AppUtils.decodeBase64Utf8(""), new JSONArray(firmIds.toString()));

            } catch (Throwable e) {
                // Any failure is printed; the keys added before it stay in extra, which is still
                // assigned to bidParams.
                e.printStackTrace();
            }
            result.bidParams = extra;
        }
        result.isDirect = isDirect;
        result.adConfig = adConfig;
        return result;
    }

    /**
     * Returns a copyBase copy whose tag and loadTime equal this instance's values.
     */
    public final RequestConfig copyWithTag(List<AdCandidate> adCandidateList) {
        RequestConfig requestConfig = copyBase(adCandidateList);
        requestConfig.tag = tag;
        requestConfig.loadTime = loadTime;
        return requestConfig;
    }

    /**
     * Returns a copyBase copy whose sceneId equals this instance's value.
     */
    public final RequestConfig copyWithSceneId(List<AdCandidate> adCandidateList) {
        RequestConfig requestConfig = copyBase(adCandidateList);
        requestConfig.sceneId = sceneId;
        return requestConfig;
    }
}
