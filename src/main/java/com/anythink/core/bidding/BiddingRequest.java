/*
 * Runs a client-side bid for every candidate in the request config and reports each outcome to a
 * BidCallback. startBidding stores the callback and start time, creates an adapter per candidate
 * and starts its bid. Adapter results are posted to TaskExecutor and reach the synchronized
 * finishBid, which marks the placement in BidCache, applies the result and removes the candidate
 * from pendingList. Once pendingList empties or cancelAll runs, the shared finished flag is set,
 * and later results only send a loss notice. startBidding must run before results arrive, because
 * startTime and callback are set there.
 */
package com.anythink.core.bidding;

import android.content.Context;
import android.os.SystemClock;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.BaseAd;
import com.anythink.core.bidding.callback.BidAdapterCallback;
import com.anythink.core.bidding.callback.BidCallback;
import com.anythink.core.bidding.notice.BidNotice;
import com.anythink.core.common.AdLoadParams;
import com.anythink.core.common.config.AppConstants;
import com.anythink.core.common.device.AdHelper;
import com.anythink.core.common.device.AdInfoHelper;
import com.anythink.core.common.device.AdapterFactory;
import com.anythink.core.common.device.NetworkLogger;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.BidBase;
import com.anythink.core.common.model.BidInfo;
import com.anythink.core.common.model.RequestConfig;
import com.anythink.core.common.model.UnitGroup;
import com.anythink.core.common.report.ReportHelper;
import com.anythink.core.config.AdCache;
import com.anythink.core.config.PlacementConfig;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BiddingRequest extends BaseBiddingRequest {

    public static final String EMPTY = "";

    /**
     * Value of SystemClock.elapsedRealtime() taken in startBidding. Every cost time passed to
     * applyBidResult and ReportHelper is measured from it, so it is immune to wall-clock changes.
     */
    private long startTime;
    private BidCallback callback;

    /**
     * Candidates still waiting for a result. Field initializers run after super(requestConfig), so
     * config is already set when this copy is made. finishBid removes entries one by one, and
     * cancelAll clears the rest.
     */
    private List<AdCandidate> pendingList = Collections.synchronizedList(new ArrayList<>(config.candidateList));


    public BiddingRequest(RequestConfig requestConfig) {
        super(requestConfig);
    }


    private static ATBiddingResult failResult(String reason) {
        return ATBiddingResult.fail(reason);
    }

    // 单个竞价失败时调用
    private synchronized void failBid(ATBiddingResult biddingResult, AdCandidate candidate) {
        finishBid(false, biddingResult, candidate, -1, null);
    }

    /**
     * Static entry point used by the Runnable posted in startBidding. It forwards to the
     * synchronized instance finishBid, so results from different threads are applied one at a
     * time.
     */
    public static void finishBid(BiddingRequest request, boolean z, ATBiddingResult aTBiddingResult, AdCandidate candidate, int i, BidNotice bidNotice) {
        request.finishBid(z, aTBiddingResult, candidate, i, bidNotice);
    }

    /**
     * Success computes a price and publishes a BidInfo, while failure hands off to handleFailure
     * with resultCode. Both branches then log the source status under the success or fail key.
     * cacheMs is the elapsed bid time, not a configured TTL.
     */
    private void applyBidResult(AdCandidate candidate, BidBase bidBase, long cacheMs, int resultCode, BidNotice bidNotice) {
        String networkKey;

        if (bidBase.isSuccessWithUseType()) {
            // 竞价成功：记录价格信息
            candidate.setCacheTime(cacheMs);
            candidate.setCurrency(bidBase.currency);

            AppUtils.decodeBase64Utf8("");
            candidate.getPlacementId();
            AppUtils.decodeBase64Utf8("");
            candidate.getBidToken();
            AppUtils.decodeBase64Utf8("");
            bidBase.getPrice();
            AppUtils.decodeBase64Utf8("");
            bidBase.getSortPrice();
            AppUtils.decodeBase64Utf8("");
            bidBase.currency.toString();

            // 根据 sortPrice 计算价格
            double price = calcPrice(bidBase.getSortPrice(), candidate);

            // A non-positive sort price marks the candidate failed but does not abort. The price
            // falls back to AdHelper.getEcpm, so a BidInfo is still built and published.
            if (price <= 0.0d) {
                // sortPrice 无效，降级使用 ecpm
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                candidate.markFailed();
                AppUtils.decodeBase64Utf8("");
                candidate.getPlacementId();
                AppUtils.decodeBase64Utf8("");
                price = AdHelper.getEcpm(candidate);
            }

            // 构建 BidInfo
            BidInfo bidInfo = new BidInfo(true, price, bidBase.token, bidBase.winNoticeUrl, bidBase.loseNoticeUrl, bidBase.displayNoticeUrl, "");
            bidInfo.rate = getEcpm(candidate);
            bidInfo.setBiddingNotice(bidBase.biddingNotice);
            // The elapsed time stored above becomes both values. For example, a bid that took 1200
            // ms gets expireTime = now + 1200 and createTime = 1200.
            bidInfo.expireTime = System.currentTimeMillis() + candidate.getCacheTime();
            bidInfo.createTime = candidate.getCacheTime();
            bidInfo.placementId = candidate.getPlacementId();
            bidInfo.adType = candidate.getNetworkFirmId();
            bidInfo.bidResult = bidNotice;
            // True only when the result came through onC2SBiddingResultWithCache, which supplies a
            // BidNotice.
            bidInfo.hasBidResult = bidNotice != null;

            if (config != null) {
                bidInfo.setSourceId(config.unitId);
            }

            // The same BidInfo is published twice: once keyed by the candidate's bid token with
            // 0.0, and once by the candidate itself.
            notifyBidOutcome(candidate.getBidToken(), bidInfo, 0.0d);
            notifyBidOutcome(candidate, bidInfo);
            networkKey = AppConstants.KeyNames.BIDDING_SUCCESS;
        } else {
            // 竞价失败：更新候选单元状态
            BaseBiddingRequest.handleFailure(candidate, bidBase.errorMsg, cacheMs, resultCode);
            networkKey = AppConstants.KeyNames.BIDDING_FAIL;
        }

        // 上报竞价结果日志
        RequestConfig requestConfig = config;
        NetworkLogger.logAdSourceStatus(networkKey, requestConfig.requestId, AdHelper.mapNetworkType(String.valueOf(requestConfig.adSourceType)), candidate);
    }

    /**
     * success comes from the adapter result, and adCacheType is 0, -1 or -9 depending on the
     * caller. Synchronization keeps the pendingList update, the finished check and the callback in
     * one step against cancelAll and other results.
     */
    private synchronized void finishBid(boolean success, ATBiddingResult biddingResult, AdCandidate candidate, int adCacheType, BidNotice bidNotice) {
        // 是否首次竞价
        if (success) {
            BidCache bidCache = BidCache.getInstance();
            String placementId = candidate.getPlacementId();

            ConcurrentHashMap<String, Integer> concurrentHashMap = bidCache.bidRecordMap;
            // The first-bid flag is true when bidRecordMap has no entry for this placement. It has
            // to be computed before the put below, or every bid would look like a repeat.
            ReportHelper.reportBidRequest(config.requestId, candidate, !(concurrentHashMap != null && concurrentHashMap.get(placementId + AppUtils.decodeBase64Utf8("")) != null), SystemClock.elapsedRealtime() - startTime, config);
        }

        // 标记该 placementId 已竞价过
        BidCache bidCache = BidCache.getInstance();
        String placementId = candidate.getPlacementId();
        // The map is created lazily on first use, so the put never runs on a null map.
        if (bidCache.bidRecordMap == null) {
            bidCache.bidRecordMap = new ConcurrentHashMap<>();
        }
        bidCache.bidRecordMap.put(placementId + AppUtils.decodeBase64Utf8(""), 1);

        // Results that arrive while bidding is still open are applied and reported. After finished
        // is set, the else branch only tells the network it lost.
        if (!finished.get()) {
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            applyBidResult(candidate, biddingResult, elapsed, adCacheType, bidNotice);

            List<AdCandidate> resultList = Collections.synchronizedList(new ArrayList<>(1));
            resultList.add(candidate);
            pendingList.remove(candidate);

            // Removing the last pending candidate closes the request. Any later finishBid then
            // goes to the loss branch.
            if (pendingList.size() == 0) {
                finished.set(true);
            }

            if (callback != null) {
                boolean isSuccess = success;
                // A failed bid can still be reported in the first list passed to onFinished if
                // checkLoadAllowed accepts it with code -1.
                if (!isSuccess) {
                    isSuccess = checkLoadAllowed(candidate, biddingResult.errorMsg, -1);
                }
                if (isSuccess) {
                    callback.onFinished(resultList, null);
                } else {
                    callback.onFinished(null, resultList);
                }
            }
        } else if (biddingResult != null) {
            ATBiddingNotice biddingNotice = biddingResult.biddingNotice;
            if (biddingNotice != null) {
                biddingNotice.notifyBidLoss(AppUtils.decodeBase64Utf8(""), 0.0d, new HashMap<String, Object>(1));
            }
        }
    }

    /**
     * Every still-pending candidate is settled at once. Candidates that checkLoadAllowed accepts
     * with code -3 go in the first list. All others get a failure applied with code -3 and go in
     * the second list. It does nothing if the request already finished.
     */
    @Override
    public final synchronized void cancelAll() {
        // 取消所有剩余的待竞价候选单元
        if (!finished.get()) {
            finished.set(true);

            ArrayList<AdCandidate> cancelledList = new ArrayList<>(3);
            ArrayList<AdCandidate> retryList = new ArrayList<>(3);
            for (AdCandidate remaining : pendingList) {
                if (checkLoadAllowed(remaining, AppUtils.decodeBase64Utf8(""), -3)) {
                    cancelledList.add(remaining);
                } else {
                    applyBidResult(remaining, ATBiddingResult.fail(AppUtils.decodeBase64Utf8("")), SystemClock.elapsedRealtime() - startTime, -3, null);
                    retryList.add(remaining);
                }
            }

            pendingList.clear();
            finished.set(true);

            BidCallback bidCallback = this.callback;
            if (bidCallback != null) {
                bidCallback.onFinished(cancelledList, retryList);
            }
            // The callback is dropped after its single onFinished. Later finishBid calls skip it
            // anyway because finished is true.
            this.callback = null;
        }
    }

    // 启动所有候选单元的竞价
    @Override
    public final void startBidding(final BidCallback bidCallback) {
        // The callback must be stored before the loop, because the missing-adapter path calls
        // finishBid synchronously and reads it.
        this.callback = bidCallback;

        List<AdCandidate> candidates = config.candidateList;
        int candidateCount = candidates.size();
        startTime = SystemClock.elapsedRealtime();

        for (int i = 0; i < candidateCount; i++) {
            final AdCandidate candidate = candidates.get(i);
            final ATBaseAdAdapter adapter = AdapterFactory.createAdapter(candidate);

            // No adapter for this candidate means it fails at once with code -9. The reason text
            // begins with the candidate's adm, and the loop goes on to the next candidate.
            if (adapter == null) {
                // 适配器不存在，直接标记失败
                StringBuilder sb = new StringBuilder();
                sb.append(candidate.getAdm());
                sb.append(AppUtils.decodeBase64Utf8(""));
                finishBid(false, ATBiddingResult.fail(sb.toString()), candidate, -9, null);
            } else {
                try {
                    BidAdapterCallback adapterCallback = new BidAdapterCallback(adapter) {
                        private void notifyResult(ATBiddingResult result, BidNotice bidNotice) {
                            // Results are handed to TaskExecutor rather than handled on the
                            // adapter's calling thread. Success maps to cache type 0 and failure
                            // to -1.
                            TaskExecutor.getInstance().post(new Runnable() {
                                @Override
                                public final void run() {
                                    int cacheType = result.isSuccessWithUseType() ? 0 : -1;
                                    BiddingRequest.finishBid(BiddingRequest.this, result.isSuccessWithUseType(), result, candidate, cacheType, bidNotice);
                                }
                            });
                        }

                        @Override
                        public final void onC2SBidResult(ATBiddingResult result) {
                            // Adapter load resources are released before the result is queued, for
                            // both callback variants.
                            if (baseAdapter != null) {
                                baseAdapter.releaseLoadResource();
                            }
                            notifyResult(result, null);
                        }

                        @Override
                        public final void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd baseAd) {
                            if (baseAdapter != null) {
                                baseAdapter.releaseLoadResource();
                            }
                            // The adapter and the returned BaseAd are wrapped in a BidNotice,
                            // which applyBidResult attaches to the BidInfo.
                            notifyResult(result, new BidNotice(baseAdapter, baseAd));
                        }
                    };

                    AppUtils.decodeBase64Utf8("");
                    adapter.getNetworkName();

                    // Any exception from here to the adapter call is caught by the outer catch and
                    // fails only this candidate.
                    PlacementConfig offer = AdCache.getInstance(config.context).getOffer(config.requestId);
                    RequestConfig requestConfig = config;
                    Map<String, Object> bidParams = offer.buildParams(requestConfig.requestId, requestConfig.unitId, candidate);
                    try {
                        // The extra price parameter is candidatePrice times the ecpm, for example
                        // 2.0 × 1.5 = 3.0. It is added only for a positive price, and a throwing
                        // resolvePrice just leaves it out.
                        double candidatePrice = candidate.resolvePrice(offer);
                        if (candidatePrice > 0.0d) {
                            double ecpm = getEcpm(candidate);
                            bidParams.put(AppUtils.decodeBase64Utf8(""), candidatePrice * ecpm);
                        }
                    } catch (Throwable e) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                        e.getMessage();
                    }

                    UnitGroup group = config.waterfall.getUnitGroup();
                    AdInfoHelper.fillFromUnitGroup(group, candidate, 0, false);
                    AdHelper.putIfValid(bidParams, group);

                    // state 为 8 时写入价格参数，价格为负时改用字符串值
                    if (config.state == 8) {
                        String key = AppUtils.decodeBase64Utf8("");
                        double price = config.price;
                        bidParams.put(key, price < 0.0d ? AppUtils.decodeBase64Utf8("") : price);
                    }

                    // 解析 context：优先从 AdLoadParams 获取，否则使用请求配置中的 context
                    AdLoadParams adLoadParams = config.manager;
                    Context context = null;
                    if (adLoadParams != null) {
                        context = adLoadParams.getContext();
                    }
                    if (context == null) {
                        context = config.context;
                    }

                    // onBidStarted fires whether or not the adapter accepted the request. A false
                    // return is turned into an immediate failBid.
                    boolean started = adapter.internalStartBiddingRequest(context, bidParams, config.extras, adapterCallback);
                    bidCallback.onBidStarted(candidate, adapter);

                    if (!started) {
                        failBid(ATBiddingResult.fail(AppUtils.decodeBase64Utf8("")), candidate);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    // An exception while preparing or starting the bid fails this candidate with
                    // the exception message.
                    failBid(failResult(e.getMessage()), candidate);
                }
            }
        }
    }

    @Override
    public final void onBidResult(AdCandidate candidate, BidBase bid, long costTime) {
        // The result is applied with code -1 directly. pendingList, finished and the callback are
        // left untouched.
        applyBidResult(candidate, bid, costTime, -1, null);
    }
}
