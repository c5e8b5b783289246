// Stand-in for Pangle SDK internal class AdModel (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

import com.bykv.vk.openvk.component.video.api.model.VideoConfig;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.openadsdk.core.bid.AdBid;
import com.bytedance.sdk.openadsdk.core.interaction.BaseClickHandler;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class AdModel {
    public boolean pendingWatchReport;

    public Object watchExtra;

    public long watchStartTime;

    public DeepLinkInfo getDeepLinkInfo() {
        return null;
    }

    public int getAppOpenMode() {
        return 0;
    }

    public AdModel getUrlLink() {
        return null;
    }

    public String getLandingPage() {
        return null;
    }

    public String getSlotId() {
        return null;
    }

    public String getAdId() {
        return null;
    }

    public AdModel getAdInfo() {
        return null;
    }

    public int getAdType() {
        return 0;
    }

    public Object getReportId() {
        return null;
    }

    public VideoConfig getVideoConfig() {
        return null;
    }

    public Map<String,Object> getExtraMap() {
        return null;
    }

    public AdModel getRatingInfo() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }

    public String getNetwork() {
        return null;
    }

    public String getTag() {
        return null;
    }

    public static String xorDecode(String string) {
        return null;
    }

    public static long parseTimestamp(String string) {
        return 0L;
    }

    public List<String> getEventTrackingUrls() {
        return null;
    }

    public Object getEventExtra() {
        return null;
    }

    public AdModel getNativeAd() {
        return null;
    }

    public long getCreateTime() {
        return 0L;
    }

    public Object getAdSource() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public boolean isSkipOffset() {
        return false;
    }

    public boolean hasOffset() {
        return false;
    }

    public List<String> getTrackingUrls() {
        return null;
    }

    public org.json.JSONObject getExtraJson() {
        return null;
    }

    public Object getTrackingId() {
        return null;
    }

    public Object getTrackingExtra() {
        return null;
    }

    public Object getReportInfo() {
        return null;
    }

    public static boolean checkFlag(AdModel adModel) {
        return false;
    }

    public static boolean isVideoAd(AdModel adModel) {
        return false;
    }

    public AdModel getVideoInfo() {
        return null;
    }

    public int getVideoDuration() {
        return 0;
    }

    public String getTargetScheme() {
        return null;
    }

    public AdModel getAppInfo() {
        return null;
    }

    public boolean showsPlayButton() {
        return false;
    }

    public AdModel getIconInfo() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public AdItem getIcon() {
        return null;
    }

    public static boolean isEligible(AdModel adModel) {
        return false;
    }

    public AdModel getRenderInfo() {
        return null;
    }

    public Object getScene() {
        return null;
    }

    public Object toJson() {
        return null;
    }

    public AdBid getAdBid() {
        return null;
    }

    public boolean isCompactMode() {
        return false;
    }

    public int getInteractionType() {
        return 0;
    }

    public int getEndCardStyle() {
        return 0;
    }

    public List<AdItem> getImages() {
        return null;
    }

    public boolean isDynamic() {
        return false;
    }

    public float getPlayPercentage() {
        return 0f;
    }

    public String getDescription() {
        return null;
    }

    public boolean isSkipEnabled() {
        return false;
    }

    public String getSource() {
        return null;
    }

    public static VideoModel createVideoModel(String string, AdModel adModel) {
        return null;
    }

    public Object getVideoTag() {
        return null;
    }

    public Object getVideoExtra() {
        return null;
    }

    public int getNeedType() {
        return 0;
    }

    public boolean isShown() {
        return false;
    }

    public int getRenderType() {
        return 0;
    }

    public static boolean isTrackable(AdModel adModel) {
        return false;
    }

    public Object getMediaInfo() {
        return null;
    }

    public void markShown() {
    }

    public boolean shouldReportShow() {
        return false;
    }

    public boolean usesOffsetReport() {
        return false;
    }

    public Object getOffsetData() {
        return null;
    }

    public int getCacheDirType() {
        return 0;
    }

    public String getReportType() {
        return null;
    }

    public Object getReportValue() {
        return null;
    }

    public void parseJson(JSONObject jSONObject) {
    }

    public void setKey(String string) {
    }

    public AdModel getMaterialMeta() {
        return null;
    }

    public List<AdItem> getMaterials() {
        return null;
    }

    public AdModel.AdDownloadInfo getDownloadInfo() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public int getImageMode() {
        return 0;
    }

    public AdModel getResource() {
        return null;
    }

    public Object updateScene(Object obj, int i) {
        return null;
    }

    public static boolean isEndCardHidden(AdModel adModel) {
        return false;
    }

    public static boolean isEndCardReported(AdModel adModel) {
        return false;
    }

    public boolean isViewTagClickEnabled() {
        return false;
    }

    public AdModel getPlayable() {
        return null;
    }

    public String getRequestId() {
        return null;
    }

    public Object getExtra() {
        return null;
    }

    public boolean shouldFinishDirectly() {
        return false;
    }

    public Object getSkipConfig() {
        return null;
    }

    public boolean isAutoCloseAd() {
        return false;
    }

    public int getCloseDelay() {
        return 0;
    }

    public int getVideoDurationSeconds() {
        return 0;
    }

    public int getEndCardCloseDelay() {
        return 0;
    }

    public boolean isButtonEnabled() {
        return false;
    }

    public boolean isPlayableStyle() {
        return false;
    }

    public AdModel getTrackingInfo() {
        return null;
    }

    public boolean isNativeOnly() {
        return false;
    }

    public String getUrl() {
        return null;
    }

    public int getStatus() {
        return 0;
    }

    public String getId() {
        return null;
    }

    public int getCommentCount() {
        return 0;
    }

    public double getScore() {
        return 0d;
    }

    public long optLong(String string, int i) {
        return 0L;
    }

    public Object getNativeAdType() {
        return null;
    }

    public Object getVideoId() {
        return null;
    }

    public Object getVideoType() {
        return null;
    }

    public String getClickUrl() {
        return null;
    }

    public String getAppName() {
        return null;
    }

    public String getShortDescription() {
        return null;
    }

    public Object getPlayableUrl() {
        return null;
    }

    public AdModel getListener() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public String getVersion() {
        return null;
    }

    public Object getAppSize() {
        return null;
    }

    public Object getData() {
        return null;
    }

    public static boolean canShowEndCard(AdModel adModel, Object obj, Object obj2, Object obj3) {
        return false;
    }

    public void setId(String string) {
    }

    public void onEvent(Object obj) {
    }

    public static boolean hasVideo(AdModel adModel) {
        return false;
    }

    public static class AdDownloadInfo {
        public static String decodeKey(String string) {
            return null;
        }

        public String getUrl() {
            return null;
        }

        public String getKey() {
            return null;
        }

        public String getData() {
            return null;
        }

        public String getVersion() {
            return null;
        }
    }

    public int getMaxDuration() {
        return 0;
    }

    public boolean clicked;

    public long clickElapsedTime;

    public long clickTime;

    public Object clickExtra;

    public int getSlotType() {
        return 0;
    }

    public int getClickStyle() {
        return 0;
    }

    public int getRenderMode() {
        return 0;
    }

    public boolean hasVideoTrackers() {
        return false;
    }

    public com.bytedance.sdk.openadsdk.core.interaction.BaseClickHandler getVideoTrackers() {
        return null;
    }

    public String getTargetUrl() {
        return null;
    }

    public String getActionValue() {
        return null;
    }
}
