/*
 * Sends in-app broadcasts about ad events through LocalBroadcaster, using the application context
 * kept by a single shared instance. dispatchLoadResult moves to a worker thread, looks up the
 * placement config, and requires a non-empty ad token. It then chooses a per-event flag and an
 * action from AppConfig's broadcast map, and calls broadcastEvent only when that flag is 1 and the
 * action is non-empty. sendPackageBroadcast builds its action by digesting the package name and
 * sends the config payload with request parameters and the app id. Every failure is caught and
 * dropped, so callers never see an error.
 */
package com.anythink.core.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

import app.util.AppUtils;
import com.anythink.core.common.config.LocalBroadcaster;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.DigestUtils;
import com.anythink.core.common.device.RequestParamsBuilder;
import com.anythink.core.common.model.CacheRecordInfo;
import com.anythink.core.common.model.TrackingInfo;
import com.anythink.core.config.AppConfig;
import com.anythink.core.config.PlacementConfigManager;

/**
 * 事件广播管理器
 */
public class EventBroadcaster {

    public static final String EMPTY_STRING = "";
    private static volatile EventBroadcaster instance;
    private Context appContext;

    /**
     * 私有构造函数
     *
     * @param context 上下文
     */
    private EventBroadcaster(Context context) {
        // Keeping the application context stops the singleton from holding a shorter-lived context
        // such as an Activity. Only the first caller's context is used; later calls to getInstance
        // ignore theirs.
        appContext = context.getApplicationContext();
    }

    /**
     * 获取单例实例
     *
     * @param context 上下文
     * @return EventBroadcaster实例
     */
    public static EventBroadcaster getInstance(Context context) {
        if (instance == null) {
            synchronized (EventBroadcaster.class) {
                if (instance == null) {
                    instance = new EventBroadcaster(context);
                }
            }
        }
        return instance;
    }

    /**
     * 发送事件
     *
     * @param eventType    事件类型
     * @param action       动作
     * @param content      内容
     * @param adsourceInfo 广告源信息
     * @param networkFirm  网络厂商
     * @param trackingInfo 追踪信息
     */
    private void sendEvent(final int eventType, final String action, String content, String adsourceInfo, String networkFirm, TrackingInfo trackingInfo) {
        if (appContext == null) {
            return;
        }
        // A null trackingInfo or any other failure is caught below, and then no broadcast is sent.
        try {
            Intent intent = new Intent(action);
            intent.putExtra(AppUtils.decodeBase64Utf8(""), content);
            intent.putExtra(AppUtils.decodeBase64Utf8(""), adsourceInfo);
            intent.putExtra(AppUtils.decodeBase64Utf8(""), networkFirm);
            // The network firm id is stored as a String extra, not as a number.
            intent.putExtra(AppUtils.decodeBase64Utf8(""), String.valueOf(trackingInfo.getNetworkFirmId()));
            intent.putExtra(AppUtils.decodeBase64Utf8(""), trackingInfo.getAdSourceId());
            intent.putExtra(AppUtils.decodeBase64Utf8(""), trackingInfo.getOrderId());
            intent.putExtra(AppUtils.decodeBase64Utf8(""), eventType);

            // Setting the package limits delivery to receivers in this same app.
            intent.setPackage(appContext.getPackageName());

            LocalBroadcaster.getInstance(appContext).sendBroadcast(intent);

        } catch (Throwable ignored) {
        }
    }

    /**
     * 发送广播事件
     *
     * @param context       广播器实例
     * @param eventType     事件类型
     * @param action        动作
     * @param content       内容
     * @param eventParams   事件参数
     * @param userAgent     附加数据
     * @param trackingInfo  追踪信息
     */
    public static void broadcastEvent(final EventBroadcaster context, final int eventType,
                                      final String action, final String content,
                                      final String eventParams, final String userAgent,
                                      final TrackingInfo trackingInfo) {
        // Static, so the caller passes the instance; the Runnable in dispatchLoadResult passes
        // EventBroadcaster.this.
        final EventBroadcaster eventBroadcaster = context;
        if (eventBroadcaster.appContext == null) {
            return;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(AppUtils.decodeBase64Utf8(""), content);
            intent.putExtra(AppUtils.decodeBase64Utf8(""), eventParams);
            intent.putExtra(AppUtils.decodeBase64Utf8(""), userAgent);
            intent.putExtra(AppUtils.decodeBase64Utf8(""), String.valueOf(trackingInfo.getNetworkFirmId()));
            intent.putExtra(AppUtils.decodeBase64Utf8(""), trackingInfo.getAdSourceId());
            intent.putExtra(AppUtils.decodeBase64Utf8(""), trackingInfo.getOrderId());
            intent.putExtra(AppUtils.decodeBase64Utf8(""), eventType);

            // Delivery is limited to this app's own package, as in sendEvent.
            intent.setPackage(eventBroadcaster.appContext.getPackageName());

            LocalBroadcaster.getInstance(eventBroadcaster.appContext).sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
    }


    /**
     * 分发加载结果
     *
     * @param eventType    事件类型
     * @param cacheRecord  缓存记录
     * @param adConfig     广告配置
     */
    public final void dispatchLoadResult(final int eventType, final CacheRecordInfo cacheRecord,
                                         final AppConfig adConfig) {
        try {
            SdkConfig.getInstance();
            // The work runs on a worker thread, so this method returns before any broadcast is
            // sent, and failures inside the Runnable are caught separately.
            SdkConfig.runOnWorkerThread(new Runnable() {
                public final void run() {
                    try {
                        PlacementConfigManager adCache = PlacementConfigManager.getInstance(SdkConfig.getInstance().getContext());
                        com.anythink.core.config.PlacementConfig config =
                                adCache.getOffer(cacheRecord.config.getPlacementId());
                        if (config == null) {
                            return;
                        }
                        // cacheRecord.config is cast to TrackingInfo; if it is another type, the
                        // ClassCastException is caught and nothing is sent.
                        String adToken = ((TrackingInfo) cacheRecord.config).getAdToken();
                        if (TextUtils.isEmpty(adToken)) {
                            return;
                        }
                        // 广播action
                        String broadcastUrl = null;
                        // 是否需要发送广播
                        boolean shouldBroadcast = false;
                        // Example: type 6 with a click flag of 1 and a non-empty action from the
                        // map is sent, while type 6 with a flag of 0 returns. Types 18 to 20 share
                        // the extra flag and one map key, and any other type falls to default and
                        // sends nothing.
                        switch (eventType) {
                            case 4:
                                if (((TrackingInfo)cacheRecord.config).getShowBroadcastFlag() == 1) {
                                    shouldBroadcast = true;
                                }
                                broadcastUrl = adConfig.getBroadcastActionMap().get(AppUtils.decodeBase64Utf8(""));

                                break;

                            case 6:
                                if (((TrackingInfo)cacheRecord.config).getClickBroadcastFlag() == 1) {
                                    shouldBroadcast = true;
                                }
                                broadcastUrl = adConfig.getBroadcastActionMap().get(AppUtils.decodeBase64Utf8(""));

                                break;

                            case 18:
                            case 19:
                            case 20:
                                if (((TrackingInfo)cacheRecord.config).getExtraBroadcastFlag() == 1) {
                                    shouldBroadcast = true;
                                }
                                broadcastUrl = adConfig.getBroadcastActionMap().get(AppUtils.decodeBase64Utf8(""));

                                break;

                            default:
                                break;
                        }
                        if (!shouldBroadcast || TextUtils.isEmpty(broadcastUrl)) {
                            return;
                        }

                        // 获取请求参数
                        JSONObject requestParams = RequestParamsBuilder.buildRequestParams();
                        AppUtils.decodeBase64Utf8("");
                        requestParams.toString();

                        // 获取缓存记录信息
                        AppUtils.decodeBase64Utf8("");
                        cacheRecord.getCacheInfo().toString();

                        // Arguments are positional: the request params JSON goes in the content
                        // slot, the cache info in eventParams, and the ad token in the userAgent
                        // slot.
                        broadcastEvent(EventBroadcaster.this, eventType,
                                broadcastUrl, requestParams.toString(),
                                cacheRecord.getCacheInfo().toString(), adToken, (TrackingInfo) cacheRecord.config);
                    } catch (Throwable ignored) {
                    }

                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * 发送包广播
     *
     * @param adConfig 广告配置
     */
    public final void sendPackageBroadcast(final AppConfig adConfig) {

        SdkConfig.getInstance();
        // Runs on a background thread; exceptions inside are caught, so the caller is never told
        // about a failure.
        SdkConfig.runOnBackgroundThread(new Runnable() {

            public final void run() {
                try {
                    if (appContext == null) {
                        return;
                    }

                    String packageName = appContext.getPackageName();

                    // 通过重复包名来组合action
                    String eventId = "";
                    // The package name is concatenated twice before digesting, for example "a.b"
                    // becomes "a.ba.b". A receiver must derive the same digest to match the
                    // action.
                    for (int i = 0; i < 2; i++) {
                        eventId += packageName;
                    }
                    String action = DigestUtils.encode(eventId);

                    Intent intent = new Intent(action);
                    // The payload extra uses the action string itself as its key.
                    intent.putExtra(action, adConfig.getBroadcastPayload());
                    intent.putExtra(AppUtils.decodeBase64Utf8(""), RequestParamsBuilder.buildRequestParams().toString());
                    intent.putExtra(AppUtils.decodeBase64Utf8(""), SdkConfig.getInstance().getAppId());

                    intent.setPackage(packageName);

                    LocalBroadcaster.getInstance(appContext).sendBroadcast(intent);
                } catch (Throwable ignored) {
                }
            }
        });
    }
}
