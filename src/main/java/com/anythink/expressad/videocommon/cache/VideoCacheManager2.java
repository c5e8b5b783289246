/*
 * Keeps a cache of video download loaders for one unit id and ad type, stored as a list of
 * one-entry maps from a cache key to a VideoLoader. Campaigns are queued in pendingCampaigns.
 * addCampaignsToCache then reads the timeout and adsNum from the config that fits the ad type,
 * prunes stale loaders, and adds or updates one loader per campaign. loadAll gives each unfinished
 * loader its callbacks, ready rate, play limit and priority, and starts it when its state and
 * needRefresh allow. statusListener reports loader state changes back, which sets needRefresh and
 * runs loadAll again. getValidEntry and getEntriesToSend pick loaders whose campaign and download
 * progress pass the checks, and they drop or release stale loaders as they scan; every list scan
 * synchronizes on cacheList.
 */
package com.anythink.expressad.videocommon.cache;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.config.ConfigEntry;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.foundation.util2.PathUtils;
import com.anythink.expressad.foundation.util2.StringUtils;
import com.anythink.expressad.playercommon.FileUtil;
import com.anythink.expressad.videocommon.listener.LoadCallback;
import com.anythink.expressad.videocommon.setting.AdSettings;
import com.anythink.expressad.videocommon.setting.SettingsCache;
import com.anythink.expressad.videocommon.setting.VideoConfig;

import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Instances are built with campaigns already queued, so a new manager has its cache list filled
 * before any public method runs.
 */
public final class VideoCacheManager2 {
   /**
    * Tag used by this class's log calls, except the one in the failure callback built in loadAll.
    */
   private static final String logTag = AppUtils.decodeBase64Utf8("");
   /**
    * Handed to each new VideoLoader created in addCampaignsToCache.
    */
   private ExecutorService executor;
   /**
    * Queue of campaigns from the constructors, addCampaign and addCampaigns. addCampaignsToCache
    * receives this same list and clears it once every queued campaign has been handled, so it also
    * empties the list it was given.
    */
   private List<CampaignInfo> pendingCampaigns = new ArrayList<>();
   /**
    * Single callback. The per-loader callbacks from loadAll forward success and failure to it,
    * while loadAll's own readiness notice reaches it only for ad types 297 and 298.
    */
   private LoadCallback listener;
   /**
    * Each element is a map that gets one key and loader when it is created. The list is also the
    * lock object for every scan and removal in this class.
    */
   private CopyOnWriteArrayList<Map<String, VideoLoader>> cacheList = new CopyOnWriteArrayList<>();
   private String unitId;
   /**
    * Timeout in seconds, multiplied by 1000 before it is compared with millisecond ages. The
    * default 3600 is one hour, and addCampaignsToCache replaces it from config.
    */
   private long cacheTimeout = 3600L;
   /**
    * Passed to VideoLoader.setLoadMode. In triggerLoad the value 2 blocks starting unless
    * DeviceInfo2.reserved() returns 9.
    */
   private int adsNum = 2;
   /**
    * Chooses the config source in addCampaignsToCache and the branches taken during selection and
    * loading; the shown code tests 1, 42, 94, 95, 287, 297 and 298.
    */
   private int adType = 1;
   /**
    * Lets loadAll start loaders whose state is neither 1, 2, 4 nor 5. It starts true and is set
    * true again by statusListener, by loadAll when no loader is in state 1, and for ad type 95.
    * loadAll clears it after starting a loader that is not yet ready.
    */
   private boolean needRefresh = true;
   /**
    * Read from the SdkConfig singleton when the field is initialized, and passed to every new
    * VideoLoader.
    */
   private Context context = SdkConfig.getInstance().getContext();
   private ConfigEntry adConfig;
   /**
    * Config for ad type 1, loaded in addCampaignsToCache or lazily in loadAll. getDefaultLimit
    * reads its cache count.
    */
   public ConfigEntry defaultConfig = null;
   /**
    * Config for ad type 298, loaded from the cached config with an empty-config fallback, or
    * lazily in getMaxCount and loadAll.
    */
   public ConfigEntry fallbackConfig = null;
   /**
    * Per-unit settings for types 94 and 287, and lazily created in getMaxCount and loadAll. They
    * supply adsNum, the percent threshold and the play limit.
    */
   private AdSettings unitConfig;
   /**
    * Per-unit callbacks keyed by campaign unit id. The map is null until the first putListener
    * call, so every reader checks for null first.
    */
   private ConcurrentHashMap<String, LoadCallback> listenerMap;
   /**
    * Installed on each loader that loadAll starts, so the loader's state changes drive the next
    * round of loading.
    */
   private ProgressListener statusListener = new ProgressListener() {
      @Override
      public final void onProgress(long time, int state) {
         // State 4 or 5 marks a refresh and runs loadAll again right away, which can start the
         // next loader. Because Java monitors are reentrant, this still works when the callback
         // arrives on a thread that already holds the cacheList lock.
         if (state == 5 || state == 4) {
            VideoCacheManager2.markNeedRefresh(VideoCacheManager2.this);
            VideoCacheManager2.this.loadAll();
         }

         // State 2 only marks a refresh, so the next loadAll call may start loaders again.
         if (state == 2) {
            VideoCacheManager2.markNeedRefresh(VideoCacheManager2.this);
         }

      }
   };

   /**
    * Queues a single campaign and processes it at once. A null campaign is ignored, but the queue
    * is still processed.
    */
   public VideoCacheManager2(CampaignInfo campaign, ExecutorService executor, String unitId, int adType) {
      List<CampaignInfo> pending = this.pendingCampaigns;
      if (pending != null && campaign != null) {
         pending.add(campaign);
      }

      // These must be set before addCampaignsToCache runs, because it reads adType and unitId to
      // choose the config and build keys, and it hands executor to each new VideoLoader.
      this.executor = executor;
      this.unitId = unitId;
      this.adType = adType;
      this.addCampaignsToCache(this.pendingCampaigns);
   }

   /**
    * Same as the single-campaign constructor, but queues every element of the list; a null list
    * adds nothing.
    */
   public VideoCacheManager2(List<CampaignInfo> campaigns, ExecutorService executor, String unitId, int adType) {
      List<CampaignInfo> pending = this.pendingCampaigns;
      if (pending != null && campaigns != null) {
         pending.addAll(campaigns);
      }

      this.executor = executor;
      this.unitId = unitId;
      this.adType = adType;
      this.addCampaignsToCache(this.pendingCampaigns);
   }

   /**
    * Returns the campaign's own ready rate unless it is the -1 sentinel, in which case it falls
    * back to getMaxCount. A null campaign gives -1. For example, a readyRate of 30 returns 30, and
    * -1 on a type 42 campaign returns getDefaultLimit, which is 100 without a config.
    */
   private int resolveReadyRate(CampaignInfo campaign) {
      int rate = -1;
      if (campaign != null) {
         if (campaign.getReadyRate() != -1) {
            rate = campaign.getReadyRate();
         } else {
            rate = this.getMaxCount(campaign);
         }
         FileUtil.log(rate, AppUtils.decodeBase64Utf8(""), logTag);
      }
      return rate;
   }

   /**
    * Returns the first loader in list order that passes the checks for the flag, the resource, the
    * cache and the state, or null. Along the way it releases finished loaders, retries failed ones
    * with a cache path, cancels loaders that outlived the timeout, and removes their maps from
    * cacheList.
    */
   public final VideoLoader getValidEntry(int type, boolean flagged) {
      StringBuilder builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
      androidx.activity.result.a_2.c(builder, this.unitId, "");
      AdLog.logVerbose(logTag, builder.append(this.adType).toString());
      CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
      if (list != null) {
         // Holding the list lock keeps addCampaignsToCache, loadAll and the removal methods from
         // changing entries during the scan.
         synchronized (list) {
            try {
               // Taken once so that every timeout test in this scan measures age against the same
               // moment.
               long now = System.currentTimeMillis();
               // An indexed loop is used because maps are removed during the scan. Each removal is
               // followed by index-- so that the element shifted into this slot is not skipped.
               for (int index = 0; index < this.cacheList.size(); index++) {
                  Map<String, VideoLoader> map = this.cacheList.get(index);
                  for (Map.Entry<String, VideoLoader> entry : map.entrySet()) {
                     VideoLoader loader = entry.getValue();
                     if (loader != null && loader.getCampaign() != null) {
                        CampaignInfo campaign = loader.getCampaign();
                        // Skips the loader unless its campaign's flag equals the requested one;
                        // for example, flagged true with a campaign flag of false is skipped.
                        if (flagged && !campaign.isFlagged() || !flagged && campaign.isFlagged()) {
                           AdLog.logInfo(logTag, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(flagged)
                                 .append(AppUtils.decodeBase64Utf8("")).append(campaign.isFlagged()).toString());
                           continue;
                        }
                        String videoUrl = campaign.getVideoUrl();
                        String localUrl = campaign.getLocalUrl();
                        // Defaults to empty, so campaigns without a video resource skip the
                        // resource availability test below.
                        String resourceUrl = "";
                        if (campaign.getVideoResource() != null) {
                           resourceUrl = campaign.getVideoResource().getUrl();
                        }
                        campaign.getVideoResource();
                        // The type argument 287 turns on this path even when the manager's own
                        // adType is different.
                        if (this.adType == 94 || type == 287) {
                           // A non-empty resource URL that lacks the decoded marker must pass
                           // checkCampaignAvailable, otherwise this loader is skipped.
                           if (!TextUtils.isEmpty(resourceUrl) && !resourceUrl.contains(AppUtils.decodeBase64Utf8(""))
                                 && !checkCampaignAvailable(campaign, resourceUrl)) {
                              AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                              continue;
                           }
                           // When canUseCampaign accepts the video URL, the loader is released and
                           // skipped if finished, returned at once if the campaign has no local
                           // URL, or returned once progress reaches the ready rate. In every other
                           // case control falls through to the state checks below.
                           if (canUseCampaign(videoUrl, campaign)) {
                              if (loader.isFinished()) {
                                 loader.release();
                                 AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                 continue;
                              }
                              if (StringUtils.isBlank(localUrl)) {
                                 AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                 return loader;
                              }
                              if (isProgressReached(loader, resolveReadyRate(campaign))) {
                                 AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                 return loader;
                              }
                           }
                        }
                        // A missing cache path changes what happens to a loader in state 5:
                        // without one the scan ends, with one the loader is retried.
                        boolean noCachePath = TextUtils.isEmpty(loader.getCachePath());
                        int state = loader.getState();
                        AdLog.logVerbose(logTag, AppUtils.decodeBase64Utf8("").concat(String.valueOf(state)));
                        // Type 298 returns any loader whose progress meets the ready rate,
                        // whatever its state.
                        if (this.adType == 298 && isProgressReached(loader, resolveReadyRate(campaign))) {
                           return loader;
                        }
                        String message;
                        // State 5 has three outcomes. A finished loader is released and dropped. A
                        // loader without a cache path ends the scan. A loader with a cache path is
                        // retried, and is also returned for type 95.
                        if (state == 5) {
                           if (loader.isFinished()) {
                              loader.release();
                              this.cacheList.remove(map);
                              index--;
                              message = AppUtils.decodeBase64Utf8("");
                           } else {
                              if (noCachePath) {
                                 if (shouldSkipUnit(videoUrl, campaign)) {
                                    AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                    return loader;
                                 }
                                 AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                 // Returning null here ends the whole scan, so maps later in the
                                 // list are never examined.
                                 return null;
                              }
                              // Retries the download; other types keep scanning after logging, so
                              // a retried loader is returned only for type 95.
                              loader.retry();
                              if (this.adType == 95) {
                                 AdLog.logInfo(logTag, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(noCachePath)
                                       .append(AppUtils.decodeBase64Utf8("")).append(this.adType).toString());
                                 return loader;
                              }
                              message = AppUtils.decodeBase64Utf8("");
                           }
                        } else {
                           // Loaders that are not in state 5 first get the timeout test. For
                           // example, with cacheTimeout 3600, a state-1 loader created more than
                           // 3,600,000 ms ago is cancelled and removed.
                           long createTime = loader.getCreateTime();
                           String messageKey;
                           checkState: {
                              if (loader.getState() == 1 && now - createTime > this.cacheTimeout * 1000L) {
                                 loader.cancel();
                                 this.cacheList.remove(map);
                                 index--;
                                 int currentType = this.adType;
                                 // Only types 1 and 94 stop handling an expired loader here. Other
                                 // types go on to the checks below with the same loader.
                                 if (currentType == 1 || currentType == 94) {
                                    messageKey = "";
                                    break checkState;
                                 }
                              }
                              // For type 95, an unfinished loader that reaches this point is
                              // returned whatever its state, and a finished one is released and
                              // dropped without a log.
                              if (this.adType == 95) {
                                 if (loader.isFinished()) {
                                    loader.release();
                                    this.cacheList.remove(map);
                                    index--;
                                    continue;
                                 }
                                 AdLog.logInfo(logTag, new StringBuilder(AppUtils.decodeBase64Utf8(""))
                                       .append(this.adType).toString());
                                 return loader;
                              }
                              // States 4 and 2 jump to the removal below. A state-1 loader that is
                              // finished is only logged. An unfinished one is returned when the
                              // native end card flag is off, progress is reached, and
                              // shouldSkipUnit accepts it.
                              if (state != 4 && state != 2) {
                                 if (state == 1) {
                                    if (loader.isFinished()) {
                                       messageKey = "";
                                       break checkState;
                                    }
                                    if (!ExpressConstants.useNativeEndcard && isProgressReached(loader, resolveReadyRate(campaign))
                                          && shouldSkipUnit(videoUrl, campaign)) {
                                       AdLog.logInfo(logTag, new StringBuilder(AppUtils.decodeBase64Utf8(""))
                                             .append(ExpressConstants.useNativeEndcard).toString());
                                       return loader;
                                    }
                                 }
                                 int currentType = this.adType;
                                 // Reaching the return needs all three conditions: type 94 or 287,
                                 // progress at the ready rate, and shouldSkipUnit returning true.
                                 // Otherwise the scan goes on.
                                 if (currentType != 94 && currentType != 287 || !isProgressReached(loader, resolveReadyRate(campaign))
                                       || !shouldSkipUnit(videoUrl, campaign)) {
                                    continue;
                                 }
                                 return loader;
                              }
                              // Loaders in state 4 or 2 are taken out of the cache list, but they
                              // are not released or cancelled here.
                              this.cacheList.remove(map);
                              index--;
                              messageKey = "";
                           }
                           // Turns the key chosen by the branches above into the log message.
                           message = AppUtils.decodeBase64Utf8(messageKey);
                        }
                        AdLog.logInfo(logTag, message);
                     } else {
                        AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                     }
                  }
               }
            } catch (Exception e) {
               // An exception ends the scan and the method returns null; maps removed before the
               // exception stay removed.
               e.printStackTrace();
            }
         }
      }

      return null;
   }

   /**
    * Called from isProgressReached once the threshold is met. For campaigns of type 94 or 287 it
    * points the loader's video path at resolveLocalPath. It holds the class lock, like the other
    * static synchronized helpers.
    */
   private static synchronized void previeExpire(VideoLoader videoLoader) {
      CampaignInfo campaign = null;
      if (videoLoader != null) {
         campaign = videoLoader.getCampaign();
      }
      if (campaign == null) {
         return;
      }
      if (campaign.getAdType() == 94 || campaign.getAdType() == 287) {
         videoLoader.setVideoPath(resolveLocalPath(videoLoader));
      }
   }

   /**
    * Returns true whenever the campaign has a cache URL or the given URL is empty. Otherwise the
    * answer comes from CacheRecordManager, looked up with a key joined from this unit id, the
    * campaign's unit id and the URL.
    */
   private boolean isCanLoad(CampaignInfo campaign, String url) {
      if (TextUtils.isEmpty(campaign.getCacheUrl())) {
         AdLog.logVerbose(logTag, AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
         if (!TextUtils.isEmpty(url)) {
            boolean cached = CacheRecordManager.getInstance().isCached(this.unitId + AppUtils.decodeBase64Utf8("")
                  + campaign.getUnitId() + AppUtils.decodeBase64Utf8("") + url);
            AdLog.logVerbose(logTag, AppUtils.decodeBase64Utf8("").concat(String.valueOf(cached)));
            return cached;
         }
      }

      return true;
   }

   /**
    * Decides readiness. An empty download URL counts as ready. A percent of 0 is ready only when
    * the campaign has a local URL. Any other percent needs a known total and downloaded*100 >=
    * total*percent, done in long math with no division. For example, a total of 2,000,000 at 30
    * percent needs 600,000 bytes, since 60,000,000 >= 60,000,000. With a negative percent, such as
    * the -1 from resolveReadyRate, any positive total passes.
    */
   private static boolean isProgressReached(VideoLoader videoLoader, int percent) {
      long downloaded = videoLoader.getDownloadedSize();
      long total = videoLoader.getTotalSize();
      if (TextUtils.isEmpty(videoLoader.getDownloadUrl())) {
         AdLog.logVerbose(logTag, AppUtils.decodeBase64Utf8(""));
         return true;
      }
      // A percent of 0 never passes on byte counts alone; without a local URL it returns false
      // even for a complete download.
      if (percent == 0) {
         if (videoLoader.getCampaign() != null && !TextUtils.isEmpty(videoLoader.getCampaign().getLocalUrl())) {
            previeExpire(videoLoader);
            return true;
         }
      } else if (total > 0L && downloaded * 100L >= total * percent) {
         previeExpire(videoLoader);
         return true;
      }
      return false;
   }

   /**
    * Static hook so the anonymous statusListener can set the flag; it returns true on every call.
    */
   public static boolean markNeedRefresh(VideoCacheManager2 videoCacheManager2) {
      videoCacheManager2.needRefresh = true;
      return true;
   }

   /**
    * Used during selection as an extra acceptance test, where true lets the loader be returned. It
    * is true when the blocked types contain 2, when the campaign is invalid and PathUtils rejects
    * the URL, when the URL is blank, or when canUseCampaign accepts it. Otherwise, or on any
    * Throwable, it is false.
    */
   private static boolean shouldSkipUnit(String url, CampaignInfo campaign) {
      try {
         if (campaign.getBlockedTypes() != null && campaign.getBlockedTypes().size() > 0 && campaign.getBlockedTypes().contains(2)) {
            AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
            return true;
         }

         if (campaign.isInvalid() && !PathUtils.isValid(url)) {
            return true;
         }

         if (StringUtils.isBlank(url)) {
            AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
            return true;
         }

         if (canUseCampaign(url, campaign)) {
            AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
            return true;
         }
      } catch (Throwable e) {
         AdLog.logInfoWithError(logTag, e.getMessage(), e);
      }

      AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
      return false;
   }

   /**
    * True as soon as any loader is in state 1. Null maps are skipped, and an exception during the
    * scan gives false.
    */
   private static boolean hasReadyEntry(CopyOnWriteArrayList<Map<String, VideoLoader>> list) {
      try {
         for (Map<String, VideoLoader> map : list) {
            if (map != null) {
               for (Map.Entry<String, VideoLoader> entry : map.entrySet()) {
                  if (entry.getValue().getState() == 1) {
                     return true;
                  }
               }
            }
         }
      } catch (Throwable e) {
         if (ExpressConstants.debugEnabled) {
            e.printStackTrace();
         }
      }

      return false;
   }

   /**
    * Static accessor that the callbacks created in loadAll use to reach the current global
    * listener at the time each callback fires.
    */
   public static LoadCallback getListener(VideoCacheManager2 manager) {
      return manager.listener;
   }

   /**
    * Synchronized wrapper that returns resolveLocalPath for the loader.
    */
   private static synchronized String getLocalPath(VideoLoader videoLoader) {
      return resolveLocalPath(videoLoader);
   }

   /**
    * Does nothing for a null or empty list. Otherwise it prunes, loads the config for the ad type,
    * and creates or updates one loader per eligible campaign. If loading config throws for a type
    * other than 298, it returns before any campaign is added, so pendingCampaigns is not cleared
    * and those campaigns are processed again on the next add.
    */
   private void addCampaignsToCache(List<CampaignInfo> campaigns) {
      if (campaigns != null && campaigns.size() != 0) {
         // Pruning comes first, so a finished or expired loader under the same key is gone before
         // the lookup below, and the campaign gets a fresh loader.
         this.removeFinished();
         this.removeExpired();
         int type = this.adType;
         // Type 298 uses the cached config, falling back to getCachedConfigOrEmpty. Here a lookup
         // failure is not caught, unlike the other types.
         if (type == 298) {
            ConfigManager.getInstance();
            this.fallbackConfig = ConfigManager.getCachedConfig(AppContext.getInstance().getAppId(), this.unitId);
            if (this.fallbackConfig == null) {
               ConfigManager.getInstance();
               this.fallbackConfig = ConfigManager.getCachedConfigOrEmpty(AppContext.getInstance().getAppId(), this.unitId);
            }

            ConfigEntry config = this.fallbackConfig;
            if (config != null) {
               this.cacheTimeout = config.getTimeoutSeconds();
               this.adsNum = this.fallbackConfig.getAdsNum();
            }
         } else {
            try {
               // Type 1 needs a unit id; it uses the refreshed config and falls back to
               // ConfigEntry.getByUnit. cacheTimeout and adsNum keep their current values if both
               // return null.
               if (type == 1) {
                  if (!TextUtils.isEmpty(this.unitId)) {
                     ConfigManager.getInstance();
                     this.defaultConfig = ConfigManager.getRefreshedConfig(AppContext.getInstance().getAppId(), this.unitId);
                     if (this.defaultConfig == null) {
                        this.defaultConfig = ConfigEntry.getByUnit(this.unitId);
                     }

                     ConfigEntry config = this.defaultConfig;
                     if (config != null) {
                        this.cacheTimeout = config.getTimeoutSeconds();
                        this.adsNum = this.defaultConfig.getAdsNum();
                     }
                  }
               } else if (type == 287 || type == 94) {
                  VideoConfig videoConfig = SettingsCache.getInstance().getCacheConfig();
                  if (videoConfig == null) {
                     SettingsCache.getInstance();
                     SettingsCache.createDefaultCacheConfig();
                  }

                  if (videoConfig != null) {
                     this.cacheTimeout = videoConfig.getCheckInterval();
                  }

                  if (!TextUtils.isEmpty(this.unitId)) {
                     this.unitConfig = SettingsCache.getInstance().getSettings(AppContext.getInstance().getAppId(), this.unitId);
                  }

                  AdSettings settings = this.unitConfig;
                  if (settings != null) {
                     this.adsNum = settings.getAdsNum();
                  }
               } else if (type == 95) {
                  if (!TextUtils.isEmpty(this.unitId)) {
                     ConfigManager.getInstance();
                     ConfigEntry config = ConfigManager.getRefreshedConfig(AppContext.getInstance().getAppId(), this.unitId);
                     if (config == null) {
                        config = ConfigEntry.createDefaultConfig(this.unitId);
                     }

                     if (config != null) {
                        this.cacheTimeout = config.getTimeoutSeconds();
                        this.adsNum = config.getAdsNum();
                     }
                  }
               }
            } catch (Exception e) {
               AdLog.logWarn(logTag, AppUtils.decodeBase64Utf8(""));
               return;
            }
         }

         for (int index = 0; index < campaigns.size(); index++) {
            CampaignInfo campaign = campaigns.get(index);
            if (campaign != null) {
               // the cache key includes the unit id only for types 94 and 287
               StringBuilder builder;
               String suffix;
               if (this.adType != 94 && this.adType != 287) {
                  builder = new StringBuilder();
                  builder.append(campaign.getCampaignId());
                  builder.append(campaign.getLocalUrl());
                  suffix = campaign.getRequestId();
               } else {
                  builder = new StringBuilder();
                  builder.append(campaign.getUnitId());
                  builder.append(campaign.getCampaignId());
                  suffix = campaign.getLocalUrl();
               }

               // For type 1, campaign id c1, local URL /v.mp4 and request id r9 give c1/v.mp4r9.
               // For type 94 with unit u1 the key is u1c1/v.mp4. StringBuilder writes a null field
               // as the text null.
               String key = builder.append(suffix).toString();
               // Only campaigns with cache type 2, or with a non-empty local URL, get a loader;
               // any other campaign is dropped from the queue without one.
               if (isNonCacheable(campaign) || !TextUtils.isEmpty(campaign.getLocalUrl())) {
                  CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
                  if (list != null) {
                     synchronized (list) {
                        try {
                           boolean found = false;
                           // Only the first map holding the key is updated. Its loader gets the
                           // new campaign and load mode, and is disabled. The entry is put back
                           // under the same key, and the map is written back to its slot in the
                           // list.
                           for (int position = 0; position < this.cacheList.size(); position++) {
                              Map<String, VideoLoader> map = this.cacheList.get(position);
                              if (map != null && map.containsKey(key)) {
                                 VideoLoader loader = map.get(key);
                                 loader.setCampaign(campaign);
                                 loader.setLoadMode(this.adsNum);
                                 loader.setEnabled(false);
                                 map.remove(key);
                                 map.put(key, loader);
                                 this.cacheList.set(position, map);
                                 found = true;
                                 break;
                              }
                           }

                           // With no existing key, a new loader is built with this manager's
                           // context, executor and unit id, and appended as a new one-entry map.
                           if (!found) {
                              VideoLoader loader = new VideoLoader(this.context, campaign, this.executor, this.unitId);
                              loader.setLoadMode(this.adsNum);
                              loader.setDisplayMode(this.adType);
                              HashMap<String, VideoLoader> newMap = new HashMap<>();
                              newMap.put(key, loader);
                              this.cacheList.add(newMap);
                           }
                        } catch (Throwable e) {
                        }
                     }
                  }
               }
            }
         }

         // Clears the queue only after every campaign has been handled, so the same campaigns are
         // not added twice.
         List<CampaignInfo> pending = this.pendingCampaigns;
         if (pending != null && pending.size() > 0) {
            this.pendingCampaigns.clear();
         }

      }
   }

   /**
    * Returns false only when the campaign has cache mode 0, a non-empty URL, and no playable URL
    * in ResourceCacheManager. An invalid campaign, blocked type 1, an empty URL or any other cache
    * mode all give true.
    */
   private static boolean checkCampaignAvailable(CampaignInfo campaign, String url) {
      AdLog.logVerbose(logTag, AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
      if (campaign.isInvalid()) {
         return true;
      }
      if (campaign.getBlockedTypes() != null && campaign.getBlockedTypes().size() > 0 && campaign.getBlockedTypes().contains(1)) {
         AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
         return true;
      }
      if (!TextUtils.isEmpty(url) && campaign.getCacheMode() == 0) {
         AdLog.logVerbose(logTag, new StringBuilder(AppUtils.decodeBase64Utf8(""))
               .append(ResourceCacheManager.getInstance().getPlayableUrl(url)).toString());
         if (ResourceCacheManager.getInstance().getPlayableUrl(url) == null) {
            return false;
         }
      }
      return true;
   }

   /**
    * Same test as isProgressReached, offered under another name.
    */
   private static boolean checkEntryProgress(VideoLoader videoLoader, int percent) {
      return isProgressReached(videoLoader, percent);
   }

   /**
    * Returns true without checking the cache when the campaign skips caching or the URL is empty.
    * Otherwise it accepts on cache mode 1 for a cacheable campaign, on blocked type 2, on a
    * playable URL in ResourceCacheManager, or on a non-blank DiskCache read. It is false only when
    * all of these fail.
    */
   private static boolean canUseCampaign(String url, CampaignInfo campaign) {
      if (!campaign.isSkipCache() && !TextUtils.isEmpty(url)) {
         if (campaign.getCacheMode() == 1 && !isNonCacheable(campaign)) {
            return true;
         }
         if (campaign.getBlockedTypes() != null && campaign.getBlockedTypes().size() > 0 && campaign.getBlockedTypes().contains(2)) {
            AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
            return true;
         }
         if (StringUtils.isNotBlank(ResourceCacheManager.getInstance().getPlayableUrl(url))) {
            AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
            return true;
         }
         if (StringUtils.isNotBlank(DiskCache.SingletonHolder.INSTANCE.readFile(url))) {
            AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
            return true;
         }
         AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8("").concat(String.valueOf(url)));
         return false;
      }
      AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
      return true;
   }

   /**
    * Gives an empty string for a null loader. Otherwise it returns the campaign's local URL, or
    * the loader's file path when the loader is in state 5 and that file exists on disk. It expects
    * the loader to have a campaign.
    */
   private static synchronized String resolveLocalPath(VideoLoader videoLoader) {
      if (videoLoader == null) {
         return "";
      }
      String path = videoLoader.getCampaign().getLocalUrl();

      try {
         // Only a state-5 loader can replace the local URL with its own file, and only when the
         // file is present.
         if (videoLoader.getState() == 5) {
            String filePath = videoLoader.getFilePath();
            if (!StringUtils.isBlank(filePath) && new File(filePath).exists()) {
               path = filePath;
            }
         }
      } catch (Throwable e) {
         AdLog.logInfoWithError(logTag, e.getMessage(), e);
      }

      return path;
   }

   /**
    * Raw-typed accessor for the inner callbacks; it returns null until putListener has been
    * called.
    */
   public static ConcurrentHashMap getListenerMap(VideoCacheManager2 manager) {
      return manager.listenerMap;
   }

   /**
    * True only for cache type 2; a null campaign or a Throwable gives false.
    */
   private static boolean isNonCacheable(CampaignInfo campaign) {
      if (campaign != null) {
         try {
            if (campaign.getCacheType() == 2) {
               return true;
            }
         } catch (Throwable e) {
            if (ExpressConstants.debugEnabled) {
               e.printStackTrace();
            }
         }
      }
      return false;
   }

   /**
    * Picks the fallback threshold by campaign type. Type 298 uses the fallback config's cache
    * count, fetched if missing. Type 42 uses getDefaultLimit. Other types use the unit settings'
    * percent threshold, creating the settings if needed.
    */
   private int getMaxCount(CampaignInfo campaign) {
      try {
         if (campaign.getAdType() == 298) {
            if (this.fallbackConfig == null) {
               ConfigManager.getInstance();
               this.fallbackConfig = ConfigManager.getCachedConfig(AppContext.getInstance().getAppId(), this.unitId);
            }

            return this.fallbackConfig.getCacheCount();
         }
         if (campaign.getAdType() == 42) {
            return this.getDefaultLimit();
         }
         if (this.unitConfig == null) {
            this.unitConfig = SettingsCache.getInstance().getOrCreateSettings(AppContext.getInstance().getAppId(), this.unitId, false);
         }

         return this.unitConfig.getPercentThreshold();
      } catch (Throwable e) {
         AdLog.logInfoWithError(logTag, e.getMessage(), e);
         // Any Throwable, including one from a config that is still null, gives 100, so the whole
         // file must be downloaded before it counts as ready.
         return 100;
      }
   }

   /**
    * Removes loaders in state 1 that are older than the timeout, cancelling them first, and any
    * loader in a state other than 0, 1 or 5. An exception is logged and ends the pass.
    */
   private void removeExpired() {
      CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
      if (list != null) {
         try {
            synchronized (list) {
               long now = System.currentTimeMillis();

               for (int index = 0; index < this.cacheList.size(); index++) {
                  Map<String, VideoLoader> map = this.cacheList.get(index);
                  for (Map.Entry<String, VideoLoader> entry : map.entrySet()) {
                     VideoLoader loader = entry.getValue();
                     if (loader != null) {
                        // The age is in milliseconds and the timeout in seconds. For example, a
                        // timeout of 60 drops a state-1 loader created 61,000 ms ago.
                        if (now - loader.getCreateTime() > this.cacheTimeout * 1000L && loader.getState() == 1) {
                           loader.cancel();
                           loader.setLoadMode(this.adsNum);
                           this.cacheList.remove(map);
                           index--;
                        }

                        // This check runs after the timeout check and reads the state again, so a
                        // loader in state 2, 3 or 4 is dropped without being cancelled.
                        if (loader.getState() != 1 && loader.getState() != 5 && loader.getState() != 0) {
                           this.cacheList.remove(map);
                           index--;
                        }
                     }
                  }
               }
            }
            return;
         } catch (Throwable e) {
            e.printStackTrace();
            return;
         }
      }
   }

   /**
    * Releases and removes loaders that are both finished and releasable; finished loaders that are
    * not releasable stay in the list.
    */
   private void removeFinished() {
      CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
      if (list != null) {
         try {
            synchronized (list) {
               for (int index = 0; index < this.cacheList.size(); index++) {
                  Map<String, VideoLoader> map = this.cacheList.get(index);
                  for (Map.Entry<String, VideoLoader> entry : map.entrySet()) {
                     VideoLoader loader = entry.getValue();
                     if (loader != null && loader.getCampaign() != null && loader.isFinished() && loader.isReleasable()) {
                        loader.release();
                        this.cacheList.remove(map);
                        index--;
                     }
                  }
               }
            }
            return;
         } catch (Throwable e) {
            AdLog.logWarn(logTag, AppUtils.decodeBase64Utf8(""));
            return;
         }
      }
   }

   /**
    * Returns true on every call.
    */
   private static boolean isEnabled() {
      return true;
   }

   /**
    * Returns the default config's cache count, or 100 when there is no config or reading it
    * throws.
    */
   private int getDefaultLimit() {
      int limit = 100;
      try {
         ConfigEntry config = this.defaultConfig;
         if (config != null) {
            limit = config.getCacheCount();
         }
      } catch (Exception e) {
      }

      return limit;
   }

   /**
    * Looks the argument up as a map key. Keys are built in addCampaignsToCache from unit id,
    * campaign id, local URL or request id, so the argument must be a full cache key, not just a
    * unit id.
    */
   public final VideoLoader getEntryByUnit(String unitId) {
      CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
      if (list != null) {
         synchronized (list) {
            try {
               Iterator<Map<String, VideoLoader>> entries = this.cacheList.iterator();
               while (entries.hasNext()) {
                  Map<String, VideoLoader> map = entries.next();
                  if (map != null && map.containsKey(unitId)) {
                     return map.get(unitId);
                  }
               }
            } catch (Throwable e) {
               AdLog.logWarn(logTag, AppUtils.decodeBase64Utf8(""));
            }
         }
      }
      return null;
   }

   /**
    * Collects every loader whose campaign matches one in the given list and passes the same kind
    * of checks as getValidEntry, removing or retrying stale loaders along the way. It returns the
    * list built so far, or null in one state-5 case.
    */
   public final List<VideoLoader> getEntriesToSend(boolean flagged, List<CampaignInfo> campaigns) {
      ArrayList<VideoLoader> ready = new ArrayList<>();
      CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
      if (list != null) {
         synchronized (list) {
            try {
               long now = System.currentTimeMillis();
               for (int index = 0; index < this.cacheList.size(); index++) {
                  Map<String, VideoLoader> map = this.cacheList.get(index);
                  for (Map.Entry<String, VideoLoader> entry : map.entrySet()) {
                     VideoLoader loader = entry.getValue();
                     if (loader != null && loader.getCampaign() != null) {
                        CampaignInfo campaign = loader.getCampaign();
                        // only entries belonging to one of the given campaigns are considered
                        boolean matched = false;
                        for (CampaignInfo other : campaigns) {
                           // A match needs the same campaign id and the same non-empty unit id on
                           // both campaigns.
                           if (campaign != null && other != null && !TextUtils.isEmpty(campaign.getUnitId())
                                 && !TextUtils.isEmpty(other.getUnitId())
                                 && campaign.getCampaignId().equals(other.getCampaignId())
                                 && campaign.getUnitId().equals(other.getUnitId())) {
                              matched = true;
                           }
                        }

                        String message;
                        report: {
                           if (!matched) {
                              message = AppUtils.decodeBase64Utf8("").concat(String.valueOf(matched));
                           } else if (flagged && !campaign.isFlagged() || !flagged && campaign.isFlagged()) {
                              message = new StringBuilder(AppUtils.decodeBase64Utf8("")).append(flagged)
                                    .append(AppUtils.decodeBase64Utf8("")).append(campaign.isFlagged()).toString();
                           } else {
                              String videoUrl = campaign.getVideoUrl();
                              String localUrl = campaign.getLocalUrl();
                              String resourceUrl = "";
                              if (campaign.getVideoResource() != null) {
                                 resourceUrl = campaign.getVideoResource().getUrl();
                              }
                              campaign.getVideoResource();
                              // The same resource test as in getValidEntry, written here as the
                              // condition for going on: no resource URL, the marker present, or
                              // checkCampaignAvailable passing.
                              if (TextUtils.isEmpty(resourceUrl) || resourceUrl.contains(AppUtils.decodeBase64Utf8(""))
                                    || checkCampaignAvailable(campaign, resourceUrl)) {
                                 // Finished loaders are released but stay in the list; ready or
                                 // URL-less loaders are collected, and the rest fall through to
                                 // the state checks.
                                 if (canUseCampaign(videoUrl, campaign)) {
                                    if (loader.isFinished()) {
                                       loader.release();
                                       message = AppUtils.decodeBase64Utf8("");
                                       break report;
                                    }
                                    if (StringUtils.isBlank(localUrl)) {
                                       AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                       ready.add(loader);
                                       continue;
                                    }
                                    if (isProgressReached(loader, resolveReadyRate(campaign))) {
                                       AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                       ready.add(loader);
                                       continue;
                                    }
                                 }

                                 boolean noCachePath = TextUtils.isEmpty(loader.getCachePath());
                                 int state = loader.getState();
                                 AdLog.logVerbose(logTag, AppUtils.decodeBase64Utf8("").concat(String.valueOf(state)));
                                 // Loaders that are not in state 5 are either collected, skipped,
                                 // or removed for timeout or state 4 or 2, and never reach the
                                 // state-5 handling below.
                                 if (state != 5) {
                                    long createTime = loader.getCreateTime();
                                    String stateMessage;
                                    if (loader.getState() == 1 && now - createTime > this.cacheTimeout * 1000L) {
                                       loader.cancel();
                                       this.cacheList.remove(map);
                                       index--;
                                       stateMessage = AppUtils.decodeBase64Utf8("");
                                    } else {
                                       checkState: {
                                          if (state != 4 && state != 2) {
                                             if (state == 1) {
                                                if (loader.isFinished()) {
                                                   stateMessage = AppUtils.decodeBase64Utf8("");
                                                   break checkState;
                                                }
                                                if (!ExpressConstants.useNativeEndcard && isProgressReached(loader, resolveReadyRate(campaign))
                                                      && shouldSkipUnit(videoUrl, campaign)) {
                                                   AdLog.logInfo(logTag, new StringBuilder(AppUtils.decodeBase64Utf8(""))
                                                         .append(ExpressConstants.useNativeEndcard).toString());
                                                   ready.add(loader);
                                                   continue;
                                                }
                                             }
                                             // Unlike getValidEntry, this collects on progress and
                                             // shouldSkipUnit for every ad type, not only 94 and
                                             // 287.
                                             if (!isProgressReached(loader, resolveReadyRate(campaign)) || !shouldSkipUnit(videoUrl, campaign)) {
                                                continue;
                                             }
                                             ready.add(loader);
                                             continue;
                                          }
                                          this.cacheList.remove(map);
                                          index--;
                                          stateMessage = AppUtils.decodeBase64Utf8("");
                                       }
                                    }
                                    AdLog.logInfo(logTag, stateMessage);
                                    continue;
                                 }

                                 if (loader.isFinished()) {
                                    loader.release();
                                    this.cacheList.remove(map);
                                    index--;
                                    AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                    continue;
                                 }
                                 // A failed loader with a cache path is retried and skipped
                                 // instead of collected.
                                 if (!noCachePath) {
                                    loader.retry();
                                    AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                    continue;
                                 }
                                 // Here the method returns null and drops every loader already
                                 // collected, so callers must handle null as well as an empty
                                 // list.
                                 if (!shouldSkipUnit(videoUrl, campaign)) {
                                    AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                    return null;
                                 }
                                 AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                                 ready.add(loader);
                                 continue;
                              }
                              // Reached when the resource test fails; the loader is only logged.
                              message = AppUtils.decodeBase64Utf8("");
                           }
                        }
                        AdLog.logInfo(logTag, message);
                     } else {
                        AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                     }
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      return ready;
   }

   /**
    * Prunes expired loaders, then configures each unfinished loader and starts it when allowed.
    * One call can therefore start several downloads, or only one for types 1 and 298 once
    * needRefresh is cleared.
    */
   public final void loadAll() {
      this.removeExpired();
      CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
      if (list != null) {
         synchronized (list) {
            // With no loader in state 1, a refresh is forced so this pass may start idle loaders.
            if (!hasReadyEntry(this.cacheList)) {
               this.needRefresh = true;
            }

            for (Map<String, VideoLoader> map : this.cacheList) {
               if (map != null) {
                  for (Map.Entry<String, VideoLoader> entry : map.entrySet()) {
                     VideoLoader loader = entry.getValue();
                     if (loader != null && !loader.isFinished()) {
                        // Type 95 sets the flag again for each loader, so clearing it below never
                        // holds back the next loader for this type.
                        if (this.adType == 95) {
                           this.needRefresh = true;
                        }

                        int state = loader.getState();
                        // Captured as final so the callbacks can reach the campaign's unit id long
                        // after this loop has ended.
                        final CampaignInfo campaign = loader.getCampaign();
                        // Sends each success to the global listener and to the per-unit callback
                        // registered for this campaign's unit id. Both are read when the callback
                        // fires, not when it is created.
                        loader.setCallback(new LoadCallback() {
                           @Override
                           public final void onSuccess(String url) {
                              if (VideoCacheManager2.getListener(VideoCacheManager2.this) != null) {
                                 VideoCacheManager2.getListener(VideoCacheManager2.this).onSuccess(url);
                              }

                              if (VideoCacheManager2.getListenerMap(VideoCacheManager2.this) != null && VideoCacheManager2.getListenerMap(VideoCacheManager2.this).size() > 0 && campaign != null) {
                                 LoadCallback callback = (LoadCallback) VideoCacheManager2.getListenerMap(VideoCacheManager2.this).get(campaign.getUnitId());
                                 if (callback != null) {
                                    callback.onSuccess(url);
                                 }
                              }

                           }

                           @Override
                           public final void onFailure(String url, String error) {
                              // Failures are suppressed entirely when the campaign's blocked types
                              // contain 0.
                              if (campaign != null && campaign.getBlockedTypes() != null && campaign.getBlockedTypes().size() > 0 && campaign.getBlockedTypes().contains(0)) {
                                 AdLog.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                                 return;
                              }

                              if (VideoCacheManager2.getListener(VideoCacheManager2.this) != null) {
                                 VideoCacheManager2.getListener(VideoCacheManager2.this).onFailure(url, error);
                              }

                              if (VideoCacheManager2.getListenerMap(VideoCacheManager2.this) != null && VideoCacheManager2.getListenerMap(VideoCacheManager2.this).size() > 0 && campaign != null) {
                                 LoadCallback callback = (LoadCallback) VideoCacheManager2.getListenerMap(VideoCacheManager2.this).get(campaign.getUnitId());
                                 if (callback != null) {
                                    callback.onFailure(url, error);
                                 }
                              }
                           }
                        });
                        // Type 1 replaces the campaign's rate with the default config's cache
                        // count, or 100, and loads defaultConfig by unit first if it is missing.
                        int readyRate = this.resolveReadyRate(campaign);
                        if (this.adType == 1) {
                           if (this.defaultConfig == null) {
                              this.defaultConfig = ConfigEntry.getByUnit(this.unitId);
                           }

                           readyRate = this.getDefaultLimit();
                        }
                        loader.setReadyRate(readyRate);

                        // Types 94, 287 and 95 take the play limit from the unit settings, created
                        // with the 287 flag when missing. Type 298 uses the fallback config's play
                        // count and type 1 the default config's, and every other type gets 0.
                        int playLimit;
                        int type = this.adType;
                        if (type != 94 && type != 287 && type != 95) {
                           if (type == 298) {
                              if (this.fallbackConfig == null) {
                                 ConfigManager.getInstance();
                                 this.fallbackConfig = ConfigManager.getCachedConfig(AppContext.getInstance().getAppId(), this.unitId);
                              }

                              ConfigEntry config = this.fallbackConfig;
                              if (config != null) {
                                 playLimit = config.getPlayCount();
                              } else {
                                 playLimit = 0;
                              }
                           } else {
                              playLimit = 0;
                           }

                           if (this.adType == 1) {
                              if (this.defaultConfig == null) {
                                 ConfigManager.getInstance();
                                 this.defaultConfig = ConfigManager.getCachedConfig(AppContext.getInstance().getAppId(), this.unitId);
                              }

                              ConfigEntry config = this.defaultConfig;
                              if (config != null) {
                                 playLimit = config.getPlayCount();
                              }
                           }
                        } else {
                           if (this.unitConfig == null) {
                              this.unitConfig = SettingsCache.getInstance().getOrCreateSettings(AppContext.getInstance().getAppId(), this.unitId, this.adType == 287);
                           }

                           AdSettings settings = this.unitConfig;
                           if (settings != null) {
                              playLimit = settings.getPlayLimit();
                           } else {
                              playLimit = 0;
                           }
                        }
                        loader.setPlayLimit(playLimit);

                        // Without a campaign the loader gets priority 1.
                        int priority;
                        if (campaign != null) {
                           priority = campaign.getLoadPriority();
                        } else {
                           priority = 1;
                        }
                        loader.setPriority(priority);
                        AdLog.logWarn(logTag, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(readyRate).append(AppUtils.decodeBase64Utf8("")).append(playLimit).append(AppUtils.decodeBase64Utf8("")).append(priority).toString());

                        // This test uses resolveReadyRate, not the readyRate given to the loader,
                        // so for type 1 the two thresholds can differ. Per-unit callbacks hear
                        // about readiness for every type, but the global listener only for 297 and
                        // 298.
                        if (isProgressReached(loader, resolveReadyRate(campaign))) {
                           LoadCallback callback = this.listener;
                           if (callback != null) {
                              int currentType = this.adType;
                              if (currentType == 297 || currentType == 298) {
                                 callback.onSuccess(campaign.getLocalUrl());
                              }
                           }

                           ConcurrentHashMap<String, LoadCallback> callbacks = this.listenerMap;
                           if (callbacks != null && callbacks.size() > 0) {
                              LoadCallback unitCallback = this.listenerMap.get(campaign.getUnitId());
                              if (unitCallback != null) {
                                 unitCallback.onSuccess(campaign.getLocalUrl());
                              }
                           }
                        }

                        // Loaders in states 1, 4 and 5 are never started here. State 2 is always
                        // considered, and any other state only while needRefresh is true; for
                        // example, a state-0 loader waits when the flag is false.
                        if (state != 1 && state != 5 && state != 4 && (state == 2 || this.needRefresh)) {
                           loader.setProgressListener(this.statusListener);
                           // A loader that is already ready is not started again, except for types
                           // 94 and 287, which start it anyway.
                           if (isProgressReached(loader, readyRate)) {
                              int currentType = this.adType;
                              if (currentType != 94 && currentType != 287) {
                                 continue;
                              }
                           } else {
                              // Clearing the flag after starting the first loader that is not
                              // ready means later idle loaders wait until statusListener sets it
                              // again. This loads types 1 and 298 one at a time.
                              int currentType = this.adType;
                              if (currentType == 1 || currentType == 95 || currentType == 298) {
                                 this.needRefresh = false;
                              }
                           }

                           loader.start();
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Queues one campaign, ignoring null, and processes the whole queue at once.
    */
   public final void addCampaign(CampaignInfo campaign) {
      List<CampaignInfo> pending = this.pendingCampaigns;
      if (pending != null && campaign != null) {
         pending.add(campaign);
      }

      this.addCampaignsToCache(this.pendingCampaigns);
   }

   /**
    * Replaces the global listener; callbacks created earlier read it when they fire, so they pick
    * up the change.
    */
   public final void setListener(LoadCallback listener) {
      this.listener = listener;
   }

   /**
    * Creates the map on first use. ConcurrentHashMap throws NullPointerException for a null unit
    * id or callback, and a second call for the same unit replaces the first callback.
    */
   public final void putListener(String unitId, LoadCallback callback) {
      if (this.listenerMap == null) {
         this.listenerMap = new ConcurrentHashMap<>();
      }

      this.listenerMap.put(unitId, callback);
   }

   /**
    * Queues every campaign in the list, ignoring a null list, and processes the queue.
    */
   public final void addCampaigns(List<CampaignInfo> campaigns) {
      List<CampaignInfo> pending = this.pendingCampaigns;
      if (pending != null && campaigns != null) {
         pending.addAll(campaigns);
      }

      this.addCampaignsToCache(this.pendingCampaigns);
   }

   /**
    * Runs getValidEntry but also catches Errors and anything else it throws, returning null in
    * that case.
    */
   public final VideoLoader fetchEntry(int type, boolean flagged) {
      try {
         return this.getValidEntry(type, flagged);
      } catch (Throwable e) {
         AdLog.logInfoWithError(logTag, e.getMessage(), e);
         return null;
      }
   }

   /**
    * Starts at most one loader: the first one not in state 1 or 5 whose state is 2 or 0.
    * Throwables are swallowed.
    */
   public final void triggerLoad() {
      try {
         CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
         if (list != null) {
            synchronized (list) {
               for (Map<String, VideoLoader> map : this.cacheList) {
                  if (map != null) {
                     for (Map.Entry<String, VideoLoader> entry : map.entrySet()) {
                        VideoLoader loader = entry.getValue();
                        if (loader != null) {
                           int state = loader.getState();
                           if (state != 1 && state != 5) {
                              // The gate is tested at the first loader that can be started. When
                              // it holds, the method returns without starting or scanning anything
                              // further.
                              if (DeviceInfo2.reserved() != 9 && this.adsNum == 2) {
                                 return;
                              }
                              if (state != 2 && state != 0) {
                                 continue;
                              }
                              loader.start();
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (Throwable e) {
      }

   }

   /**
    * Removes every map that holds the given key, but does not release or cancel its loader. An
    * empty or null key does nothing.
    */
   public final void removeByKey(String key) {
      try {
         synchronized (this.cacheList) {
            if (!TextUtils.isEmpty(key)) {
               CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
               if (list != null && list.size() > 0) {
                  for (Map<String, VideoLoader> map : this.cacheList) {
                     if (map != null) {
                        for (Map.Entry<String, VideoLoader> entry : map.entrySet()) {
                           if (entry != null && TextUtils.equals(entry.getKey(), key)) {
                              this.cacheList.remove(map);
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
      }

   }

   /**
    * Cancels and removes only the first loader found in state 1, then returns.
    */
   public final void evictFirstLoading() {
      CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
      if (list != null) {
         try {
            synchronized (list) {
               for (Map<String, VideoLoader> map : this.cacheList) {
                  if (map != null) {
                     for (Map.Entry<String, VideoLoader> entry : map.entrySet()) {
                        VideoLoader loader = entry.getValue();
                        if (loader != null && loader.getState() == 1) {
                           AdLog.logInfo(logTag, AppUtils.decodeBase64Utf8(""));
                           loader.cancel();
                           this.cacheList.remove(map);
                           return;
                        }
                     }
                  }
               }
            }
         } catch (Throwable e) {
         }

      }
   }

   /**
    * Releases every loader, then empties the list and the queue. A null map returns before the
    * list is cleared, leaving the remaining loaders in place and the queue uncleared.
    */
   public final void clearAll() {
      CopyOnWriteArrayList<Map<String, VideoLoader>> list = this.cacheList;
      if (list != null) {
         try {
            synchronized (list) {
               for (Map<String, VideoLoader> map : this.cacheList) {
                  if (map == null) {
                     return;
                  }

                  for (Map.Entry<String, VideoLoader> entry : map.entrySet()) {
                     VideoLoader loader = entry.getValue();
                     if (loader != null) {
                        loader.release();
                     }
                  }
               }
               this.cacheList.clear();
            }
         } catch (Throwable e) {
            AdLog.logWarn(logTag, AppUtils.decodeBase64Utf8(""));
         }
      }

      List<CampaignInfo> pending = this.pendingCampaigns;
      if (pending != null && pending.size() > 0) {
         this.pendingCampaigns.clear();
      }

   }
}
