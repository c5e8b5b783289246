// Stand-in for com.anythink.expressad.foundation.model.CampaignInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.model;

import com.anythink.expressad.out.AdItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Models an ad campaign record that carries no data: every getter answers null, zero, false, an
 * empty JSONObject or a freshly made empty list or map. Every setter and every void method ignores
 * its arguments. The static fromJson, parse and parseCampaign factories return null, so callers
 * must handle a null campaign. Each list or map is new on every call, so anything added to one is
 * gone on the next call. The public ctaText field is the only state, and the class itself never
 * reads or writes it.
 */
public class CampaignInfo extends AdItem implements java.io.Serializable {
    public String ctaText;

    public static CampaignInfo fromJson(JSONObject jsonObject) {
        return null;
    }

    public static CampaignInfo fromJson(JSONObject jsonObject, String s, String s2, String s3, boolean b, AdResponse adResponse, String s4) {
        return null;
    }

    public CampaignDetail getAdChoicesDetail() {
        return null;
    }

    public AdExtraInfo getAdExtraInfo() {
        return null;
    }

    public int getAdType() {
        return 0;
    }

    public Object getAppIcon() {
        return null;
    }

    public Object getAppImage() {
        return null;
    }

    public String getAppName() {
        return null;
    }

    public String getBackupRequestId() {
        return null;
    }

    public String getBackupUrl() {
        return null;
    }

    public String getBaseUrl() {
        return null;
    }

    public List getBlockedTypes() {
        return new ArrayList<>();
    }

    public int getCacheFlag() {
        return 0;
    }

    public String getCacheKey() {
        return null;
    }

    public int getCacheMode() {
        return 0;
    }

    public int getCacheState() {
        return 0;
    }

    public int getCacheType() {
        return 0;
    }

    public String getCacheUrl() {
        return null;
    }

    public Object getCampaignExtra() {
        return null;
    }

    public String getCampaignId() {
        return null;
    }

    public String getCampaignKey() {
        return null;
    }

    public Object getCampaignType() {
        return null;
    }

    public int getCardType() {
        return 0;
    }

    public Object getCategory() {
        return null;
    }

    public int getClickMode() {
        return 0;
    }

    public String getClickUrl() {
        return null;
    }

    public List getClickUrls() {
        return new ArrayList<>();
    }

    public int getCloseThreshold() {
        return 0;
    }

    public byte[] getContentBytes() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }

    public String getDeepLink() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public long getDuration() {
        return 0;
    }

    public CampaignInfo.EndCardInfo getEndCard() {
        return null;
    }

    public String getEndCardHtml() {
        return null;
    }

    public String getEndCardUrl() {
        return null;
    }

    public String getExtraImageUrl() {
        return null;
    }

    public List getExtraUrls() {
        return new ArrayList<>();
    }

    public String getFallbackUrl() {
        return null;
    }

    public int getFlag() {
        return 0;
    }

    public List getFlagList() {
        return new ArrayList<>();
    }

    public int getFormatType() {
        return 0;
    }

    public int getFrequencySeconds() {
        return 0;
    }

    public String getHtmlData() {
        return null;
    }

    public String getHtmlFilePath() {
        return null;
    }

    public String getHtmlUrl() {
        return null;
    }

    public String getId() {
        return null;
    }

    public String getImpressionKey() {
        return null;
    }

    public List getImpressionTrackingUrls() {
        return new ArrayList<>();
    }

    public String getImpressionUrl() {
        return null;
    }

    public String getLandingPage() {
        return null;
    }

    public int getLoadPriority() {
        return 0;
    }

    public String getLoadingData() {
        return null;
    }

    public void getLocalRequestId() {
    }

    public String getLocalUrl() {
        return null;
    }

    public String getLogoUrl() {
        return null;
    }

    public String getOfferId() {
        return null;
    }

    public int getOfferType() {
        return 0;
    }

    public String getOfferUrl() {
        return null;
    }

    public String getOriginalUrl() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }

    public String getPlayUrl() {
        return null;
    }

    public String getPlayableUrl() {
        return null;
    }

    public String getPreferredUrl() {
        return null;
    }

    public String getPrefix() {
        return null;
    }

    public String getPreloadUrl() {
        return null;
    }

    public void getPrimaryData() {
    }

    public Map<Integer, String> getProgressMarks() {
        return new HashMap<>();
    }

    public String getQueryParam() {
        return null;
    }

    public double getRating() {
        return 0;
    }

    public int getReadyRate() {
        return 0;
    }

    public String getRecordId() {
        return null;
    }

    public Object getRecordValue() {
        return null;
    }

    public int getRefreshFlag() {
        return 0;
    }

    public int getRelationId() {
        return 0;
    }

    public String getRenderType() {
        return null;
    }

    public String getRequestId() {
        return null;
    }

    public int getRequestIndex() {
        return 0;
    }

    public String getResourceUrl() {
        return null;
    }

    public String getRid() {
        return null;
    }

    public void getSecondaryData() {
    }

    public String getShowUrl() {
        return null;
    }

    public int getShowWhenInstalled() {
        return 0;
    }

    public String getSourceId() {
        return null;
    }

    public int getState() {
        return 0;
    }

    public CampaignInfo.TextInfo getSubtitle() {
        return null;
    }

    public CampaignInfo.Template getTemplate() {
        return null;
    }

    public CampaignInfo.Template getTemplateInfo() {
        return null;
    }

    public Object getTemplateType() {
        return null;
    }

    public String getTemplateUrl() {
        return null;
    }

    public long getTimestamp() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public CampaignInfo.Tracking getTracking() {
        return null;
    }

    public String getTrackingId() {
        return null;
    }

    public String getTrackingKey() {
        return null;
    }

    public String getTrackingUrl() {
        return null;
    }

    public CampaignInfo.TrackingUrls getTrackingUrls() {
        return null;
    }

    public int getType() {
        return 0;
    }

    public String getUnitId() {
        return null;
    }

    public Object getVideoCacheOption() {
        return null;
    }

    public String getVideoHtml() {
        return null;
    }

    public CampaignInfo.EndCardInfo.ResourceEntry getVideoResource() {
        return null;
    }

    public String getVideoUrl() {
        return null;
    }

    public boolean hasOverlay() {
        return false;
    }

    public Object isBidCampaign() {
        return null;
    }

    public boolean isCached() {
        return false;
    }

    public boolean isDefaultFlag() {
        return false;
    }

    public boolean isExempt() {
        return false;
    }

    /**
     * isExpired, isInTimeWindow, isReady and isWithinWindow all answer false whatever times are
     * passed.
     */
    public boolean isExpired(long l, long l2) {
        return false;
    }

    public boolean isFlagged() {
        return false;
    }

    public boolean isHtmlReady() {
        return false;
    }

    public boolean isImageAd() {
        return false;
    }

    public boolean isInTimeWindow(long l, long l2) {
        return false;
    }

    public boolean isInstallRequired() {
        return false;
    }

    public boolean isInvalid() {
        return false;
    }

    public boolean isLimited() {
        return false;
    }

    public boolean isReady(long l, long l2) {
        return false;
    }

    public boolean isReplaceVideo() {
        return false;
    }

    public boolean isReportSkipped() {
        return false;
    }

    public boolean isRotationEnabled() {
        return false;
    }

    public boolean isSamplingExempt() {
        return false;
    }

    public boolean isShowReported() {
        return false;
    }

    public boolean isShowTrackingEnabled() {
        return false;
    }

    public boolean isSkipCache() {
        return false;
    }

    public boolean isTemplate() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public boolean isVideoOnly() {
        return false;
    }

    public boolean isWaitForReadyState() {
        return false;
    }

    public boolean isWithinWindow(long l, long l2) {
        return false;
    }

    public void markSelected() {
    }

    public boolean needsReadyState() {
        return false;
    }

    public static CampaignInfo parse(JSONObject jsonObject) {
        return null;
    }

    public static CampaignInfo parseCampaign(JSONObject jsonObject) {
        return null;
    }

    public void recordPlay() {
    }

    public void setAdCount(int i) {
    }

    public void setAdDomains(ArrayList<String> arrayList) {
    }

    public void setAppName(String s) {
    }

    public void setClickUrl(String s) {
    }

    public void setCurrentUrl(String s) {
    }

    public void setEndCardHtml(String s) {
    }

    public void setExpiredFlag(int i) {
    }

    public void setExtendInfo(String s) {
    }

    public void setExtra(String s) {
    }

    public void setExtraInfo(String s) {
    }

    public void setFlagCount(int i) {
    }

    public void setGroupExtra(String s) {
    }

    public void setGroupInfo(String s) {
    }

    public void setHasEndCard(int i) {
    }

    public void setHtmlUrl(String s) {
    }

    public void setInWindow(int i) {
    }

    public void setInstallState(int i) {
    }

    public void setJsonData(String s) {
    }

    public void setLocal(boolean b) {
    }

    public void setLocalHtmlPath(String s) {
    }

    public void setLocalPath(String s) {
    }

    public void setOfferId(Object o) {
    }

    public void setPageIndex(int i) {
    }

    public void setParams(String s) {
    }

    public void setPlacementId(String s) {
    }

    public void setPlayableFlag(int i) {
    }

    public void setPriority(int i) {
    }

    public void setQueryParam(String s) {
    }

    public void setRawBody(String s) {
    }

    public void setReadyState(int i) {
    }

    public void setRefreshInterval(int i) {
    }

    public void setRepeatCount(int i) {
    }

    public void setRowCount(int i) {
    }

    public void setSdkMode(boolean b) {
    }

    public void setShowReported(boolean b) {
    }

    public void setTitle(String s) {
    }

    public void setToken(String s) {
    }

    public void setUnitId(String s) {
    }

    public void setUseH5(boolean b) {
    }

    public void setUseNative(boolean b) {
    }

    public void setVideoHtml(String s) {
    }

    public void setVideoUrl(String s) {
    }

    public void setWebMode(boolean b) {
    }

    public static JSONObject toJson(CampaignInfo campaignInfo) {
        return new JSONObject();
    }

    public static Object toJsonArray(List<CampaignInfo> list) {
        return null;
    }

    public static Object toJsonWithState(CampaignInfo campaignInfo, Object o, boolean b) {
        return null;
    }

    public static class EndCardInfo {
        public List getResources() {
            return new ArrayList<>();
        }

        public String getSecondaryUrl() {
            return null;
        }

        public String getTemplateUrl() {
            return null;
        }

        public static class ResourceEntry {
            public List<String> urls;

            public String getUrl() {
                return null;
            }
        }
    }

    public static class Template {
        public int getId() {
            return 0;
        }

        public int getOrientation() {
            return 0;
        }

        public List getPages() {
            return new ArrayList<>();
        }

        public String getQueryValue() {
            return null;
        }

        public int getTemplateId() {
            return 0;
        }

        public String getUrl() {
            return null;
        }

        public static class Page {
            public List<String> urls;
        }
    }

    public static class TextInfo {
        public String getText() {
            return null;
        }

        public void setText(String s) {
        }
    }

    public static class Tracking {
        public String getViewUrl() {
            return null;
        }
    }

    public static class TrackingUrls {
        public String getCloseUrls() {
            return null;
        }

        public String getEndCardUrls() {
            return null;
        }

        public String getEndUrls() {
            return null;
        }

        public String getFailUrls() {
            return null;
        }

        public String getOfferUrls() {
            return null;
        }

        public String getOnceUrls() {
            return null;
        }

        public List getPercentUrls() {
            return new ArrayList<>();
        }

        public String getPlayUrls() {
            return null;
        }

        public String[] getProgressUrls() {
            return null;
        }

        public String getSkipUrls() {
            return null;
        }

        public String getStartUrls() {
            return null;
        }

        public String getTrackUrls() {
            return null;
        }

        public String getVideoUrls() {
            return null;
        }
    }
}
