/*
 * Holds a native ad's creative data (texts, image and logo URLs, dimensions, template type) and
 * four integer behavior flags, and decides before caching whether the creative has the assets its
 * placement needs. validateRequiredFields reads the placement's format, its layout style and the
 * template type, and gathers the asset URLs to preload. When a required asset is missing, it
 * writes a reason into missingFields and returns null, and getMissingFields exposes that reason.
 * isFlagSet maps a pair of booleans onto a check of one of the four flags.
 */
package com.anythink.core.common.model;

import android.text.TextUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNativeAd extends AdEventListener {
    public String adLogoUrl; //广告标logo
    private String landingUrl;//落地页
    private String deepLinkUrl;//deeplink
    private String privacyUrl;//隐私条款
    private String permissionUrl;//权限url
    private String appVersion;//app版本
    public String title;//标题
    public String description;//描述
    public String callToAction;
    public String imageUrl;    //大图url
    private int mainImageWidth;
    private int mainImageHeight;
    public int templateType;     //广告的样式
    /**
     * Each of these four flags counts as set only when it equals 1, and isFlagSet picks which one
     * is read.
     */
    private int adShowFlag;
    private int autoPlayFlag;
    private int muteFlag;
    private int adClickFlag;
    public int starRating;       //星星评分
    public AdChoicesInfo adChoicesInfo;
    public long timestamp;
    /**
     * Starts empty and is written only when validation fails, so a later successful validation
     * does not clear it.
     */
    public String missingFields = "";

    /**
     * Template type values matched by the switch in validateRequiredFields. Any other value,
     * including the default 0, matches no case and gets no template-specific check.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;

    /**
     * These setters do no validation, so null and empty values are stored as given.
     */
    public final void setLandingUrl(String url) {
        this.landingUrl = url;
    }

    public final void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public final void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public final void setPermissionUrl(String permissionUrl) {
        this.permissionUrl = permissionUrl;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setAdLogoUrl(String adLogoUrl) {
        this.adLogoUrl = adLogoUrl;
    }

    public final String getLandingUrl() {
        return landingUrl;
    }

    public final String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public final String getPrivacyUrl() {
        return privacyUrl;
    }

    public final String getPermissionUrl() {
        return permissionUrl;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    /**
     * getTitle and getImageUrl are not final, unlike most public accessors here, so subclasses may
     * override them.
     */
    public String getTitle() {
        return title;
    }

    private String getDescription() {
        return description;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public final String getAdLogoUrl() {
        return adLogoUrl;
    }

    private int getStarRating() {
        return starRating;
    }

    private void setStarRating(int ratingNum) {
        this.starRating = ratingNum;
    }

    public final int getMainImageWidth() {
        return mainImageWidth;
    }


    public final int getMainImageHeight() {
        return mainImageHeight;
    }

    public final AdChoicesInfo getAdChoicesInfo() {
        return adChoicesInfo;
    }


    public final int getTemplateType() {
        return templateType;
    }

    private int getAutoPlayFlag() {
        return autoPlayFlag;
    }

    private int getMuteFlag() {
        return muteFlag;
    }

    private int getAdClickFlag() {
        return adClickFlag;
    }

    private int getAdShowFlag() {
        return adShowFlag;
    }


    private long getTimestamp() {
        return timestamp;
    }


    /**
     * playAd chooses between the auto-play/mute pair and the click/show pair, and sdkReq picks the
     * first of that pair. So (true,true) reads autoPlayFlag, (true,false) reads muteFlag,
     * (false,true) reads adClickFlag and (false,false) reads adShowFlag. A flag value of 2 or the
     * unset 0 both give false.
     */
    public final boolean isFlagSet(boolean playAd, boolean sdkReq) {
        return playAd ? (sdkReq ? (getAutoPlayFlag() == 1) : (getMuteFlag() == 1)) : (sdkReq ? (getAdClickFlag() == 1) : (getAdShowFlag() == 1));
    }


    /**
     * 校验必需字段，有缺失时记录到missingFields并返回null
     */
    @Override
    public final List<String> validateRequiredFields(AdCacheConfig adCacheConfig) {
        ArrayList<String> returnList = new ArrayList<>();
        // The cast requires a PlacementConfig, so any other AdCacheConfig subtype throws
        // ClassCastException here.
        PlacementConfig placementConfig = (PlacementConfig) adCacheConfig;
        // sb gathers the missing-field text, and isSendAdRequest turns false on the first failed
        // check. Every block still runs afterwards, so all missing assets are recorded, not just
        // the first one.
        StringBuffer sb = new StringBuffer();
        boolean isSendAdRequest = true;


        // The format is turned into a string and compared with a decoded constant. Each of the
        // four blocks is a separate if, so every block that matches appends its URLs, and
        // duplicates are not removed.
        if (TextUtils.equals(String.valueOf(placementConfig.getFormat()), AppUtils.decodeBase64Utf8(""))) {
            // The icon and the ad-choice icon are optional here and are added only when non-empty,
            // while the main image and the video URL are both required in this block.
            if (!TextUtils.isEmpty(iconUrl)) {
                returnList.add(iconUrl);
            }

            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                returnList.add(adChoiceIconUrl);
            }

            if (!TextUtils.isEmpty(mainImageUrl)) {
                returnList.add(mainImageUrl);
            } else {
                sb.append(AppUtils.decodeBase64Utf8(""));
                isSendAdRequest = false;
            }
            // An empty video URL counts as missing even when the main image is present, because
            // the two conditions are recorded independently.
            if (TextUtils.isEmpty(videoUrl)) {
                sb.append(AppUtils.decodeBase64Utf8(""));
                isSendAdRequest = false;
            } else {
                returnList.add(videoUrl);
            }
        }


        // In this block the main image is required, while the video URL is added whenever
        // isVideo() is true, with no emptiness check.
        if (TextUtils.equals("" + placementConfig.getFormat(), AppUtils.decodeBase64Utf8(""))) {
            if (!TextUtils.isEmpty(iconUrl)) {
                returnList.add(iconUrl);
            }

            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                returnList.add(adChoiceIconUrl);
            }

            if (!TextUtils.isEmpty(mainImageUrl)) {
                returnList.add(mainImageUrl);
            } else {
                sb.append(AppUtils.decodeBase64Utf8(""));
                isSendAdRequest = false;
            }

            if (isVideo()) {
                returnList.add(videoUrl);
            }
        }

        // What this block requires depends on the template type. The ad-choice icon after the
        // switch is added for every template.
        if (TextUtils.equals("" + placementConfig.getFormat(), AppUtils.decodeBase64Utf8(""))) {
            int curType = getTemplateType();
            switch (curType) {
                // TYPE_1 requires the main image and preloads it.
                case TYPE_1:
                    if (TextUtils.isEmpty(mainImageUrl)) {
                        sb.append(AppUtils.decodeBase64Utf8(""));
                        isSendAdRequest = false;
                    } else {
                        returnList.add(mainImageUrl);
                    }
                    break;
                // TYPE_2 and TYPE_4 require call-to-action text but add no URL. For example,
                // callToAction "Install" with template 2 passes, and only a non-empty ad-choice
                // icon lands in the list.
                case TYPE_2:
                case TYPE_4:
                    if (TextUtils.isEmpty(callToAction)) {
                        sb.append(AppUtils.decodeBase64Utf8(""));
                        isSendAdRequest = false;
                    }
                    break;
                // TYPE_3 depends on the placement's layout style: when it equals the decoded
                // constant the icon is required, otherwise the main image is. For example, a
                // matching style with an empty iconUrl records a missing field and makes the
                // method return null.
                case TYPE_3:
                    if (TextUtils.equals(AppUtils.decodeBase64Utf8(""), placementConfig.getLayoutStyle())) {
                        if (!TextUtils.isEmpty(iconUrl)) {
                            returnList.add(iconUrl);
                        } else {
                            sb.append(AppUtils.decodeBase64Utf8(""));
                            isSendAdRequest = false;
                        }
                    } else {
                        if (!TextUtils.isEmpty(mainImageUrl)) {
                            returnList.add(mainImageUrl);
                        } else {
                            sb.append(AppUtils.decodeBase64Utf8(""));
                            isSendAdRequest = false;
                        }
                    }
                    break;
                // TYPE_5 and TYPE_6 need no asset beyond the optional ad-choice icon.
                case TYPE_5:
                case TYPE_6:
                    break;

            }

            // The ad-choice icon is optional, so an empty value records nothing and does not fail
            // validation.
            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                returnList.add(adChoiceIconUrl);
            }

        }


        // The icon is preloaded for every template except TYPE_1, and the main image is required
        // whatever the template.
        if (TextUtils.equals(String.valueOf(placementConfig.getFormat()), AppUtils.decodeBase64Utf8(""))) {
            if (TYPE_1 != getTemplateType() && !TextUtils.isEmpty(iconUrl)) {
                returnList.add(iconUrl);
            }

            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                returnList.add(adChoiceIconUrl);
            }

            if (!TextUtils.isEmpty(mainImageUrl)) {
                returnList.add(mainImageUrl);
            } else {
                sb.append(AppUtils.decodeBase64Utf8(""));
                isSendAdRequest = false;
            }
        }


        // A null return, not an empty list, signals failure, and the reason is then available from
        // getMissingFields.
        if (isSendAdRequest) {
            return returnList;
        } else {
            // The last character of the collected text is cut off before it is stored.
            missingFields = sb.substring(0, sb.length() - 1);
            return null;
        }
    }

    private List<String> collectRequiredFields(PlacementConfig placementConfig) {
        ArrayList<String> returnList = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        boolean isSendAdRequest = true;


        if (TextUtils.equals(String.valueOf(placementConfig.getFormat()), AppUtils.decodeBase64Utf8(""))) {
            if (!TextUtils.isEmpty(iconUrl)) {
                returnList.add(iconUrl);
            }

            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                returnList.add(adChoiceIconUrl);
            }

            if (!TextUtils.isEmpty(mainImageUrl)) {
                returnList.add(mainImageUrl);
            } else {
                sb.append(AppUtils.decodeBase64Utf8(""));
                isSendAdRequest = false;
            }
            if (TextUtils.isEmpty(videoUrl)) {
                sb.append(AppUtils.decodeBase64Utf8(""));
                isSendAdRequest = false;
            } else {
                returnList.add(videoUrl);
            }
        }


        if (TextUtils.equals("" + placementConfig.getFormat(), AppUtils.decodeBase64Utf8(""))) {
            if (!TextUtils.isEmpty(iconUrl)) {
                returnList.add(iconUrl);
            }

            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                returnList.add(adChoiceIconUrl);
            }

            if (!TextUtils.isEmpty(mainImageUrl)) {
                returnList.add(mainImageUrl);
            } else {
                sb.append(AppUtils.decodeBase64Utf8(""));
                isSendAdRequest = false;
            }

            if (isVideo()) {
                returnList.add(videoUrl);
            }
        }

        if (TextUtils.equals("" + placementConfig.getFormat(), AppUtils.decodeBase64Utf8(""))) {
            int curType = getTemplateType();
            switch (curType) {
                case TYPE_1:
                    if (TextUtils.isEmpty(mainImageUrl)) {
                        sb.append(AppUtils.decodeBase64Utf8(""));
                        isSendAdRequest = false;
                    } else {
                        returnList.add(mainImageUrl);
                    }
                    break;
                case TYPE_2:
                case TYPE_4:
                    if (TextUtils.isEmpty(callToAction)) {
                        sb.append(AppUtils.decodeBase64Utf8(""));
                        isSendAdRequest = false;
                    }
                    break;
                case TYPE_3:
                    if (TextUtils.equals(AppUtils.decodeBase64Utf8(""), placementConfig.getLayoutStyle())) {
                        if (!TextUtils.isEmpty(iconUrl)) {
                            returnList.add(iconUrl);
                        } else {
                            sb.append(AppUtils.decodeBase64Utf8(""));
                            isSendAdRequest = false;
                        }
                    } else {
                        if (!TextUtils.isEmpty(mainImageUrl)) {
                            returnList.add(mainImageUrl);
                        } else {
                            sb.append(AppUtils.decodeBase64Utf8(""));
                            isSendAdRequest = false;
                        }
                    }
                    break;
                case TYPE_5:
                case TYPE_6:
                    break;

            }

            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                returnList.add(adChoiceIconUrl);
            }

        }


        if (TextUtils.equals(String.valueOf(placementConfig.getFormat()), AppUtils.decodeBase64Utf8(""))) {
            if (TYPE_1 != getTemplateType() && !TextUtils.isEmpty(iconUrl)) {
                returnList.add(iconUrl);
            }

            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                returnList.add(adChoiceIconUrl);
            }

            if (!TextUtils.isEmpty(mainImageUrl)) {
                returnList.add(mainImageUrl);
            } else {
                sb.append(AppUtils.decodeBase64Utf8(""));
                isSendAdRequest = false;
            }
        }


        if (isSendAdRequest) {
            return returnList;
        } else {
            missingFields = sb.substring(0, sb.length() - 1);
            return null;
        }
    }

    /**
     * Returns the empty string until a validation fails, and after that the text from the most
     * recent failure.
     */
    @Override
    public final String getMissingFields() {
        return missingFields;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Width and height stay 0 until set, and nothing in this class derives them from the image
     * URL.
     */
    public final void setMainImageWidth(int mainImageWidth) {
        this.mainImageWidth = mainImageWidth;
    }

    public final void setMainImageHeight(int mainImageHeight) {
        this.mainImageHeight = mainImageHeight;
    }

    /**
     * adChoicesInfo is stored as given and is not read by validation, which uses adChoiceIconUrl
     * instead.
     */
    public final void setAdChoicesInfo(AdChoicesInfo adChoicesInfo) {
        this.adChoicesInfo = adChoicesInfo;
    }

    /**
     * The value set here selects the switch branch in validateRequiredFields and decides whether
     * the last format block preloads the icon.
     */
    public final void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * These setters store the raw integer, and only 1 makes isFlagSet report true for the matching
     * flag.
     */
    public final void setAutoPlayFlag(int playFlag) {
        this.autoPlayFlag = playFlag;
    }

    public final void setMuteFlag(int muteFlag) {
        this.muteFlag = muteFlag;
    }

    public final void setAdClickFlag(int adClickFlag) {
        this.adClickFlag = adClickFlag;
    }

    public final void setAdShowFlag(int adShowFlag) {
        this.adShowFlag = adShowFlag;
    }
}
