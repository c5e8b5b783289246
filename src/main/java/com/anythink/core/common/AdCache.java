/*
 * Keeps an in-memory, per-placement cache of ad candidate groups behind one shared instance. Each
 * placement id maps to a PlacementEntry, which holds AdGroup objects keyed by group id and records
 * the group id most recently stored by putGroup. putGroup copies the incoming list into a new
 * group, marks it as the latest one, and drops any other group already flagged as loaded.
 * getCachedAds reads that latest group and falls back to the PlacementConfigManager list when
 * nothing is cached. Methods that change the cache are synchronized on the AdCache instance, while
 * readers rely on the concurrent map and copy-on-write lists.
 */
package com.anythink.core.common;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.AdHelper;
import com.anythink.core.common.model.AdCandidate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdCache {

    private static volatile AdCache instance;

    private final String keyName;

    private ConcurrentHashMap<String, PlacementEntry> entries;

    private AdCache() {
        this.entries = new ConcurrentHashMap<String, PlacementEntry>();
        this.keyName = AppUtils.decodeBase64Utf8("xtreyduooraysLDOucSh");
    }

    /**
     * Double-checked locking: the volatile field lets a thread see a fully built instance without
     * locking, and the second null check inside the lock stops two threads that both saw null from
     * each creating one.
     */
    public static AdCache getInstance() {
        if (instance == null) {
            synchronized (AdCache.class) {
                if (instance == null) {
                    instance = new AdCache();
                }
            }
        }
        return instance;
    }

    /**
     * 获取广告
     *
     * @param s 广告位ID
     * @return 缓存的广告列表副本；无缓存时返回配置中的广告列表，均不存在则返回null
     */
    public final List<AdCandidate> getCachedAds(String s) {
        // ConcurrentHashMap rejects null keys, so a null placement id throws NullPointerException
        // here instead of returning null.
        PlacementEntry placementEntry = this.entries.get(s);

        List<AdCandidate> ads = null;
        if (placementEntry != null) {
            // Only the group recorded as the latest by putGroup is read; other groups still held
            // for this placement are ignored.
            ads = PlacementEntry.getAdsOf(placementEntry, placementEntry.lastPlacementId);
        }

        // In the fallback path the config's list is returned as is, without a copy, and the result
        // is null when neither the cache nor the config has this placement.
        if (ads == null) {
            com.anythink.core.config.PlacementConfigManager adCache = com.anythink.core.config.PlacementConfigManager
                    .getInstance(SdkConfig.getInstance().getContext());
            com.anythink.core.config.PlacementConfig offerEvent = adCache.getOffer(s);
            if (offerEvent != null) {
                ads = offerEvent.getAllOffers();
            }
            return ads;
        }

        // The cached path returns a fresh ArrayList so callers can change what they get without
        // touching the group's CopyOnWriteArrayList.
        ArrayList<AdCandidate> newAds = new ArrayList<AdCandidate>();
        newAds.addAll(ads);

        return newAds;
    }

    /**
     * 标记广告组已消费
     *
     * @param s    广告位ID
     * @param groupId 组ID
     */
    public final synchronized void clearPlacement(String s, String groupId) {
        // This only sets the group's loaded flag and leaves its ads in place; an unknown placement
        // or group id does nothing. A flagged group becomes removable the next time putGroup
        // stores a different group for this placement.
        PlacementEntry placementEntry = this.entries.get(s);
        if (placementEntry == null) {
            return;
        }

        PlacementEntry.markGroupConsumed(placementEntry, groupId);
    }

    /**
     * 保存广告组
     *
     * @param s    广告位ID
     * @param groupId 组ID
     * @param offer 广告配置
     * @param ads   广告列表
     */
    public final synchronized void putGroup(String s, String groupId,
                                            com.anythink.core.config.PlacementConfig offer,
                                            List<AdCandidate> ads) {
        PlacementEntry placementEntry = this.entries.get(s);
        if (placementEntry == null) {
            placementEntry = new PlacementEntry();
        }

        // The old group's loaded flag is read before putGroupOf replaces the object, because the
        // replacement always starts with loaded set to false.
        PlacementEntry.AdGroup adGroup = placementEntry.groups.get(groupId);
        boolean consumed = false;
        if (adGroup != null) {
            consumed = adGroup.loaded;
        }
        PlacementEntry.putGroupOf(placementEntry, groupId, offer, ads);

        // Example: groups A (loaded) and B (not loaded) exist and C is put. C is stored and
        // becomes the latest, A is removed by pruneOthers, and B stays because it was never
        // flagged.
        placementEntry.lastPlacementId = groupId;
        // For a new placement this is the step that makes the entry visible; for an existing one
        // it puts back the same object.
        this.entries.put(s, placementEntry);
        // Pruning runs after the new group is stored, and the new group survives because its key
        // matches groupId.
        PlacementEntry.pruneOthers(placementEntry, groupId);
        // Re-applies an earlier loaded flag, so storing a group again under the same id does not
        // clear its consumed state.
        if (consumed) {
            PlacementEntry.markGroupConsumed(placementEntry, groupId);
        }
    }

    /**
     * 从组中移除单个广告
     *
     * @param s    广告位ID
     * @param groupId 组ID
     * @param ad   广告实体
     */
    public final synchronized void addAd(String s, String groupId, AdCandidate ad) {
        PlacementEntry placementEntry = this.entries.get(s);
        if (placementEntry == null) {
            return;
        }

        // The single ad goes into a one-element list for addAdsTo, which removes every ad equal to
        // it from the group rather than adding it.
        ArrayList<AdCandidate> ads = new ArrayList<AdCandidate>(2);
        ads.add(ad);
        PlacementEntry.addAdsTo(placementEntry, groupId, ads);
    }

    /**
     * 添加广告列表
     *
     * @param s    广告位ID
     * @param groupId 组ID
     * @param ads  广告列表
     */
    public final synchronized void addAds(String s, String groupId, List<AdCandidate> ads) {
        PlacementEntry placementEntry = this.entries.get(s);
        if (placementEntry == null) {
            return;
        }

        // Each ad is inserted at a sorted position by AdHelper.insertSorted. The group is looked
        // up again on each pass, so a missing group skips every ad, and a null list throws from
        // the for-each.
        for (AdCandidate ad : ads) {
            PlacementEntry.AdGroup adGroup = placementEntry.groups.get(groupId);
            if ((adGroup == null)) {
                continue;
            }
            PlacementEntry.AdGroup.addAdTo(adGroup, ad);
        }
    }

    /**
     * 获取上次放置ID
     *
     * @param s 广告位ID
     * @return 上次放置ID，如果不存在则返回空字符串
     */
    public final String getLastPlacementId(String s) {
        PlacementEntry placementEntry = this.entries.get(s);

        // Callers get an empty string rather than null when the placement has never been stored.
        String lastPlacementId = "";
        if (placementEntry != null) {
            lastPlacementId = placementEntry.lastPlacementId;
        }

        return lastPlacementId;
    }

    /**
     * 获取广告列表
     *
     * @param s    广告位ID
     * @param groupId 组ID
     * @return 广告列表，如果不存在则返回null
     */
    public final List<AdCandidate> getAdsForPlacement(String s, String groupId) {
        PlacementEntry placementEntry = this.entries.get(s);
        List<AdCandidate> ads = null;
        if (placementEntry != null) {
            // Unlike getCachedAds, this returns the group's own CopyOnWriteArrayList, so changes
            // the caller makes to it change the cache.
            ads = PlacementEntry.getAdsOf(placementEntry, groupId);
        }

        return ads;
    }

    /**
     * 替换广告列表
     *
     * @param s    广告位ID
     * @param groupId 组ID
     * @param ads  广告列表
     */
    public final synchronized void replaceAds(String s, String groupId, List<AdCandidate> ads) {
        PlacementEntry placementEntry = this.entries.get(s);
        if (placementEntry == null) {
            return;
        }

        // Equal ads are removed first and then inserted again in sorted order through addAds. The
        // nested call re-enters this instance's monitor, which Java allows for the thread that
        // already holds it.
        PlacementEntry.addAdsTo(placementEntry, groupId, ads);
        addAds(s, groupId, ads);

    }

    /**
     * 放置条目
     */
    public final class PlacementEntry {

        /**
         * Group id to group. removeOtherLoaded deletes from this map while iterating it, which
         * ConcurrentHashMap's iterator supports.
         */
        public ConcurrentHashMap<String, AdGroup> groups;
        /**
         * Group id most recently passed to putGroup; getCachedAds reads only this group.
         */
        public String lastPlacementId;

        public PlacementEntry() {
            this.groups = new ConcurrentHashMap<String, AdGroup>();
        }

        /**
         * 获取组的广告列表
         *
         * @param groupId 组ID
         * @return 广告列表，如果不存在则返回null
         */
        private List<AdCandidate> getGroupAds(String groupId) {
            AdGroup adGroup = this.groups.get(groupId);
            List<AdCandidate> ads = null;
            if (adGroup != null) {
                ads = adGroup.ads;
            }
            return ads;
        }

        /**
         * 清理其他组
         *
         * @param placementEntry 用于清理的广告条目
         * @param groupId           保留的组ID
         */
        public static void pruneOthers(PlacementEntry placementEntry, String groupId) {
            placementEntry.removeOtherLoaded(groupId);
        }

        /**
         * 放置组
         *
         * @param placementEntry 广告条目
         * @param groupId           组ID
         * @param offer          广告配置
         * @param ads            广告列表
         */
        private static void putGroupOf(PlacementEntry placementEntry, String groupId,
                                       com.anythink.core.config.PlacementConfig offer, List<AdCandidate> ads) {
            // AdGroup is an inner class, so it is created through the entry it belongs to.
            AdGroup adGroup = placementEntry.new AdGroup();
            adGroup.offer = offer;

            // Copying into a new CopyOnWriteArrayList keeps later changes to the caller's list out
            // of the cache; a null list throws from addAll. Any group already stored under this id
            // is replaced by one whose loaded flag is false.
            CopyOnWriteArrayList<AdCandidate> adsList = new CopyOnWriteArrayList<AdCandidate>();
            adsList.addAll(ads);
            adGroup.ads = adsList;

            placementEntry.groups.put(groupId, adGroup);
        }

        /**
         * 添加广告到组
         *
         * @param placementEntry 广告条目
         * @param groupId           组ID
         * @param ad             广告实体
         */
        private static void addAdToGroup(PlacementEntry placementEntry, String groupId, AdCandidate ad) {
            AdGroup adGroup = placementEntry.groups.get(groupId);
            if (adGroup != null) {
                AdGroup.addAdTo(adGroup, ad);
            }
        }

        /**
         * 从组中移除广告列表
         *
         * @param placementEntry 广告条目
         * @param groupId           组ID
         * @param ads            要移除的广告列表
         */
        public static void addAdsTo(PlacementEntry placementEntry, String groupId, List ads) {
            // A missing group leaves the entry unchanged; otherwise every ad equal to one in the
            // list is removed from the group.
            AdGroup adGroup = placementEntry.groups.get(groupId);
            if (adGroup != null) {
                AdGroup.removeAdsFrom(adGroup, ads);
            }
        }

        /**
         * 放置组实例
         *
         * @param groupId 组ID
         * @param offer 广告配置
         * @param ads   广告列表
         */
        private void putGroupInstance(String groupId, com.anythink.core.config.PlacementConfig offer, List<AdCandidate> ads) {
            AdGroup adGroup = new AdGroup();
            adGroup.offer = offer;

            CopyOnWriteArrayList<AdCandidate> adsList = new CopyOnWriteArrayList<AdCandidate>();
            adsList.addAll(ads);
            adGroup.ads = adsList;
            this.groups.put(groupId, adGroup);
        }

        /**
         * 添加广告实例
         *
         * @param groupId 组ID
         * @param ad   广告实体
         */
        private void addAdInstance(String groupId, AdCandidate ad) {
            AdGroup adGroup = this.groups.get(groupId);
            if (adGroup != null) {
                AdGroup.addAdTo(adGroup, ad);
            }
        }

        /**
         * 从组中移除广告列表
         *
         * @param groupId 组ID
         * @param ads   要移除的广告列表
         */
        private void removeGroupAds(String groupId, List<AdCandidate> ads) {
            AdGroup adGroup = this.groups.get(groupId);
            if (adGroup != null) {
                AdGroup.removeAdsFrom(adGroup, ads);
            }
        }

        /**
         * 标记已消费
         *
         * @param placementEntry 广告条目
         * @param groupId           组ID
         */
        public static void markGroupConsumed(PlacementEntry placementEntry, String groupId) {
            // Unknown group ids are ignored.
            AdGroup adGroup = placementEntry.groups.get(groupId);
            if (adGroup != null) {
                AdGroup.consume(adGroup);
            }
        }

        /**
         * 检查组是否已标记为消费
         *
         * @param adToken 组ID
         * @return 如果已标记则返回true，否则返回false
         */
        private boolean isGroupLoaded(String adToken) {
            AdGroup adGroup = this.groups.get(adToken);
            return adGroup != null && adGroup.loaded;
        }

        /**
         * 获取指定组的广告
         *
         * @param placementEntry 广告条目
         * @param groupId           组ID
         * @return 广告列表
         */
        public static List getAdsOf(PlacementEntry placementEntry, String groupId) {
            AdGroup adGroup = placementEntry.groups.get(groupId);
            List ads = null;
            if (adGroup != null) {
                ads = adGroup.ads;
            }
            return ads;
        }

        /**
         * 标记组为已消费
         *
         * @param adToken 组ID
         */
        private void consumeGroup(String adToken) {
            AdGroup adGroup = this.groups.get(adToken);
            if (adGroup != null) {
                AdGroup.consume(adGroup);
            }
        }

        /**
         * 删除其他已消费的组
         *
         * @param groupId 保留的组ID
         */
        private synchronized void removeOtherLoaded(String groupId) {
            // The iteration is weakly consistent, so groups added by another thread while it runs
            // may or may not be visited.
            Iterator<Map.Entry<String, AdGroup>> groupIterator = this.groups.entrySet().iterator();
            while (groupIterator.hasNext()){
                Map.Entry<String, AdGroup> entry = groupIterator.next();
                Object entryKey = entry.getKey();
                String key = null;
                if (entryKey != null) {
                    key = entryKey.toString();
                }
                if (key == null) {
                    continue;
                }
                // Only groups flagged as loaded are removed, and never the kept groupId. Groups
                // that were never flagged stay no matter how many newer groups are stored.
                AdGroup adGroup = this.groups.get(key);
                if (adGroup.loaded) {
                    boolean isEqual = TextUtils.equals(groupId, key);
                    if (!isEqual) {
                        groupIterator.remove();
                    }
                }
            }
        }

        /**
         * 检查指定组是否已标记为消费
         *
         * @param placementEntry 广告条目
         * @param adToken           组ID
         * @return 如果已标记则返回true，否则返回false
         */
        private static boolean isGroupLoadedOf(PlacementEntry placementEntry, String adToken) {
            AdGroup adGroup = placementEntry.groups.get(adToken);
            return adGroup != null && adGroup.loaded;
        }

        /**
         * 组定义
         */
        public final class AdGroup {

            /**
             * Placement config stored with the group by putGroup.
             */
            public com.anythink.core.config.PlacementConfig offer;
            /**
             * Copy-on-write, so readers iterate a snapshot while inserts and removals happen under
             * the group's lock.
             */
            public CopyOnWriteArrayList<AdCandidate> ads;
            /**
             * Set only by markConsumed. Nothing here clears it; storing the group again creates a
             * new object that starts as false.
             */
            public boolean loaded;

            /**
             * 获取广告列表
             *
             * @return 返回广告列表
             */
            private List<AdCandidate> getAds() {
                return this.ads;
            }

            /**
             * 同步有序插入广告
             *
             * @param ad 广告对象
             */
            private synchronized void addAdInternal(AdCandidate ad) {
                // Synchronized on the group so two inserts cannot interleave finding a sorted
                // position and inserting there.
                AdHelper.insertSorted(this.ads, ad, true);
            }

            /**
             * 消费广告信息
             *
             * @param adGroup 广告组对象
             */
            public static void consume(AdGroup adGroup) {
                adGroup.markConsumed();
            }

            /**
             * 添加广告到广告组
             *
             * @param adGroup 广告组对象
             * @param ad 广告对象
             */
            public static void addAdTo(AdGroup adGroup, AdCandidate ad) {
                adGroup.addAdInternal(ad);
            }

            /**
             * 从广告组中移除广告
             *
             * @param adGroup 广告组对象
             * @param ads 要移除的广告列表
             */
            public static void removeAdsFrom(AdGroup adGroup, List ads) {
                adGroup.removeAds(ads);
            }

            /**
             * 从广告组中移除指定广告
             *
             * @param ads 要移除的广告列表
             */
            private synchronized void removeAds(List<AdCandidate> ads) {
                // A null or empty list returns early; otherwise removeAll drops every element
                // equal to one in the argument.
                if (this.ads == null || this.ads.size() <= 0) {
                    return;
                }
                this.ads.removeAll(ads);
            }

            /**
             * 获取广告信息
             *
             * @param adGroup 广告组对象
             * @return 返回广告列表
             */
            private static List getAdList(AdGroup adGroup) {
                return adGroup.ads;
            }

            /**
             * 标记广告为已消费
             */
            private synchronized void markConsumed() {
                // Calling it again on a group that is already consumed changes nothing.
                if (this.loaded) {
                    return;
                }
                this.loaded = true;
            }

            /**
             * 检查广告是否已被消费
             *
             * @return 如果已被消费则返回true，否则返回false
             */
            private boolean isConsumed() {
                return this.loaded;
            }

            /**
             * 检查广告组是否已被消费
             *
             * @param adGroup 广告组对象
             * @return 如果已被消费则返回true，否则返回false
             */
            private static boolean isConsumedOf(AdGroup adGroup) {
                return adGroup.loaded;
            }
        }
    }
}
