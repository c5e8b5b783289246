/*
 * Keeps one ViewTracker per ad in a static concurrent map, keyed by the hash of slot id and ad id.
 * startTracking creates or reuses a tracker, binds it to the view and starts it. updateProgress
 * and trackState forward events to an ad's tracker, and stopTracking stops and unregisters it.
 * TrackerScheduler also calls removeTracker once a tracker finishes or has an unknown check type.
 */
package com.bytedance.sdk.openadsdk.tracking.monitor;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;

import app.util.AppUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 视图追踪器注册表
 * 管理广告视图的追踪器，提供追踪器的创建、获取、更新和移除功能
 *
 */
public class ViewTrackerRegistry {
    /** 视图追踪器映射表，key为追踪器ID，value为对应的追踪器实例 */
    private static final Map<Integer, ViewTracker> trackers = new ConcurrentHashMap<>();

    /**
     * 构建追踪器ID
     * @param adModel 广告模型
     * @return 追踪器ID
     */
    public static Integer buildTrackerKey(AdModel adModel) {
        // The slot id and ad id are concatenated as text before hashing, e.g. slot id "901" with
        // ad id "77" hashes the string "90177".
        return (adModel.getSlotId() + adModel.getAdId()).hashCode();
    }

    /**
     * 获取或创建追踪器
     */
    private static ViewTracker getOrCreateTracker(View view, AdModel adModel, boolean isViewable, int offsetTime) {
        // Nothing is registered when the view, the model or the ad id is missing.
        if (view == null || adModel == null || adModel.getAdId() == null) {
            return null;
        }

        Integer trackerKey = buildTrackerKey(adModel);
        // An existing tracker is reused and rebound to the new view, and the isViewable and
        // offsetTime passed in are not applied to it.
        if (trackers.containsKey(trackerKey)) {
            ViewTracker tracker = trackers.get(trackerKey);
            if (tracker != null) {
                tracker.updateView(view);
            }
            return tracker;
        }

        ViewTracker tracker = ViewTracker.create(isViewable, trackerKey, view, adModel, offsetTime);
        trackers.put(trackerKey, tracker);
        return tracker;
    }

    /**
     * 获取追踪器
     */
    public static ViewTracker getTracker(Integer trackerKey) {
        return trackers.get(trackerKey);
    }

    /**
     * 开始追踪
     */
    public static void startTracking(View view, AdModel adModel, int offsetTime) {
        // Ads already marked shown are not tracked again.
        if (view == null || adModel == null || adModel.isShown()) {
            return;
        }

        // Excluded ads pass -1 in place of offsetTime.
        ViewTracker tracker = getOrCreateTracker(view, adModel, shouldTrack(adModel), AdModelUtils.isExcluded(adModel) ? -1 : offsetTime);
        // releaseTracker starts the tracker and skips a null one.
        releaseTracker(tracker);
    }

    /**
     * 停止追踪
     */
    public static void stopTracking(AdModel adModel) {
        if (adModel == null || adModel.getAdId() == null) {
            return;
        }

        Integer trackerId = buildTrackerKey(adModel);
        ViewTracker tracker = trackers.get(trackerId);
        if (tracker != null) {
            // The tracker is stopped before its entry is removed, and removal runs even when no
            // tracker was found.
            tracker.stop();
        }

        removeTracker(trackerId);
        if (trackers.size() <= 0) {
            TrackerScheduler.prepare();
        }
    }

    /**
     * 更新进度
     */
    public static void updateProgress(AdModel adModel, int progress) {
        if (adModel == null || adModel.getAdId() == null) {
            return;
        }

        Integer trackerId = buildTrackerKey(adModel);
        ViewTracker tracker = trackers.get(trackerId);
        // A missing tracker makes this a no-op inside updateTrackerProgress.
        updateTrackerProgress(tracker, progress);
    }

    private static void releaseTracker(ViewTracker tracker) {
        if (tracker == null) return;
        tracker.start();
    }

    /**
     * 更新追踪器进度
     */
    public static void updateTrackerProgress(ViewTracker tracker, int offsetTime) {
        if (tracker == null) return;
        tracker.onProgress(offsetTime);
    }

    /**
     * 移除追踪器
     */
    public static void removeTracker(Integer trackerId) {
        if (trackers.containsKey(trackerId)) {
            trackers.remove(trackerId);
        }
    }

    private static boolean shouldTrack(AdModel adModel) {
        if (adModel == null) {
            return false;
        }
        
        String extraJson = SystemInfoUtils.getAdLogExtra(adModel);
        // The log extra must equal one of three decoded tags exactly; a null extra matches none of
        // them, since equals returns false for null.
        boolean isMatchedTag = AppUtils.decodeBase64Utf8("").equals(extraJson) ||
                AppUtils.decodeBase64Utf8("").equals(extraJson) ||
                AppUtils.decodeBase64Utf8("").equals(extraJson);
        
        boolean isVideoType = adModel.getRenderType() == 5;
        
        // Tracking needs all of the following: a matching tag, an ad that is not excluded, a
        // render type other than 5, AdModel.isTrackable returning true, and non-null media info.
        return (isMatchedTag && !AdModelUtils.isExcluded(adModel)) && !isVideoType && AdModel.isTrackable(adModel) && adModel.getMediaInfo() != null;
    }

    /**
     * State changes for ads without a registered tracker are dropped.
     */
    public static void trackState(AdModel adModel, int state) {
        if (adModel == null || adModel.getAdId() == null) {
            return;
        }

        ViewTracker tracker = trackers.get(buildTrackerKey(adModel));
        if (tracker != null) {
            tracker.onState(state);
        }
    }
}
