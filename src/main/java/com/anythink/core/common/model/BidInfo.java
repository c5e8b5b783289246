/*
 * Holds one bid result and reports how it ended. fromJson and toJson move it to and from a JSON
 * object, and compareTo ranks bids by sort price, falling back to a price kept in BidCache for the
 * same network and placement. notifyWinDefault, notifyLoss and notifyDisplay fill price and result
 * placeholders into the notice URLs, send them, and call any attached bidding notice. Win and loss
 * share the notified flag, so only the first of them on an instance sends anything. setUnitInfo,
 * setExtraMap and setSourceId should run before a win so the tracking record built for it carries
 * their values.
 */
package com.anythink.core.common.model;

import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.bidding.BidCache;
import com.anythink.core.bidding.notice.BidNotice;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.manager.CacheManager;
import com.anythink.core.common.net.NoticeCallback;
import com.anythink.core.common.net.ReportRequest;
import com.anythink.core.common.report.ReportHelper;
import com.anythink.expressad.playercommon.FileUtil;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Ordering is by descending price, so sorting a list puts the highest bid first.
 */
public final class BidInfo extends BidBase implements Comparable {
    private final String tokenKey = FileUtil.readString("", androidx.fragment.app.o_2.c(""));

    /**
     * Placeholders swapped inside notice URLs: priceMacro and resultMacro in loss and display
     * URLs, lossMacro for the show type or flag, winPriceMacro in the win URL, and currencyMacro
     * with USD for adType 6.
     */
    private final String priceMacro = AppUtils.decodeBase64Utf8("");
    private final String resultMacro = AppUtils.decodeBase64Utf8("");
    private final String lossMacro = AppUtils.decodeBase64Utf8("");
    private final String winPriceMacro = AppUtils.decodeBase64Utf8("");
    private final String currencyMacro = AppUtils.decodeBase64Utf8("");
    public String pageId;
    public String networkFirmId;
    public double notifyPrice;
    public String channel;
    public long createTime;
    public String ritId;
    public String appId;
    public String placementId;
    /**
     * When positive, every reported price is multiplied by this first, e.g. price 1.5 with rate 7
     * is reported as 10.5; zero, negative or NaN leaves prices unscaled.
     */
    public double rate;
    public BidNotice bidResult;
    public boolean hasBidResult;
    public String displayUrl;
    public String adSourceName;
    public double bidPrice;
    /**
     * Epoch milliseconds checked by isExpired; a value of 0, as fromJson leaves it when the key is
     * absent, makes the bid count as expired at once.
     */
    public long expireTime;
    private String adSourceId;
    public String extra;
    private String extraData;
    public int level;
    public int errorCode;
    private String scene;
    public int adType;
    /**
     * Set by markClosed; once true, a win no longer puts this bid back into BidCache.
     */
    private boolean closed;
    /**
     * Set by the first notifyWin or notifyLoss and never reset, so every later win or loss call
     * sends nothing.
     */
    private boolean notified;
    private String sessionId;
    private String unitId;
    private String requestId;

    /**
     * Currency is always USD here; no constructor lets a caller choose it.
     */
    public BidInfo(boolean success, double price, String token, String winNoticeUrl, String loseNoticeUrl, String displayNoticeUrl, String reasons) {
        super(success, price, token, winNoticeUrl, loseNoticeUrl, displayNoticeUrl, reasons, ATAdConst.CURRENCY.USD);
    }

    /**
     * Same ranking as compareTo: a sortPrice of 0 means use the cached price for this network and
     * placement. Example: this 2.0 against another whose sortPrice is 0 and whose cached price is
     * 3.0 gives 1, so the other sorts first.
     */
    private int compareSortPrice(BidInfo info) {
        if (info == null) {
            return -1;
        }
        double thisPrice = sortPrice != 0.0 ? sortPrice : BidCache.getInstance().getPrice(networkFirmId, placementId);
        double otherPrice = info.sortPrice != 0.0 ? info.sortPrice : BidCache.getInstance().getPrice(info.networkFirmId, info.placementId);
        if (thisPrice > otherPrice) {
            return -1;
        }
        return thisPrice < otherPrice ? 1 : 0;
    }

    /**
     * Request type equal to adType gives 1 when fresh and 4 when cached; otherwise 3 when
     * requestType is 67 or adType is 35, else 2. Example: adType 8, requestType 8, cached gives 4.
     */
    private int getShowType(boolean isCached, int requestType) {
        if (requestType == adType) {
            return !isCached ? 1 : 4;
        } else {
            return (requestType == 67 || adType == 35) ? 3 : 2;
        }
    }

    /**
     * Returns null when the text is not valid JSON or any read throws; missing keys fall back to
     * the optX defaults of false, "", 0, or NaN for optDouble without a default.
     */
    public static BidInfo fromJson(String json) {
        try {
            JSONObject json2 = new JSONObject(json);
            boolean success = json2.optInt(AppUtils.decodeBase64Utf8("")) == 1;
            String token = json2.optString(AppUtils.decodeBase64Utf8(""));
            // Stays 0 unless the key is present, which makes isFree true for such a bid.
            double price = 0;
            if (json2.has(AppUtils.decodeBase64Utf8(""))) {
                price = json2.optDouble(AppUtils.decodeBase64Utf8(""));
            }
            String winUrl = json2.optString(AppUtils.decodeBase64Utf8(""));
            String lossUrl = json2.optString(AppUtils.decodeBase64Utf8(""));
            String displayUrl = json2.optString(AppUtils.decodeBase64Utf8(""));
            String reason = json2.optString(AppUtils.decodeBase64Utf8(""));
            BidInfo info = new BidInfo(success, price, token, winUrl, lossUrl, displayUrl, reason);
            info.ritId = json2.optString(AppUtils.decodeBase64Utf8(""));
            info.channel = json2.optString(AppUtils.decodeBase64Utf8(""));
            info.adType = json2.optInt(AppUtils.decodeBase64Utf8(""));
            info.errorCode = json2.optInt(AppUtils.decodeBase64Utf8(""));
            info.createTime = json2.optLong(AppUtils.decodeBase64Utf8(""));
            info.expireTime = json2.optLong(AppUtils.decodeBase64Utf8(""));
            info.notified = json2.optBoolean(AppUtils.decodeBase64Utf8(""));
            info.appId = json2.optString(AppUtils.decodeBase64Utf8(""));
            info.networkFirmId = json2.optString(AppUtils.decodeBase64Utf8(""));
            info.displayUrl = json2.optString(AppUtils.decodeBase64Utf8(""));
            info.placementId = json2.optString(AppUtils.decodeBase64Utf8(""));
            // No default is given, so a missing rate becomes NaN; NaN > 0 is false, so later
            // prices are not scaled.
            info.rate = json2.optDouble(AppUtils.decodeBase64Utf8(""));
            if (json2.has(AppUtils.decodeBase64Utf8(""))) {
                info.extra = json2.optString(AppUtils.decodeBase64Utf8(""));
            }
            JSONObject levelObj = json2.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (levelObj != null) {
                info.level = levelObj.optInt(AppUtils.decodeBase64Utf8(""));
            }
            if (json2.has(AppUtils.decodeBase64Utf8(""))) {
                info.notifyPrice = json2.optDouble(AppUtils.decodeBase64Utf8(""), 0);
            }
            info.adSourceName = json2.optString(AppUtils.decodeBase64Utf8(""));
            if (json2.has(AppUtils.decodeBase64Utf8(""))) {
                info.bidPrice = json2.optDouble(AppUtils.decodeBase64Utf8(""), 0);
            }
            info.pageId = json2.optString(AppUtils.decodeBase64Utf8(""), "");
            info.useType = json2.optInt(AppUtils.decodeBase64Utf8(""), 1);
            // sortPrice must be filled before originPrice because originPrice falls back to it.
            // Example: JSON with only price 2.5 yields sortPrice 2.5 and originPrice 2.5.
            info.sortPrice = json2.has(AppUtils.decodeBase64Utf8("")) ? json2.optDouble(AppUtils.decodeBase64Utf8(""), 0) : info.price;
            info.originPrice = json2.has(AppUtils.decodeBase64Utf8("")) ? json2.optDouble(AppUtils.decodeBase64Utf8("")) : info.sortPrice;
            return info;
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * adTypes 8 and 28 get the price truncated toward zero, so 12.9 becomes "12"; every other type
     * keeps "12.9".
     */
    private String formatPrice(double curPrice) {
        if (adType != 8 && adType != 28) {
            return String.valueOf(curPrice);
        }
        return String.valueOf((int) curPrice);
    }

    /**
     * requestType 2 selects the second string; every other value selects the first.
     */
    private static String getFlag(int requestType) {
        String reason = AppUtils.decodeBase64Utf8("");
        if (requestType == 2) {
            reason = AppUtils.decodeBase64Utf8("");
        }
        return reason;
    }

    /**
     * Empty or null URLs become ""; only format 34 gets its currency placeholder set to USD.
     */
    private static String replaceCurrency(int format, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return (format == 34) ? url.replace(AppUtils.decodeBase64Utf8(""), ATAdConst.CURRENCY.USD.toString()) : url;
    }

    /**
     * Missing keys and null values give ""; any other value, string or not, is turned into text
     * with toString.
     */
    private static String getMapString(Map<String, Object> map, String key) {
        Object value = map.get(key);
        String result = "";
        if (value instanceof String) {
            result = value.toString();
        } else {
            if (value != null) {
                result = value.toString();
            }
        }
        return result;
    }

    /**
     * 获胜回调给服务端
     */
    public final synchronized void notifyWinDefault(AdCandidate adCandidate) {
        // Uses the stored bidPrice as the price to report.
        notifyWin(adCandidate, bidPrice);
    }

    /**
     * Null input leaves the earlier values in place; session and unit ids are stored as text
     * through String.valueOf.
     */
    public final void setUnitInfo(TrackingInfo trackingInfo) {
        if (trackingInfo == null) {
            return;
        }
        sessionId = String.valueOf(trackingInfo.getSessionId());
        unitId = String.valueOf(trackingInfo.getUnitId());
        requestId = trackingInfo.getRequestId();
    }

    /**
     * Does nothing when either candidate is null. Cache cleanup for a successful outcome runs
     * before the notified check, so it happens even after a win or an earlier loss was sent.
     */
    public final synchronized void notifyLoss(BidRequestParams bidResultParams, boolean success) {
        final int failReason = bidResultParams.resultCode;
        final AdCandidate lossAdCandidate = bidResultParams.adCandidate;
        AdCandidate adCandidate = bidResultParams.bidCandidate;
        final double lossPrice = bidResultParams.price;
        TrackingInfo trackingInfo = bidResultParams.trackingInfo;
        if (adCandidate == null || lossAdCandidate == null) {
            return;
        }
        final boolean isCached = adCandidate.isCached();
        final int requestType = adCandidate.getRequestType();
        BidBase lastBid = BidCache.getInstance().getBid(lossAdCandidate);
        if (success) {
            // Only when the loser's cached bid carries this token is the placement dropped, from
            // both the instance store and the static store.
            if (lastBid != null && TextUtils.equals(lastBid.token, token)) {
                BidCache.getInstance().remove(placementId);
                BidCache.getInstance();
                BidCache.removeCache(placementId);
            }
            if (lossAdCandidate.getSourceType() == 3 || lossAdCandidate.getSourceType() == 7) {
                CacheManager.getInstance().saveKey(SdkConfig.getInstance().getContext(), token);
            }
        }
        if (notified) {
            return;
        }
        notified = true;
        //实际参与竞价的价格
        double singlePrice = 0;
        //若竞胜价格等于预出价价格 则单独拼补实际参与出价的价格
        if (lossPrice == getSortPrice()) {
            singlePrice = lossPrice + 0.01;
        } else {
            singlePrice = lossPrice;
        }
        String lossNoticeUrl = this.loseNoticeUrl;
        // failReason is passed in the slot that getNoticeParam names requestType.
        String result = getNoticeParam(isCached, failReason);
        // Reported before the check below, so the result is recorded even when no callback or URL
        // follows.
        ReportHelper.reportAdBidResult(trackingInfo, lossAdCandidate, lossPrice, result);
        double noticePrice = singlePrice;
        // With a positive rate the 0.01 bump is dropped: lossPrice 1.2 and rate 7 give 8.4.
        if (rate > 0) {
            noticePrice = lossPrice * rate;
        }
        // For this result value the method stops here, sending neither the callback nor the loss
        // URL.
        if (result.equals(AppUtils.decodeBase64Utf8(""))) {
            return;
        }
        //bidding回调
        if (biddingNotice != null) {
            // extParams holds a show type only for adType 8; other types pass an empty map.
            HashMap<String, Object> extParams = new HashMap<>(3);
            if (adType == 8) {
                extParams.put(AppUtils.decodeBase64Utf8(""), getShowType(isCached, requestType));
            }
            biddingNotice.notifyBidLoss(result, noticePrice, extParams);
            // Cleared so the loss callback fires at most once for this notice.
            biddingNotice = null;
        }
        //通知服务端三方原生广告位报错原因
        if (!TextUtils.isEmpty(lossNoticeUrl)) {
            String url = lossNoticeUrl.replace(priceMacro, formatPrice(noticePrice)).replace(resultMacro, result);
            // adType 8 puts the show type into lossMacro, 29 a flag chosen by whether adType
            // equals the request type, and all others an empty string.
            if (adType == 8) {
                url = url.replace(lossMacro, String.valueOf(getShowType(isCached, requestType)));
            } else if (adType == 29) {
                String flag;
                if (adType == requestType) {
                    flag = AppUtils.decodeBase64Utf8("");
                } else {
                    flag = AppUtils.decodeBase64Utf8("");
                }
                url = url.replace(lossMacro, flag);
            } else {
                url = url.replace(lossMacro, "");
            }
            if (adType == 6) {
                url = url.replace(currencyMacro, ATAdConst.CURRENCY.USD.toString());
            }
            sendUrl(url);
        }
    }

    /**
     * Null input is ignored; absent keys set the fields to "".
     */
    public final void setExtraMap(Map<String, Object> extraMap) {
        if (extraMap == null) {
            return;
        }
        extraData = getMapString(extraMap, AppUtils.decodeBase64Utf8(""));
        scene = getMapString(extraMap, AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Not guarded by notified, so it can run many times and after a win or loss. A legal show
     * prefers displayUrl over displayNoticeUrl and fills only the price. An illegal show uses only
     * displayNoticeUrl and also fills the result from getNoticeParam(handleFull, 2).
     */
    public final synchronized void notifyDisplay(boolean isLegalShow, double curPrice, boolean handleFull) {
        if (rate > 0) {
            curPrice *= rate;
        }
        if (isLegalShow) {
            String displayUrl = this.displayUrl;
            if (TextUtils.isEmpty(displayUrl)) {
                displayUrl = this.displayNoticeUrl;
            }
            if (!TextUtils.isEmpty(displayUrl)) {
                String url = displayUrl.replace(priceMacro, formatPrice(curPrice));
                sendUrl(url);
            }
        } else {
            String displayUrl = this.displayNoticeUrl;
            if (!TextUtils.isEmpty(displayUrl)) {
                String limit = getNoticeParam(handleFull, 2);
                displayUrl = displayUrl.replace(priceMacro, formatPrice(curPrice)).replace(resultMacro, limit);
                sendUrl(displayUrl);
            }
        }
        // The callback hears every display, but it is cleared only after a legal one, so repeated
        // illegal displays reach it each time.
        ATBiddingNotice biddingNotice = this.biddingNotice;
        if (biddingNotice != null) {
            biddingNotice.notifyBidDisplay(isLegalShow, curPrice);
            if (isLegalShow) {
                this.biddingNotice = null;
            }
        }
    }

    public final boolean isExpired() {
        return expireTime < System.currentTimeMillis();
    }

    public final synchronized void markClosed() {
        closed = true;
    }

    public final void setSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    /**
     * A failing put is swallowed and the JSON built so far is returned.
     */
    public final String toJson() {
        JSONObject bidJson = new JSONObject();

        try {

            bidJson.put(AppUtils.decodeBase64Utf8(""), token);
            bidJson.put(AppUtils.decodeBase64Utf8(""), ritId);
            bidJson.put(AppUtils.decodeBase64Utf8(""), originPrice);
            bidJson.put(AppUtils.decodeBase64Utf8(""), price);
            bidJson.put(AppUtils.decodeBase64Utf8(""), winNoticeUrl);
            bidJson.put(AppUtils.decodeBase64Utf8(""), loseNoticeUrl);
            bidJson.put(AppUtils.decodeBase64Utf8(""), channel);
            bidJson.put(AppUtils.decodeBase64Utf8(""), adType);
            bidJson.put(AppUtils.decodeBase64Utf8(""), isSuccess ? 1 : 0);
            bidJson.put(AppUtils.decodeBase64Utf8(""), errorCode);
            bidJson.put(AppUtils.decodeBase64Utf8(""), errorMsg);
            bidJson.put(AppUtils.decodeBase64Utf8(""), createTime);
            bidJson.put(AppUtils.decodeBase64Utf8(""), expireTime);
            bidJson.put(AppUtils.decodeBase64Utf8(""), notified);
            bidJson.put(AppUtils.decodeBase64Utf8(""), appId);
            bidJson.put(AppUtils.decodeBase64Utf8(""), networkFirmId);
            bidJson.put(AppUtils.decodeBase64Utf8(""), displayNoticeUrl);
            bidJson.put(AppUtils.decodeBase64Utf8(""), placementId);
            bidJson.put(AppUtils.decodeBase64Utf8(""), rate);
            JSONObject levelObj = new JSONObject();
            levelObj.put(AppUtils.decodeBase64Utf8(""), level);
            bidJson.put(AppUtils.decodeBase64Utf8(""), levelObj);
            // Written only when non-empty, matching fromJson, which reads extra only when the key
            // exists.
            if (!TextUtils.isEmpty(extra)) {
                bidJson.put(AppUtils.decodeBase64Utf8(""), extra);
            }
            bidJson.put(AppUtils.decodeBase64Utf8(""), notifyPrice);
            bidJson.put(AppUtils.decodeBase64Utf8(""), adSourceName);
            bidJson.put(AppUtils.decodeBase64Utf8(""), bidPrice);
            bidJson.put(AppUtils.decodeBase64Utf8(""), pageId);
            bidJson.put(AppUtils.decodeBase64Utf8(""), useType);
            bidJson.put(AppUtils.decodeBase64Utf8(""), sortPrice);
        } catch (Throwable ignored) {

        }
        return bidJson.toString();
    }

    @Override
    public final int compareTo(Object o) {
        // A non-BidInfo argument throws ClassCastException; null gives -1. Equal prices compare as
        // 0.
        BidInfo other = ((BidInfo) o);
        if (other == null) {
            return -1;
        }
        double thisPrice = this.sortPrice != 0.0 ? this.sortPrice : BidCache.getInstance().getPrice(this.networkFirmId, this.placementId);
        double otherPrice = other.sortPrice != 0.0 ? other.sortPrice : BidCache.getInstance().getPrice(other.networkFirmId, other.placementId);
        if (thisPrice > otherPrice) {
            return -1;
        }
        return thisPrice < otherPrice ? 1 : 0;
    }

    /**
     * 获胜回调给服务端
     */
    private synchronized void notifyWin(final AdCandidate winAdCandidate, double curPrice) {
        if (notified) {
            return;
        }
        notified = true;
        if (rate > 0) {
            curPrice *= rate;
        }
        double winPrice = 0;
        if (rate > 0) {
            winPrice = this.getSortPrice() * rate;
        } else {
            winPrice = getSortPrice();
        }
        //通知服务端三方原生获胜
        if (!TextUtils.isEmpty(winNoticeUrl)) {
            String url = winNoticeUrl.replace(winPriceMacro, formatPrice(curPrice));
            if (adType == 28) {
                url = url.replace(priceMacro, formatPrice(winPrice));
            }
            if (winAdCandidate != null) {
                ReportRequest request = ReportRequest.create(url, winAdCandidate.getRequestType(), winAdCandidate.getRequestInfo());
                request.setCallback(buildTrackData(winAdCandidate));
                request.load(0, (NoticeCallback) null);
            }
        }
        //bidding回调
        ATBiddingNotice biddingNotice = this.biddingNotice;
        if (biddingNotice != null) {
            // adType 28 reports the sort-price-based price to the callback, every other type the
            // current price; the callback is not cleared here.
            if (adType == 28) {
                biddingNotice.notifyBidWin(winPrice);
            } else {
                biddingNotice.notifyBidWin(curPrice);
            }
            trackEvent(winAdCandidate);
        }
        // Source types 3 and 7 put this bid into BidCache under placementId unless markClosed ran
        // first.
        if (winAdCandidate.getSourceType() == 3 || winAdCandidate.getSourceType() == 7) {
            if (!closed) {
                BidCache.getInstance();
                BidCache.put(placementId, this);
            }
        }
    }

    private void trackEvent(AdCandidate adCandidate) {
        ReportHelper.reportOfferInfo(buildTrackData(adCandidate));
    }

    /**
     * Null candidate gives null; otherwise the record copies the values set by setSourceId,
     * setExtraMap and setUnitInfo.
     */
    private OfferInfo buildTrackData(AdCandidate adCandidate) {
        if (adCandidate == null) {
            return null;
        }
        OfferInfo offerInfo = new OfferInfo(adCandidate.getRequestType(), adCandidate.getRequestInfo());
        offerInfo.setAdSourceId(adSourceId);
        offerInfo.setSourceType(getAdSourceType(adCandidate));
        offerInfo.setNetworkFirmId(networkFirmId);
        offerInfo.setScene(scene);
        offerInfo.setExtraData(extraData);
        offerInfo.setUnitId(unitId);
        offerInfo.setSessionId(sessionId);
        offerInfo.setRequestId(requestId);
        return offerInfo;
    }

    /**
     * Sent with no tracking data attached, unlike sendNotice, which adds it.
     */
    private static void sendUrl(String url) {
        ReportRequest request = ReportRequest.createSimple(url);
        request.load(0, (NoticeCallback) null);
    }

    private void sendNotice(String url, AdCandidate adCandidate) {
        if (adCandidate == null) {
            return;
        }
        ReportRequest request = ReportRequest.create(url, adCandidate.getRequestType(), adCandidate.getRequestInfo());
        request.setCallback(buildTrackData(adCandidate));
        request.load(0, (NoticeCallback) null);
    }

    /**
     * Source type 2 maps to 2, types 5 and 6 to 3, any other to 1, and a null candidate to 0.
     */
    private static int getAdSourceType(AdCandidate candidate) {
        if (candidate == null) {
            return 0;
        }
        switch (candidate.getSourceType()) {
            case 2:
                return 2;
            case 5:
            case 6:
                return 3;
        }
        return 1;
    }

    /**
     * A second argument of 3 wins over every adType branch. adType 34 returns getFlag's text
     * directly; other branches decode the selected string before returning.
     */
    private String getNoticeParam(boolean isCached, int requestType) {
        String result;
        if (requestType == 3) {
            result = "";
        } else if (adType == 8) {
            result = requestType == 1 ? "" : "";
        } else if (adType == 29) {
            result = requestType == 1 ? "oamalg==" : "";
        } else if (adType == 34) {
            return getFlag(requestType);
        } else {
            result = isCached ? "" : "";
        }
        return AppUtils.decodeBase64Utf8(result);
    }

    private void setBidPrice(double curPrice) {
        bidPrice = curPrice;
    }

    /**
     * True only when price is exactly 0.
     */
    public final boolean isFree() {
        return price == 0;
    }

    /**
     * The notify methods call this callback and may clear it after use, so it must be set again
     * for a new notice.
     */
    public final void setBiddingNotice(ATBiddingNotice biddingNotice) {
        this.biddingNotice = biddingNotice;
    }
}
