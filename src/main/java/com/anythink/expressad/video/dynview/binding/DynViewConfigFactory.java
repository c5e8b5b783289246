/*
 * Builds DynViewConfig objects for several kinds of dynamic ad view, using
 * DynViewConfig.DynViewConfigBuilder. Each public builder picks a layout name, a numeric type and
 * an orientation from device state or campaign data. buildAdConfig and buildEndCardConfig both use
 * resolveTitle to map an ad type to a layout, and both look up per-unit AdSettings to set the
 * setting type. Every builder returns null for null input. Every builder also catches any
 * Exception thrown while building, logs its message under LOG_TAG and returns null, so callers
 * must handle a null config. The class has only static members and keeps no state between calls.
 */
package com.anythink.expressad.video.dynview.binding;

import android.content.Context;
import android.view.View;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.AppUtils;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.video.dynview.DynViewConfig;
import com.anythink.expressad.video.dynview.util.OrientationUtils;
import com.anythink.expressad.videocommon.setting.AdSettings;
import com.anythink.expressad.videocommon.setting.SettingsCache;


import java.util.ArrayList;
import java.util.List;

/**
 * 配置工厂类
 * <p>
 * 负责构建各种类型的 DynViewConfig 配置对象
 */
public final class DynViewConfigFactory {

    /**
     * Tag under which every builder below logs the message of an exception it caught.
     */
    private static final String LOG_TAG = app.util.AppUtils.decodeBase64Utf8("");
    private static final String SECONDARY_TAG = app.util.AppUtils.decodeBase64Utf8("");
    private static final String TERTIARY_TAG = app.util.AppUtils.decodeBase64Utf8("");

    /**
     * 构建单个广告配置
     *
     * @param context      上下文
     * @param campaignInfo 广告信息
     * @param adType       广告类型
     * @return 动态视图配置
     */
    public static DynViewConfig buildSingleConfig(
            Context context,
            CampaignInfo campaignInfo,
            int adType
    ) {
        // A null campaign returns null without logging, so callers cannot tell it apart from a
        // build that threw.
        if (campaignInfo == null) {
            return null;
        }

        DynViewConfig dynViewConfig = null;
        // The orientation value 1 selects the first layout template, and any other value selects
        // the second.
        try {
            // 根据方向选择模板
            String layoutName = app.util.AppUtils.decodeBase64Utf8(
                    DeviceInfo2.getOrientation(context) == 1 ? "" : ""
            );

            // Type 4 with the caller's adType as template id, not a value taken from the campaign.
            // Orientation is queried from the context a second time rather than reused from the
            // layout choice. build() is the last call, so dynViewConfig is assigned only when the
            // whole chain succeeds.
            dynViewConfig = new DynViewConfig.DynViewConfigBuilder()
                    .setLayoutName(layoutName)
                    .setType(4)
                    .setContext(context)
                    .setOrientation(DeviceInfo2.getOrientation(context))
                    .setExtra("")
                    .setRelationId(campaignInfo.getRelationId())
                    .setTemplateId(adType)
                    .build();
        } catch (Exception e) {
            // getMessage() may be null for some exceptions, and it is logged as is; the method
            // then returns the still-null config.
            AdLog.logWarn(LOG_TAG, e.getMessage());
        }

        return dynViewConfig;
    }

    /**
     * 构建列表浮层配置
     *
     * @param context           上下文
     * @param campaignInfoList  广告列表
     * @return 动态视图配置
     */
    public static DynViewConfig buildListConfig(
            Context context,
            List<CampaignInfo> campaignInfoList
    ) {
        if (campaignInfoList == null) {
            return null;
        }

        DynViewConfig dynViewConfig = null;
        try {
            // Screen size comes from the SDK-wide context held by SdkConfig, not from the context
            // argument, which is used only for the landscape check below.
            float screenHeight = AppUtils.getScreenHeight(SdkConfig.getInstance().getContext());
            float screenWidth = AppUtils.getScreenWidth(SdkConfig.getInstance().getContext());

            CampaignInfo campaignInfo = null;
            // Defaults to 1 and is replaced by the first campaign's template orientation when that
            // campaign has template info.
            int templateType = 1;

            // Only the first element is inspected. An empty list or a null first element leaves
            // templateType at 1, so an empty list still produces a config, unlike
            // buildVideoConfig.
            if (campaignInfoList.size() > 0 && campaignInfoList.get(0) != null) {
                campaignInfo = campaignInfoList.get(0);
                if (campaignInfo != null && campaignInfo.getTemplateInfo() != null) {
                    templateType = campaignInfo.getTemplateInfo().getOrientation();
                }
                campaignInfoList.get(0).getPrimaryData();
                campaignInfoList.get(0).getSecondaryData();
            }

            // 根据不同类型选择不同的模板
            String layoutName;
            switch (templateType) {
                // Template orientation 1 keeps the first layout; 2 keeps the second. The value
                // then passes unchanged into the config's orientation.
                case 1:
                    layoutName = app.util.AppUtils.decodeBase64Utf8("");
                    break;
                case 2:
                    layoutName = app.util.AppUtils.decodeBase64Utf8("");
                    break;
                // Any other value, for example 0 or 3, is replaced from the current screen:
                // landscape gives 2 and otherwise 1. So the orientation set below is always 1 or 2
                // and always matches the layout chosen.
                default:
                    if (OrientationUtils.isLandscape(context)) {
                        layoutName = app.util.AppUtils.decodeBase64Utf8("");
                        templateType = 2;
                    } else {
                        layoutName = app.util.AppUtils.decodeBase64Utf8("");
                        templateType = 1;
                    }
                    break;
            }

            // Type 1 config that carries the whole list and full-screen float width and height.
            dynViewConfig = new DynViewConfig.DynViewConfigBuilder()
                    .setContext(context)
                    .setLayoutName(layoutName)
                    .setType(1)
                    .setWidth(screenWidth)
                    .setHeight(screenHeight)
                    .setCampaigns(campaignInfoList)
                    .setOrientation(templateType)
                    .setExtra("")
                    .build();
        } catch (Exception e) {
            AdLog.logWarn(LOG_TAG, e.getMessage());
        }

        return dynViewConfig;
    }

    /**
     * 构建广告配置
     *
     * @param rootView     根视图
     * @param campaignInfo 广告信息
     * @return 动态视图配置
     */
    public static DynViewConfig buildAdConfig(View rootView, CampaignInfo campaignInfo) {
        if (campaignInfo == null) {
            return null;
        }

        DynViewConfig dynViewConfig = null;
        try {
            // The unit id is used only as the key for the settings lookup below.
            String unitId = campaignInfo.getUnitId();
            String asQueryValue = "";
            // 102 is used when the campaign has no template info; resolveTitle has no case for it,
            // so it gets the fallback layout. For example, template id 802 picks the 802 layout
            // and also becomes both the type and the template id.
            int adType = 102;

            // 获取广告类型和参数
            if (campaignInfo.getTemplateInfo() != null) {
                adType = campaignInfo.getTemplateInfo().getTemplateId();
                asQueryValue = campaignInfo.getTemplateInfo().getQueryValue();
            }

            // 确定布局类型
            String layoutName = resolveTitle(adType);
            // The click flag is derived only from the template's query value, through
            // OrientationUtils.isQueryFlagSet.
            boolean isClick = OrientationUtils.isQueryFlagSet(asQueryValue);

            // 获取设置
            AdSettings settings = SettingsCache.getInstance().getOrCreateSettings(
                    AppContext.getInstance().getAppId(),
                    unitId,
                    false
            );

            int settingType = 0;
            if (settings != null) {
                settingType = settings.getSettingType();
            }

            // The builder takes a list, so the single campaign is wrapped in a fresh one-element
            // list.
            List<CampaignInfo> campaignInfoList = new ArrayList<>();
            campaignInfoList.add(campaignInfo);

            // rootView supplies both the context and the orientation. A null rootView throws here,
            // and the catch below turns that into a logged warning and a null result.
            dynViewConfig = new DynViewConfig.DynViewConfigBuilder()
                    .setLayoutName(layoutName)
                    .setType(adType)
                    .setCampaigns(campaignInfoList)
                    .setContext(rootView.getContext())
                    .setRootView(rootView)
                    .setSettingType(settingType)
                    .setOrientation(DeviceInfo2.getOrientation(rootView.getContext()))
                    .setTemplateId(adType)
                    .setClickFlag(isClick)
                    .setExtra("")
                    .setRelationId(campaignInfo.getRelationId())
                    .build();
        } catch (Exception e) {
            AdLog.logWarn(LOG_TAG, e.getMessage());
        }

        return dynViewConfig;
    }

    /**
     * 根据广告类型解析布局名称
     */
    private static String resolveTitle(int adType) {
        // Ad types 3, 302, 802 and 904 each have their own layout. Every other value, including
        // the 102 default of buildAdConfig, shares the fallback layout.
        String layoutName;
        switch (adType) {
            case 3:
                layoutName = app.util.AppUtils.decodeBase64Utf8("");
                break;
            case 302:
                layoutName = app.util.AppUtils.decodeBase64Utf8("");
                break;
            case 802:
                layoutName = app.util.AppUtils.decodeBase64Utf8("");
                break;
            case 904:
                layoutName = app.util.AppUtils.decodeBase64Utf8("");
                break;
            default:
                layoutName = app.util.AppUtils.decodeBase64Utf8("");
        }
        return layoutName;
    }

    /**
     * 构建视频配置
     *
     * @param context           上下文
     * @param campaignInfoList  广告列表
     * @return 动态视图配置
     */
    public static DynViewConfig buildVideoConfig(
            Context context,
            List<CampaignInfo> campaignInfoList
    ) {
        // A null or empty list returns null, unlike buildListConfig, which still builds a config
        // for an empty list.
        if (campaignInfoList == null) {
            return null;
        }
        if (campaignInfoList.size() == 0) {
            return null;
        }

        DynViewConfig dynViewConfig = null;
        try {
            float screenHeight = AppUtils.getScreenHeight(SdkConfig.getInstance().getContext());
            float screenWidth = AppUtils.getScreenWidth(SdkConfig.getInstance().getContext());

            // The relation id comes from the first campaign, or stays 0 if that campaign is null.
            // The same value is used as both the relation id and the template id below.
            int relationId = 0;
            if (campaignInfoList.get(0) != null) {
                relationId = campaignInfoList.get(0).getRelationId();
                campaignInfoList.get(0).getPrimaryData();
                campaignInfoList.get(0).getSecondaryData();
            }

            // Read once and used both to pick the layout (1 selects the first template) and as the
            // config's orientation, so the two always agree.
            int orientation = DeviceInfo2.getOrientation(context);
            String layoutName = app.util.AppUtils.decodeBase64Utf8(
                    orientation == 1 ? "" : ""
            );

            // Type 5 config with full-screen dimensions and the whole campaign list.
            dynViewConfig = new DynViewConfig.DynViewConfigBuilder()
                    .setLayoutName(layoutName)
                    .setType(5)
                    .setContext(context)
                    .setWidth(screenWidth)
                    .setHeight(screenHeight)
                    .setCampaigns(campaignInfoList)
                    .setOrientation(orientation)
                    .setExtra("")
                    .setRelationId(relationId)
                    .setTemplateId(relationId)
                    .build();
        } catch (Exception e) {
            AdLog.logWarn(LOG_TAG, e.getMessage());
        }

        return dynViewConfig;
    }

    /**
     * 构建类型 3 的单个广告配置
     *
     * @param rootView     根视图
     * @param campaignInfo 广告信息
     * @return 动态视图配置
     */
    public static DynViewConfig buildEndCardConfig(
            View rootView,
            CampaignInfo campaignInfo
    ) {
        if (campaignInfo == null) {
            return null;
        }

        DynViewConfig dynViewConfig = null;
        try {
            String unitId = campaignInfo.getUnitId();
            // Fixed at 3, so resolveTitle always returns the case-3 layout. Unlike buildAdConfig,
            // no click flag, extra or relation id is set on this config.
            int adType = 3;
            String layoutName = resolveTitle(adType);

            // Same per-unit settings lookup as buildAdConfig; a null result leaves settingType at
            // 0.
            AdSettings settings = SettingsCache.getInstance().getOrCreateSettings(
                    AppContext.getInstance().getAppId(),
                    unitId,
                    false
            );

            int settingType = 0;
            if (settings != null) {
                settingType = settings.getSettingType();
            }

            List<CampaignInfo> campaignInfoList = new ArrayList<>();
            campaignInfoList.add(campaignInfo);

            dynViewConfig = new DynViewConfig.DynViewConfigBuilder()
                    .setLayoutName(layoutName)
                    .setType(adType)
                    .setCampaigns(campaignInfoList)
                    .setContext(rootView.getContext())
                    .setRootView(rootView)
                    .setSettingType(settingType)
                    .setOrientation(DeviceInfo2.getOrientation(rootView.getContext()))
                    .setTemplateId(adType)
                    .build();
        } catch (Exception e) {
            AdLog.logWarn(LOG_TAG, e.getMessage());
        }

        return dynViewConfig;
    }
}
