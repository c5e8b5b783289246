/*
 * Turns an ad model into JSON and map forms for express rendering. buildSizeJson wraps the
 * requested width and height, the ad JSON from buildAdJson, and a template key and version. The
 * key and version come from the model's download info or, failing that, from an offline template
 * matched by URL. The material list is read three ways: as a first-match lookup, as a list of size
 * entries, and as a key-to-value map. Both JSON builders catch every exception and return null
 * rather than a partial object.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.util;

import android.text.TextUtils;

import app.util.AppUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoConfig;
import com.bytedance.sdk.component.adexpress.cache.OfflineResources;
import com.bytedance.sdk.component.adexpress.model.ExpressTemplateInfo;
import com.bytedance.sdk.openadsdk.core.model.AdItem;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 构建Json的工具类
 */
public class ExpressJsonHelper {
    /**
     * Static, so it is shared by every call and thread; buildSizeJson either resets or overwrites
     * it before it writes it into the result.
     */
    private static String key = "";

    /**
     * 根据material 的key拿到对应的值
     *
     * @param adm  对应的materialmeta
     * @param name 对应的key
     * @return string
     */
    public static String getMaterialValue(AdModel adm, String name) {
        // Scans the materials in order and returns the value of the first entry whose key equals
        // name; TextUtils.equals also matches when both are null. A null model, a null or empty
        // list, or no match gives null.
        if (adm == null) return null;
        List<AdItem> datas = adm.getMaterials();
        if (datas != null && datas.size() > 0) {
            for (AdItem data : datas) {
                // Null entries are skipped rather than ending the lookup.
                if (data == null) continue;
                if (TextUtils.equals(name, data.getKey())) {
                    return data.getValue();
                }
            }
        }
        return null;
    }

    /**
     * 构建返回尺寸json 对象
     *
     * @param width  width
     * @param height height
     * @return jsonObject
     */
    public static JSONObject buildSizeJson(float width, float height, boolean result, AdModel model) {
        JSONObject jsonSize = new JSONObject();
        try {
            // With no valid download info (missing URL or key) the shared key is cleared first, so
            // a value from an earlier call cannot reach this result.
            if (!isAppInfoValid(model.getDownloadInfo())) {
                key = "";
            }
            jsonSize.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            JSONObject jsonSize2 = new JSONObject();
            // The size object always carries width and height; the boolean flag is added only when
            // result is true and is never written as false.
            jsonSize2.put(AppUtils.decodeBase64Utf8(""), width);
            jsonSize2.put(AppUtils.decodeBase64Utf8(""), height);
            if (result) {
                jsonSize2.put(AppUtils.decodeBase64Utf8(""), true);
            }
            jsonSize.put(AppUtils.decodeBase64Utf8(""), jsonSize2);

            // buildAdJson returns null instead of throwing, so a failure there does not abort the
            // size object.
            JSONObject jsonObject = buildAdJson(false, model);
            jsonSize.put(AppUtils.decodeBase64Utf8(""), jsonObject);
            String e = null;
            String f = null;
            if (model.getDownloadInfo() != null) {
                e = model.getDownloadInfo().getKey();
                f = model.getDownloadInfo().getVersion();
            }
            // Key choice: a non-empty download-info key wins. Otherwise the offline template
            // cached for the download URL supplies its item name. If neither exists, the key stays
            // as reset above.
            if (TextUtils.isEmpty(e)) {
                ExpressTemplateInfo firstModel = null;

                if (model.getDownloadInfo() != null) {
                    firstModel = OfflineResources.findByUrl(model.getDownloadInfo().getUrl());
                }
                if (firstModel != null) {
                    e = firstModel.getItemName();
                    key = e;
                }
            } else {
                key = e;
            }
            jsonSize.put(AppUtils.decodeBase64Utf8(""), key);
            // The version is null when there is no download info; the template branch never sets
            // it.
            jsonSize.put(AppUtils.decodeBase64Utf8(""), f);
        } catch (Exception e) {
            // Any failure, including a null model, discards the whole object and returns null.
            return null;
        }
        return jsonSize;
    }

    /**
     * 构建ad json
     *
     * @param hasSupportExpress bool
     * @return jsonObject
     */
    public static JSONObject buildAdJson(boolean hasSupportExpress, AdModel model) {
        JSONObject jsonAd = new JSONObject();
        try {
            // Fields are read straight from the model; a null model or a null material entry
            // throws, and the catch below then returns null for the whole ad.
            jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getButtonText());
            // The icon URL is written only when an icon object exists; an icon without a URL is
            // written as an empty string rather than omitted.
            if (model.getIcon() != null) {
                if (model.getIcon() != null && !TextUtils.isEmpty(model.getIcon().getUrl())) {
                    jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getIcon().getUrl());
                } else {
                    jsonAd.put(AppUtils.decodeBase64Utf8(""), "");
                }
            }

            JSONArray jsonArray = new JSONArray();
            if (model.getMaterials() != null) {
                // One entry per material, in list order, holding only height, width and key;
                // material values are carried by buildParamMap, not here.
                for (int i = 0; i < model.getMaterials().size(); i++) {
                    AdItem dataBean = model.getMaterials().get(i);
                    JSONObject jsonMaterialMeta = new JSONObject();
                    jsonMaterialMeta.put(AppUtils.decodeBase64Utf8(""), dataBean.getHeight());
                    jsonMaterialMeta.put(AppUtils.decodeBase64Utf8(""), dataBean.getWidth());
                    jsonMaterialMeta.put(AppUtils.decodeBase64Utf8(""), dataBean.getKey());
                    jsonArray.put(jsonMaterialMeta);
                }
            }
            jsonAd.put(AppUtils.decodeBase64Utf8(""), jsonArray);
            jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getImageMode());
            jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getInteractionType());
            jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getAdType());
            jsonAd.put(AppUtils.decodeBase64Utf8(""), isSupported(model));

            jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getTitle());
            jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getDescription());
            jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getSource());
            // Comment count, score, size and app name are added only when app info exists;
            // otherwise these keys are absent.
            if (model.getAppInfo() != null) {
                jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getAppInfo().getCommentCount());
                jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getAppInfo().getScore());
                jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getAppInfo().getAppSize());
                jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getAppInfo().getAppName());
            }

            VideoConfig videoConfig = model.getVideoConfig();
            if (videoConfig != null) {
                JSONObject jsonVideo = videoConfig.toJson();
                // The video object is the config's own JSON plus one extra field, duration times
                // ratio; for example, 30 and 0.5 give 15.0.
                jsonVideo.put(AppUtils.decodeBase64Utf8(""), videoConfig.getDuration() * videoConfig.getRatio());
                jsonAd.put(AppUtils.decodeBase64Utf8(""), jsonVideo);
            }

            if (model.getDownloadInfo() != null) {
                // Raw download data is added only when download info exists.
                jsonAd.put(AppUtils.decodeBase64Utf8(""), model.getDownloadInfo().getData());
            }
        } catch (Exception e) {
            return null;
        }
        return jsonAd;
    }

    /**
     * 判断当前app信息是否有效的
     *
     * @param appDownloadBean 根据material meta获取到
     * @return bool
     */
    public static boolean isAppInfoValid(AdModel.AdDownloadInfo appDownloadBean) {
        boolean validInfo = false;
        // Valid only when download info exists and both its URL and key are non-empty; a URL
        // without a key is still invalid.
        if (appDownloadBean != null && !TextUtils.isEmpty(appDownloadBean.getUrl()) && !TextUtils.isEmpty(appDownloadBean.getKey())) {
            validInfo = true;
        }
        return validInfo;
    }


    /**
     * 当前始终返回true
     *
     * @return boolean
     */
    public static boolean isSupported(AdModel model) {
        // Returns true for every model without inspecting it.
        return true;
    }

    /**
     * 构造key-value的map结构
     */
    public static Map<String, String> buildParamMap(AdModel model) {
        // A null model gives null, and so does a model with no materials; an empty map is never
        // returned.
        if (model == null) {
            return null;
        }

        Map<String, String> result = null;
        List<AdItem> datas = model.getMaterials();
        if (datas != null && datas.size() > 0) {
            result = new HashMap<>();
            String value;
            for (AdItem data : datas) {
                if (data == null) continue;
                value = data.getValue();
                // Duplicate keys keep the last value, unlike getMaterialValue, which returns the
                // first. Null entries are skipped, while a null key is stored, as HashMap allows.
                result.put(data.getKey(), value);
            }
        }
        return result;
    }
}
