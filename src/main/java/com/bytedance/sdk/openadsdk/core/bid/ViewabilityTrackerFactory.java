/*
 * Builds trackers bound to new viewability sessions. createTracker converts verification resources
 * into resource entries and creates a native session with them and the script from SdkInitHelper.
 * It then attaches a new MediaEvents to the session monitor and returns a VideoViewabilityTracker.
 * createWebViewTracker wraps a WebView in a web-mode session with no script or resources and
 * returns the base tracker.
 */
package com.bytedance.sdk.openadsdk.core.bid;

import app.ads.Preconditions;
import app.util.AppUtils;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.bytedance.sdk.component.utils.Logger2;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import session.AdContext;
import session.CreativeType;
import session.ImpressionOwner;
import session.PartnerInfo;
import session.ResourceEntry;
import session.SessionMode;
import session.SessionParams;
import session.TrackedView;
import session.TrackingConfig;
import session.ViewSession;
import session.ViewSessionAdapter;
import media.MediaEvents;

// 工厂类，用于创建视频与 WebView 曝光跟踪器（ViewabilityTracker2）
public class ViewabilityTrackerFactory {

    public static ViewabilityTracker2 createTracker(View view, Set<VerificationResource> resources) {
        // 创建视图跟踪器（视图实例），用于展示广告并追踪曝光
        ViewSession adSession = createSession(AdContext.NATIVE, resources, CreativeType.NONE);
        ViewSessionAdapter adapter = ViewSessionAdapter.wrap(adSession);

        TrackedView trackedView = (TrackedView) adSession;

        // 确保传入的会话不为空
        Preconditions.checkNotNull(adSession,
                AppUtils.decodeBase64Utf8(""));

        // 检查会话配置是否支持媒体跟踪
        if (CreativeType.NONE != trackedView.config.mediaType) {
            throw new IllegalStateException(
                    AppUtils.decodeBase64Utf8(""));
        }

        // 确保跟踪器未启动
        if (trackedView.started) {
            throw new IllegalStateException(
                    AppUtils.decodeBase64Utf8(""));
        }

        // The session must not be started yet and must pass requireValid before MediaEvents is
        // attached.
        Preconditions.requireValid(trackedView);
        // 确保没有重复创建 MediaEvents 实例

        if (trackedView.monitor.adSession != null) {
            throw new IllegalStateException(
                    AppUtils.decodeBase64Utf8(""));
        } else {
            // 创建 MediaEvents 对象以管理视频的生命周期事件
            MediaEvents mediaEvents= trackedView.monitor.adSession = new MediaEvents(trackedView);
        // The MediaEvents stored on the monitor makes a second attachment to the same session
        // throw, and the tracker receives that same instance.
        return new VideoViewabilityTracker(adSession, adapter, view,mediaEvents);
        }
    }

    public static ViewabilityTracker2 createWebViewTracker(WebView webView) {
        // 获取SDK配置，若无配置则抛出异常
        PartnerInfo partner = SdkInitHelper.getSdkConfig();
        // Unlike createSession, a missing configuration throws here instead of returning null.
        if (partner == null) {
            throw new IllegalArgumentException(
                    AppUtils.decodeBase64Utf8( ""));
        }

        AppUtils.decodeBase64Utf8("");
        // 检查WebView实例是否有效
        Preconditions.checkNotNull(webView,
                AppUtils.decodeBase64Utf8( ""));
        AppUtils.decodeBase64Utf8("");

        // WebView 不传脚本内容，也不传资源列表
        String rawFile = null;
        List<ResourceEntry> resources = null;

        // 构建 WebView 的曝光追踪容器
        SessionParams configuration =new SessionParams(partner, webView, rawFile, resources, SessionMode.WEB);

        // The fourth argument is the media type, DEFAULT for web sessions, while native sessions
        // from createTracker use NONE.
        TrackingConfig config =TrackingConfig.create(AdContext.WEB,ImpressionOwner.NATIVE,CreativeType.NONE,CreativeType.DEFAULT);

        TrackedView trackedView = ViewSession.create(config , configuration);
        ViewSessionAdapter adapter = ViewSessionAdapter.wrap(trackedView);

        // 创建跟踪器
        return new ViewabilityTracker2(trackedView, adapter, webView);
    }

    // 将资源对象转换为原始结构，便于构造会话上下文
    private static List<ResourceEntry> toVerificationResources(Set<VerificationResource> resources) {
        // Resources that fail any check are skipped one at a time, so an empty or wholly invalid
        // set gives an empty list. Example: a resource with a URL but empty parameters becomes an
        // entry with only the URL, while one with both vendor key and parameters becomes a full
        // entry.
        ArrayList<ResourceEntry> entries = new ArrayList<ResourceEntry>();
        for (VerificationResource res : resources) {
            try {
                if (TextUtils.isEmpty(res.getVendorKey()) || TextUtils.isEmpty(res.getParameters())) {
                    // 缺少 vendorKey 或参数时只使用 URL
                    URL url = res.getUrl();
                    Preconditions.checkNotNull(url,
                            AppUtils.decodeBase64Utf8( ""));
                    entries.add(new ResourceEntry(null, url, null));
                } else {
                    String vendorKey = res.getVendorKey();
                    URL url = res.getUrl();
                    String parameters = res.getParameters();

                    // 检查 vendorKey 是否非空
                    Preconditions.checkNotEmpty(vendorKey ,
                            AppUtils.decodeBase64Utf8( ""));

                    // 检查 url 对象是否为空
                    Preconditions.checkNotNull(url,
                            AppUtils.decodeBase64Utf8( ""));

                    // 检查 parameters 是否为非空字符串
                    Preconditions.checkNotEmpty(parameters ,
                            AppUtils.decodeBase64Utf8( ""));
                    entries.add(new ResourceEntry(vendorKey, url, parameters));
                }
            } catch (Throwable ignored) {
            }
        }

        return entries;
    }

    /**
     * Returns null when there is no SDK configuration and throws when the script is missing. An
     * empty resource list is only logged, and the session is then created with no verification
     * entries.
     */
    private static ViewSession createSession(AdContext context, Set<VerificationResource> resources, CreativeType mediaType) {
        // 收集所有验证资源
        List<ResourceEntry> items = toVerificationResources(resources);

        // 若未配置任何验证资源，仅输出日志并继续执行
        if (items.isEmpty()) {
            Logger2.d(AppUtils.decodeBase64Utf8( ""));
        }

        // 获取 Partner 信息实例
        PartnerInfo partner = SdkInitHelper.getSdkConfig();


        // 若未初始化则直接返回 null
        if (partner == null) {
            return null;
        }

        // 获取注入会话的脚本内容
        String script = SdkInitHelper.getKey();

        AppUtils.decodeBase64Utf8("");
        // 检查脚本内容是否为空，若为空则抛出异常
        Preconditions.checkNotNull(script,
                AppUtils.decodeBase64Utf8( ""));
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");

        // 构造会话上下文，注入脚本与所有验证资源
        SessionParams configuration = new SessionParams(partner, null, script, items, SessionMode.NATIVE);

        // 创建会话对象，绑定广告上下文、曝光归属及媒体类型
        return ViewSession.create(TrackingConfig.create(context, ImpressionOwner.NATIVE, CreativeType.NONE, mediaType), configuration);

    }
}
