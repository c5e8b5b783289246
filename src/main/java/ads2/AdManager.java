/*
 * Starts ad loads and shows cached ads. loadAd and loadAdSilently both call
 * RequestLimitConfigParser.checkAndRecordRequest before asking ads.model.AdManager to start a
 * load, and both report a LOAD_ERROR event if either step throws. The silent variant passes true
 * as the third startLoad argument and uses a listener that overrides nothing. showAd takes a
 * cached ad for a key and binds it to the lifecycle through a ListenerImpl that wraps an
 * AdCallbackHelper. That helper later reads layoutIds to pick the native layout.
 */
package ads2;

import androidx.fragment.app.FragmentActivity;

import ads.model.AdCache;

import app.ads.nativead.AdLoadTask;

import app.config.AppSettings;

import app.holder.AdErrorType;

import app.requestlimit.RequestLimitConfigParser;

import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import java.util.HashMap;

import tracking.Action;

public final class AdManager {

    /**
     * Maps an ad key to the layout resource that AdCallbackHelper.createAdView uses. The
     * initializer below fills it once for each AdManager instance.
     */
    public final HashMap<String, Integer> layoutIds = new HashMap<>();

    {
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cs);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cq);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cq);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cq);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cr);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.ct);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cv);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cv);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cv);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cv);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cv);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cv);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cv);
        layoutIds.put(AppUtils.decodeBase64Utf8(""), R.layout.cv);
    }

    public static void loadAd(FragmentActivity activity, String placement, String adUnitId, android.support.v4.media.a_2 listener) {
        // 创建包装器
        AdCallbackWrapper wrapper = new AdCallbackWrapper(listener, placement, adUnitId);
        AdCache config = AdCache.INSTANCE;
        // Any Throwable from the request check or from starting the load is caught, not only
        // exceptions. The caller then hears onError followed by onCancelled, and the error event
        // is reported.
        try {
            RequestLimitConfigParser.instance.checkAndRecordRequest();
            ads.model.AdManager.instance.startLoad(activity, placement, false, wrapper);
        } catch (Throwable e) {
            wrapper.onError(e);
            wrapper.onCancelled();
            // 发生错误时上报事件
            AppSettings.trackEvent(AppSettings.INSTANCE, config.adId, Action.LOAD_ERROR, null, null, null, 28);
        }
    }

    public static void loadAdSilently(FragmentActivity activity, String placement) {
        android.support.v4.media.a_2 listener = new android.support.v4.media.a_2() {
        };

        AdCache config = AdCache.INSTANCE;
        // A failure here is not passed to the listener; only the LOAD_ERROR tracking event is
        // reported.
        try {
            RequestLimitConfigParser.instance.checkAndRecordRequest();
            ads.model.AdManager.instance.startLoad(activity, placement, true, listener);
        } catch (Throwable e) {
            // 发生错误时上报事件
            AppSettings.trackEvent(AppSettings.INSTANCE, config.adId, Action.LOAD_ERROR, null, null, null, 28);
        }
    }

    public final void showAd(FragmentActivity activity, Object lifecycle, String key, String scene, android.support.v4.media.b_2 callback) {
        AdCallbackHelper helper = new AdCallbackHelper(this, key, scene, callback, activity);
        ads.model.AdManager cache = ads.model.AdManager.instance;
        ListenerImpl listenerImpl = new ListenerImpl(helper);
        // pollAd is called with true for this key. A null result means no ad is available, and the
        // caller learns of it through listenerImpl.onError with the AD_NOT_LOADED code.
        AdLoadTask ad = cache.pollAd(key, true);
        if (ad == null) {
            listenerImpl.onError(AdErrorType.AD_NOT_LOADED.code, AppUtils.decodeBase64Utf8(""));
        } else {
            listenerImpl.setAdInfo(ad.getAdRequest());
            listenerImpl.requestId = key;
            listenerImpl.startTime = ad.loadTime;
            listenerImpl.endTime = ad.loadStartTime;
            // The request info, the key and the two times are set on the listener before
            // bindListener runs, so they are already in place when the ad starts reporting.
            ad.bindListener(lifecycle, listenerImpl);
        }
    }

    public AdManager() {
    }

    /**
     * Holds the shared instance, which the JVM creates when InstanceHolder is first used.
     */
    public static final class InstanceHolder {
        public static final AdManager INSTANCE = new AdManager();
    }
}
