/*
 * Preloads the resources of a batch of campaigns for one unit and request, and tells a
 * CampaignCallback whether the batch became usable. startCampaignLoad stores a CacheEntry in the
 * static entries map, registers the callback with the ResultHandler, then starts video, play,
 * template, secondary, icon, image and end-card downloads on that handler's thread. Each download
 * callback class turns its result into a Message with a code and a Bundle naming the unit and
 * request, and ResultHandler.handleMessage updates the entry and picks onLoaded or onLoadFailed.
 * Separately, the WebView methods load pages into a WindVaneWebView carrying an H5SignalBridge,
 * and the three listener classes turn page events into blocked-state flags, reports and callbacks.
 */
package com.anythink.expressad.reward.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.util.AppUtils;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.atsignalcommon.base.BaseWebViewListener;
import com.anythink.expressad.atsignalcommon.base.WebViewListener;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneObject;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.resourcecache.BitmapCache;
import com.anythink.expressad.foundation.resourcecache.BitmapLoadCallback;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.UrlUtil;
import com.anythink.expressad.playercommon.FileUtil;
import com.anythink.expressad.video.bt.bridge.BTViewManager;
import com.anythink.expressad.video.bt.module.AnythinkBTLayout;
import com.anythink.expressad.video.bt.module.AnythinkBTRootLayout;
import com.anythink.expressad.video.signal.bridge.H5SignalBridge;
import com.anythink.expressad.videocommon.ReportHelper;
import com.anythink.expressad.videocommon.cache.DiskCache;
import com.anythink.expressad.videocommon.cache.NetworkStateManager;
import com.anythink.expressad.videocommon.cache.OfflineStateTracker;
import com.anythink.expressad.videocommon.cache.ResourceCacheManager;
import com.anythink.expressad.videocommon.listener.UnitLoadListener;
import com.anythink.expressad.videocommon.setting.AdSettings;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;


/**
 * Used as one shared instance reached through getInstance; the private constructor runs once, from
 * InstanceHolder, so there is one HandlerThread and one ResultHandler for every load.
 */
public final class RewardManager {
	/**
	 * Static map from a unit-and-request key to the CacheEntry of a running load. The constructor
	 * assigns it, startCampaignLoad fills it under the instance lock, and ResultHandler reads,
	 * replaces and removes entries on its own thread through getEntries.
	 */
	private static Map<String, CacheEntry> entries;

	/**
	 * Message codes shared by every callback class and ResultHandler. Success codes are in the
	 * 100s, and each failure code is its success code plus 100: MSG_LOAD_OK is 101 and
	 * MSG_LOAD_FAIL is 201. The exceptions are MSG_READY (105) and MSG_ERROR (205).
	 */
	private static final int MSG_PRELOAD_OK = 100;

	private static final int MSG_PRELOAD_FAIL = 200;

	private static final int MSG_LOAD_OK = 101;

	private static final int MSG_LOAD_FAIL = 201;

	private static final int MSG_IMAGE_OK = 102;

	private static final int MSG_IMAGE_FAIL = 202;

	private static final int MSG_SHOW_OK = 103;

	private static final int MSG_SHOW_FAIL = 203;

	private static final int MSG_CACHE_OK = 104;

	private static final int MSG_CACHE_FAIL = 204;

	private static final int MSG_READY = 105;

	private static final int MSG_ERROR = 205;

	/**
	 * Compared with CacheEntry.type in handleMessage. A preloading entry with MODE_ALT fails the
	 * whole batch on the first failure that is not ignored, while any other type removes only the
	 * matching campaigns and waits for the rest.
	 */
	private static final int MODE_DEFAULT = 0;

	private static final int MODE_ALT = 1;

	private static final String logTag = AppUtils.decodeBase64Utf8("");

	/**
	 * Cleared by loadWebViewWithSignal and read through isLoading; nothing in this class sets it
	 * to true.
	 */
	private boolean loading;

	private volatile List<WindVaneWebView> webViewPool = new ArrayList<WindVaneWebView>(6);

	private final ResultHandler handler;

	private ConcurrentHashMap<String, List<CampaignInfo>> pendingUnits;

	/**
	 * The HandlerThread has to be started before getLooper is called, because getLooper returns
	 * null for a thread that was never started. As a result, every message and every runnable
	 * posted to the ResultHandler runs on this background thread, not on the main thread.
	 */
	private RewardManager() {
		HandlerThread handlerThread = new HandlerThread(AppUtils.decodeBase64Utf8(""));
		entries = new HashMap<String, CacheEntry>();
		handlerThread.start();
		handler = new ResultHandler(handlerThread.getLooper());
		pendingUnits = new ConcurrentHashMap<String, List<CampaignInfo>>();
	}

	/**
	 * Static accessor that lets anonymous and nested classes reach the handler of a given manager,
	 * for example to build UnitCallback, LoadTask and ImageCallback instances inside the runnable
	 * posted by startCampaignLoad.
	 */
	public static ResultHandler getHandler(RewardManager manager) {
		return manager.handler;
	}

	public static RewardManager getInstance() {
		return InstanceHolder.getInstance();
	}

	public static String describe(int code) {
		return describeCode(code);
	}

	/**
	 * Starts fetching one campaign URL. It does nothing when the URL is empty or the campaign
	 * reports itself invalid. A URL containing both marker substrings goes to the file queue with
	 * a LoadTask, and any other URL goes through download with a LoadCallback. Both use
	 * TYPE_BASIC, so the handler later receives MSG_LOAD_OK or MSG_LOAD_FAIL. If queueing throws,
	 * the exception is only logged in debug builds, so no message for that URL ever reaches the
	 * handler.
	 */
	private void startLoad(Context context, String appId, String unitId, String requestId, CampaignInfo campaign,
			String url, ReportListener callback, List<CampaignInfo> campaigns) {
		if (!TextUtils.isEmpty(url) && !campaign.isInvalid()) {
			if (url.contains(AppUtils.decodeBase64Utf8("")) && url.contains(AppUtils.decodeBase64Utf8(""))) {
				// The flag is true when ResourceCacheManager has no playable URL for this address
				// yet. It is handed to the task and is not used for the branch choice.
				boolean notCached = TextUtils.isEmpty(ResourceCacheManager.getInstance().getPlayableUrl(url));
				try {
					LoadTask task = new LoadTask(context, appId, unitId, requestId, campaign, LoadTask.TYPE_BASIC,
							this.handler, callback, campaigns);
					task.setReady(notCached);
					ResourceCacheManager.getInstance().queueDownload(url, task);
					return;
				} catch (Exception e) {
					if (ExpressConstants.debugEnabled) {
						AdLog.logWarn(logTag, e.getLocalizedMessage());
					}
					return;
				}
			}
			// For the URL path, the cache check looks at the DiskCache file content instead of the
			// playable-URL table.
			boolean notCached = TextUtils.isEmpty(DiskCache.getInstance().readFile(url));
			try {
				LoadCallback loadCallback = new LoadCallback(LoadCallback.TYPE_BASIC, appId, unitId, requestId, campaign,
						callback, this.handler, campaigns);
				loadCallback.setDebug(notCached);
				ResourceCacheManager.getInstance().download(url, loadCallback);
				return;
			} catch (Exception e) {
				if (ExpressConstants.debugEnabled) {
					AdLog.logWarn(logTag, e.getLocalizedMessage());
				}
				return;
			}
		}
	}

	/**
	 * Static twin of startLoad that takes the manager explicitly and a raw List. The runnable in
	 * startCampaignLoad calls it with RewardManager.this, so the manager's handler receives the
	 * results. The branching and the behaviour on failure are the same as in startLoad.
	 */
	public static void startLoadFor(RewardManager manager, Context context, String appId, String unitId,
			String requestId, CampaignInfo campaign, String url, ReportListener callback, List campaigns) {
		if (!TextUtils.isEmpty(url) && !campaign.isInvalid()) {
			if (url.contains(AppUtils.decodeBase64Utf8("")) && url.contains(AppUtils.decodeBase64Utf8(""))) {
				boolean notCached = TextUtils.isEmpty(ResourceCacheManager.getInstance().getPlayableUrl(url));
				try {
					LoadTask task = new LoadTask(context, appId, unitId, requestId, campaign, LoadTask.TYPE_BASIC,
							manager.handler, callback, campaigns);
					task.setReady(notCached);
					ResourceCacheManager.getInstance().queueDownload(url, task);
					return;
				} catch (Exception e) {
					if (ExpressConstants.debugEnabled) {
						AdLog.logWarn(logTag, e.getLocalizedMessage());
					}
					return;
				}
			}
			boolean notCached = TextUtils.isEmpty(DiskCache.getInstance().readFile(url));
			try {
				LoadCallback loadCallback = new LoadCallback(LoadCallback.TYPE_BASIC, appId, unitId, requestId, campaign,
						callback, manager.handler, campaigns);
				loadCallback.setDebug(notCached);
				ResourceCacheManager.getInstance().download(url, loadCallback);
				return;
			} catch (Exception e) {
				if (ExpressConstants.debugEnabled) {
					AdLog.logWarn(logTag, e.getLocalizedMessage());
				}
				return;
			}
		}
	}

	/**
	 * Answers a signal WebView either at once or after a delay. When the campaign, settings, end
	 * card or unit id is missing, it sends a result with code 2. When the template URL is empty,
	 * it sends code 1. When the template URL contains the marker substring, it only logs.
	 * Otherwise it posts a ShowOfferTask on the main looper after delaySeconds * 1000
	 * milliseconds, so a value of 3 gives a 3000 ms delay.
	 */
	private static void scheduleSignalFor(RewardManager manager, boolean send, WindVaneWebView signalView,
			CampaignInfo campaign, List campaigns, AdSettings settings, String unitId, String callbackId,
			int delaySeconds) {
		if (signalView != null) {
			if (campaign == null || settings == null || campaign.getEndCard() == null || TextUtils.isEmpty(unitId)) {
				// The reply is a JSON object holding the callback id and a nested result object
				// with a numeric code and a text. It is serialised, Base64-encoded with NO_WRAP so
				// the payload carries no line breaks, and sent through WindVaneBridge to the
				// signal view.
				JSONObject signalData = new JSONObject();
				try {
					signalData.put(AppUtils.decodeBase64Utf8(""), callbackId);
					JSONObject resultData = new JSONObject();
					resultData.put(AppUtils.decodeBase64Utf8(""), 2);
					resultData.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					signalData.put(AppUtils.decodeBase64Utf8(""), resultData);
					WindVaneBridge.getInstance().sendToWebView(signalView, AppUtils.decodeBase64Utf8(""),
							Base64.encodeToString(signalData.toString().getBytes(), Base64.NO_WRAP));
					return;
				} catch (Exception e) {
					if (ExpressConstants.debugEnabled) {
						AdLog.logWarn(logTag, e.getLocalizedMessage());
					}
					return;
				}
			}
			if (TextUtils.isEmpty(campaign.getEndCard().getTemplateUrl())) {
				JSONObject signalData = new JSONObject();
				try {
					signalData.put(AppUtils.decodeBase64Utf8(""), callbackId);
					JSONObject resultData = new JSONObject();
					resultData.put(AppUtils.decodeBase64Utf8(""), 1);
					resultData.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					signalData.put(AppUtils.decodeBase64Utf8(""), resultData);
					WindVaneBridge.getInstance().sendToWebView(signalView, AppUtils.decodeBase64Utf8(""),
							Base64.encodeToString(signalData.toString().getBytes(), Base64.NO_WRAP));
					return;
				} catch (Exception e) {
					if (ExpressConstants.debugEnabled) {
						AdLog.logWarn(logTag, e.getLocalizedMessage());
					}
					return;
				}
			}
			// The first check in this condition is already known to be true here, because an empty
			// template URL returned in the branch above. Only the marker test decides.
			if (!TextUtils.isEmpty(campaign.getEndCard().getTemplateUrl())
					&& campaign.getEndCard().getTemplateUrl().contains(AppUtils.decodeBase64Utf8(""))) {
				AdLog.logVerbose(logTag, AppUtils.decodeBase64Utf8(""));
				return;
			}
			new Handler(Looper.getMainLooper()).postDelayed(
					new ShowOfferTask(manager, send, signalView, campaign, campaigns, unitId, settings, callbackId),
					delaySeconds * 1000);
		}
	}

	/**
	 * Instance version of scheduleSignalFor with the same decision order: a code 2 reply for
	 * missing inputs, a code 1 reply for an empty template, a silent return for marker URLs, and
	 * otherwise a delayed ShowOfferTask that holds this manager.
	 */
	private void scheduleSignal(boolean send, WindVaneWebView signalView, CampaignInfo campaign,
			List<CampaignInfo> campaigns, AdSettings settings, String unitId, String callbackId, int delaySeconds) {
		if (signalView != null) {
			if (campaign == null || settings == null || campaign.getEndCard() == null || TextUtils.isEmpty(unitId)) {
				JSONObject signalData = new JSONObject();
				try {
					signalData.put(AppUtils.decodeBase64Utf8(""), callbackId);
					JSONObject resultData = new JSONObject();
					resultData.put(AppUtils.decodeBase64Utf8(""), 2);
					resultData.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					signalData.put(AppUtils.decodeBase64Utf8(""), resultData);
					WindVaneBridge.getInstance().sendToWebView(signalView, AppUtils.decodeBase64Utf8(""),
							Base64.encodeToString(signalData.toString().getBytes(), Base64.NO_WRAP));
					return;
				} catch (Exception e) {
					if (ExpressConstants.debugEnabled) {
						AdLog.logWarn(logTag, e.getLocalizedMessage());
					}
					return;
				}
			}
			if (TextUtils.isEmpty(campaign.getEndCard().getTemplateUrl())) {
				JSONObject signalData = new JSONObject();
				try {
					signalData.put(AppUtils.decodeBase64Utf8(""), callbackId);
					JSONObject resultData = new JSONObject();
					resultData.put(AppUtils.decodeBase64Utf8(""), 1);
					resultData.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					signalData.put(AppUtils.decodeBase64Utf8(""), resultData);
					WindVaneBridge.getInstance().sendToWebView(signalView, AppUtils.decodeBase64Utf8(""),
							Base64.encodeToString(signalData.toString().getBytes(), Base64.NO_WRAP));
					return;
				} catch (Exception e) {
					if (ExpressConstants.debugEnabled) {
						AdLog.logWarn(logTag, e.getLocalizedMessage());
					}
					return;
				}
			}
			if (!TextUtils.isEmpty(campaign.getEndCard().getTemplateUrl())
					&& campaign.getEndCard().getTemplateUrl().contains(AppUtils.decodeBase64Utf8(""))) {
				AdLog.logVerbose(logTag, AppUtils.decodeBase64Utf8(""));
				return;
			}
			new Handler(Looper.getMainLooper()).postDelayed(
					new ShowOfferTask(this, send, signalView, campaign, campaigns, unitId, settings, callbackId),
					delaySeconds * 1000);
		}
	}

	/**
	 * Delayed job that loads a campaign's end-card template for a signal view. It keeps the
	 * manager and the view through WeakReference, so the main-thread queue does not keep them
	 * alive while the delay runs. If either has been collected by the time it runs, it does
	 * nothing.
	 */
	static class ShowOfferTask implements Runnable {

		WeakReference<RewardManager> weak;
		WeakReference<WindVaneWebView> webView;
		CampaignInfo campaign;
		List<CampaignInfo> campaigns;
		String unitId;
		String callbackId;
		AdSettings settings;
		boolean send;

		ShowOfferTask(RewardManager rewardManager, boolean send, WindVaneWebView signalView, CampaignInfo campaign,
				List<CampaignInfo> campaigns, String unitId, AdSettings settings, String callbackId) {
			this.weak = new WeakReference<RewardManager>(rewardManager);
			this.webView = new WeakReference<WindVaneWebView>(signalView);
			this.campaign = campaign;
			this.campaigns = campaigns;
			this.unitId = unitId;
			this.callbackId = callbackId;
			this.settings = settings;
			this.send = send;
		}

		@Override
		public void run() {
			RewardManager manager = this.weak.get();
			WindVaneWebView signalView = this.webView.get();
			if (manager != null && signalView != null) {
				// The callback id is passed both as the request id and as the callback id. The
				// type is 0 and isReward is false, so OfferPageListener reports under this id.
				loadWebViewPage(this.send, signalView, this.callbackId, 0, this.campaign, this.campaigns,
						this.campaign.getEndCard().getTemplateUrl(), this.unitId, this.settings, this.callbackId,
						false);
			}
		}
	}

	/**
	 * Loads pageUrl into a WindVaneWebView that is wrapped in a WebViewHolder. A view from
	 * pollWebView is used when it returns one; otherwise a new view is built on the SDK context.
	 * The rid comes from the first campaign of a non-empty list, or from the single campaign. The
	 * listener and bridge are set before loadUrl, so page events from this load reach
	 * OfferPageListener. Any exception is logged only in debug builds, and the caller hears
	 * nothing.
	 */
	private static void loadWebViewPage(boolean autoClose, WindVaneWebView signalView, String requestId, int type,
			CampaignInfo campaign, List<CampaignInfo> campaigns, String pageUrl, String unitId, AdSettings settings,
			String callbackId, boolean isReward) {
		try {
			ReportHelper.WebViewHolder viewHolder = new ReportHelper.WebViewHolder();
			WindVaneWebView pooled = InstanceHolder.getInstance().pollWebView();
			WindVaneWebView webView = pooled == null ? new WindVaneWebView(SdkConfig.getInstance().getContext()) : pooled;
			viewHolder.setView(webView);
			String rid;
			H5SignalBridge signal;
			// Each campaign in the list that also appears in NetworkStateManager's list for the
			// unit, with the same id and the same rid, is marked selected. The set call writes
			// back the same object, so the lasting effect is the markSelected mutation. The nested
			// loop costs list size times cached size comparisons.
			if (campaigns != null && campaigns.size() > 0) {
				List<CampaignInfo> cached = NetworkStateManager.getInstance().getCampaigns(unitId);
				if (cached != null && cached.size() > 0) {
					for (int i = 0; i < campaigns.size(); i++) {
						CampaignInfo campaignEx2 = campaigns.get(i);
						for (CampaignInfo campaignEx : cached) {
							if (campaignEx.getId().equals(campaignEx2.getId())
									&& campaignEx.getRid().equals(campaignEx2.getRid())) {
								campaignEx2.markSelected();
								campaigns.set(i, campaignEx2);
							}
						}
					}
				}
				// The bridge built with a list exposes every campaign to the page. The
				// single-campaign form is used when the list is null or empty.
				signal = new H5SignalBridge(null, campaign, campaigns);
				rid = campaigns.get(0).getRid();
			} else {
				signal = new H5SignalBridge(null, campaign);
				rid = campaign.getRid();
			}
			signal.setType(type);
			signal.setAppPrefix(unitId);
			signal.setExtraData(callbackId);
			signal.setAdSettings(settings);
			signal.setAutoClose(autoClose);
			webView.setWebViewListener(new OfferPageListener(callbackId, signalView, requestId, unitId, viewHolder,
					campaign, isReward, rid));
			webView.setObject(signal);
			webView.loadUrl(pageUrl);
			webView.setRid(rid);
			return;
		} catch (Exception e) {
			if (ExpressConstants.debugEnabled) {
				AdLog.logWarn(logTag, e.getLocalizedMessage());
			}
			return;
		}
	}

	/**
	 * Public form of loadWebViewPage with the bridge type fixed at 0 and a raw List whose elements
	 * are cast to CampaignInfo. A list holding another element type fails inside the try and is
	 * only logged.
	 */
	public static void loadSignalPage(boolean autoClose, WindVaneWebView signalView, String requestId,
			CampaignInfo campaign, List campaigns, String pageUrl, String unitId, AdSettings settings,
			String callbackId, boolean isReward) {
		try {
			ReportHelper.WebViewHolder viewHolder = new ReportHelper.WebViewHolder();
			WindVaneWebView pooled = InstanceHolder.getInstance().pollWebView();
			WindVaneWebView webView = pooled == null ? new WindVaneWebView(SdkConfig.getInstance().getContext()) : pooled;
			viewHolder.setView(webView);
			String rid;
			H5SignalBridge signal;
			if (campaigns != null && campaigns.size() > 0) {
				List<CampaignInfo> cached = NetworkStateManager.getInstance().getCampaigns(unitId);
				if (cached != null && cached.size() > 0) {
					for (int i = 0; i < campaigns.size(); i++) {
						CampaignInfo campaignEx2 = (CampaignInfo) campaigns.get(i);
						for (CampaignInfo campaignEx : cached) {
							if (campaignEx.getId().equals(campaignEx2.getId())
									&& campaignEx.getRid().equals(campaignEx2.getRid())) {
								campaignEx2.markSelected();
								campaigns.set(i, campaignEx2);
							}
						}
					}
				}
				signal = new H5SignalBridge(null, campaign, campaigns);
				rid = ((CampaignInfo) campaigns.get(0)).getRid();
			} else {
				signal = new H5SignalBridge(null, campaign);
				rid = campaign.getRid();
			}
			signal.setType(0);
			signal.setAppPrefix(unitId);
			signal.setExtraData(callbackId);
			signal.setAdSettings(settings);
			signal.setAutoClose(autoClose);
			webView.setWebViewListener(new OfferPageListener(callbackId, signalView, requestId, unitId, viewHolder,
					campaign, isReward, rid));
			webView.setObject(signal);
			webView.loadUrl(pageUrl);
			webView.setRid(rid);
			return;
		} catch (Exception e) {
			if (ExpressConstants.debugEnabled) {
				AdLog.logWarn(logTag, e.getLocalizedMessage());
			}
			return;
		}
	}

	/**
	 * Turns a message code into a text. The four failure codes handled by handleMessage each get
	 * their own text, and every other code, including all success codes, gets the default. It is
	 * synchronized on the class, so concurrent callers are serialised.
	 */
	private static synchronized String describeCode(int code) {
		switch (code) {
			case MSG_PRELOAD_FAIL:
				return AppUtils.decodeBase64Utf8("");
			case MSG_LOAD_FAIL:
				return AppUtils.decodeBase64Utf8("");
			case MSG_SHOW_FAIL:
				return AppUtils.decodeBase64Utf8("");
			case MSG_ERROR:
				return AppUtils.decodeBase64Utf8("");
			default:
				return AppUtils.decodeBase64Utf8("");
		}
	}

	/**
	 * Returns the live static map, not a copy. ResultHandler removes and re-puts entries through
	 * it, and those changes are seen by startCampaignLoad.
	 */
	public static Map getEntries() {
		return RewardManager.entries;
	}

	public static boolean isLoading(RewardManager manager) {
		return manager.loading;
	}

	/**
	 * Wraps the code in a one-field JSON object and Base64-encodes it with NO_WRAP. On any
	 * Throwable it logs and returns the empty string it started with.
	 */
	private static String encodeCode(int code) {
		String str = "";
		try {
			JSONObject json = new JSONObject();
			json.put(AppUtils.decodeBase64Utf8(""), code);
			String p = json.toString();
			if (!TextUtils.isEmpty(p)) {
				str = Base64.encodeToString(p.getBytes(), Base64.NO_WRAP);
			}
		} catch (Throwable e) {
			AdLog.logWarn(RewardManager.logTag, AppUtils.decodeBase64Utf8(""));
		}
		return str;
	}

	private synchronized void clearState() {
	}

	private synchronized WindVaneWebView pollWebView() {
		return null;
	}

	/**
	 * Makes sure one campaign's video is cached and reports the result both to the ResultHandler
	 * and to the ReportListener. The context is stored on the handler first. A cached campaign is
	 * answered synchronously with MSG_READY. Otherwise the video URL is queued, and the
	 * FileCallback sends MSG_READY or MSG_ERROR. A null campaign or an empty video URL does
	 * nothing, and no callback fires.
	 */
	public final synchronized void loadCampaignResource(Context context, CampaignInfo campaign, final String appId,
			final String unitId, final String requestId, final ReportListener listener) {
		this.handler.putContext(context);
		if (campaign != null) {
			String videoUrl = campaign.getVideoUrl();
			// An already cached campaign is reported as ready right away.
			if (campaign.isCached()) {
				OfflineStateTracker.getInstance().setCached(videoUrl, true);
				Message message = Message.obtain();
				message.what = MSG_READY;
				Bundle bundle = new Bundle();
				bundle.putString(AppUtils.decodeBase64Utf8(""), unitId);
				bundle.putString(ExpressConstants.baseUrl, appId);
				bundle.putString(AppUtils.decodeBase64Utf8(""), requestId);
				bundle.putString(AppUtils.decodeBase64Utf8(""), videoUrl);
				message.setData(bundle);
				this.handler.sendMessage(message);
				listener.onSuccess(appId, unitId, requestId);
				return;
			}
		}
		if (campaign != null && !TextUtils.isEmpty(campaign.getVideoUrl())) {
			try {
				ResourceCacheManager.getInstance().queueDownload(campaign.getVideoUrl(),
						new ResourceCacheManager.FileCallback() {
					@Override
					public final void onSuccess(String url) {
						// The success path sits inside a try. If sending the message or calling
						// the listener throws, the catch sets the URL back to not cached and
						// reports MSG_ERROR and onError instead, so one outcome can produce both a
						// READY and an ERROR message.
						try {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							OfflineStateTracker.getInstance().setCached(url, true);
							Message message = Message.obtain();
							message.what = MSG_READY;
							Bundle bundle = new Bundle();
							bundle.putString(AppUtils.decodeBase64Utf8(""), unitId);
							bundle.putString(ExpressConstants.baseUrl, appId);
							bundle.putString(AppUtils.decodeBase64Utf8(""), requestId);
							bundle.putString(AppUtils.decodeBase64Utf8(""), url);
							message.setData(bundle);
							RewardManager.getHandler(RewardManager.this).sendMessage(message);
							if (listener != null) {
								listener.onSuccess(appId, unitId, requestId);
							}
							return;
						} catch (Exception e) {
							OfflineStateTracker.getInstance().setCached(url, false);
							Message message = Message.obtain();
							message.what = MSG_ERROR;
							Bundle bundle = new Bundle();
							bundle.putString(AppUtils.decodeBase64Utf8(""), unitId);
							bundle.putString(ExpressConstants.baseUrl, appId);
							bundle.putString(AppUtils.decodeBase64Utf8(""), requestId);
							bundle.putString(AppUtils.decodeBase64Utf8(""), url);
							message.setData(bundle);
							RewardManager.getHandler(RewardManager.this).sendMessage(message);
							if (listener != null) {
								e.getLocalizedMessage();
								listener.onError(unitId, requestId);
							}
							return;
						}
					}

					@Override
					public final void onError(String msg, String url) {
						AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
						try {
							OfflineStateTracker.getInstance().setCached(url, false);
							Message message = Message.obtain();
							message.what = MSG_ERROR;
							Bundle bundle = new Bundle();
							bundle.putString(AppUtils.decodeBase64Utf8(""), unitId);
							bundle.putString(ExpressConstants.baseUrl, appId);
							bundle.putString(AppUtils.decodeBase64Utf8(""), requestId);
							bundle.putString(AppUtils.decodeBase64Utf8(""), url);
							bundle.putString(AppUtils.decodeBase64Utf8(""), msg);
							message.setData(bundle);
							RewardManager.getHandler(RewardManager.this).sendMessage(message);
							if (listener != null) {
								listener.onError(unitId, requestId);
							}
							return;
						} catch (Exception e) {
							OfflineStateTracker.getInstance().setCached(url, false);
							Message message = Message.obtain();
							message.what = MSG_READY;
							Bundle bundle = new Bundle();
							bundle.putString(AppUtils.decodeBase64Utf8(""), unitId);
							bundle.putString(ExpressConstants.baseUrl, appId);
							bundle.putString(AppUtils.decodeBase64Utf8(""), requestId);
							bundle.putString(AppUtils.decodeBase64Utf8(""), url);
							bundle.putString(AppUtils.decodeBase64Utf8(""), e.getMessage());
							message.setData(bundle);
							RewardManager.getHandler(RewardManager.this).sendMessage(message);
							if (listener != null) {
								listener.onError(unitId, requestId);
							}
							if (ExpressConstants.debugEnabled) {
								AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
							}
							return;
						}
					}
				});
				return;
			} catch (Exception e) {
				if (ExpressConstants.debugEnabled) {
					AdLog.logWarn(RewardManager.logTag, e.getLocalizedMessage());
				}
				return;
			}
		}
	}

	/**
	 * Entry point for preloading a batch. The key is unitId and requestId joined by a decoded
	 * separator. The CacheEntry, the callback, the context and the campaign list are all
	 * registered before the runnable is posted, so every result message, which arrives on the same
	 * handler thread after the runnable, finds its bookkeeping. The count stored in the entry is
	 * the list size at this moment.
	 */
	public final synchronized void startCampaignLoad(final Context context, boolean preload, int type, boolean cached,
			final int priority, final String appId, final String unitId, final String requestId,
			final CopyOnWriteArrayList<CampaignInfo> campaigns, CampaignCallback callback, final ReportListener report) {
		String key = unitId + AppUtils.decodeBase64Utf8("") + requestId;
		RewardManager.entries.put(key, new CacheEntry(preload, cached, type, campaigns.size(), unitId, requestId,
				priority, campaigns));
		this.handler.registerListener(unitId, requestId, callback);
		this.handler.putContext(context);
		this.handler.putUnits(key, campaigns);
		// The downloads start on the handler thread. This method returns, and releases the
		// instance lock, as soon as the bookkeeping is done. An empty or null list posts a
		// runnable that does nothing, so no message ever completes the entry.
		this.handler.post(new Runnable() {
			@Override
			public final void run() {
				if (campaigns != null && campaigns.size() > 0) {
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					try {
						// Unit-level preload first. UnitCallback turns its outcome into
						// MSG_PRELOAD_OK or MSG_PRELOAD_FAIL for this key, and clearUnit is then
						// called on NetworkStateManager for the unit. An exception here is logged
						// only in debug builds, and the per-campaign downloads below still run.
						OfflineStateTracker.getInstance().preloadCampaigns(campaigns);
						NetworkStateManager.getInstance().loadCampaigns(unitId, campaigns, priority,
								new UnitCallback(RewardManager.getHandler(RewardManager.this), appId, unitId, requestId));
						NetworkStateManager.getInstance().clearUnit(unitId);
					} catch (Exception e) {
						if (ExpressConstants.debugEnabled) {
							AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
						}
					}
					for (CampaignInfo campaignEx : campaigns) {
						if (campaignEx == null) {
							continue;
						}
						// Templates are fetched only for campaigns that have an end card and are
						// not cached, and only when the URL is non-empty and lacks the first
						// marker. The second marker chooses between LoadTask with TYPE_BT, which
						// reports MSG_SHOW_OK or MSG_SHOW_FAIL, and LoadCallback with TYPE_BT,
						// which reports MSG_READY or MSG_ERROR.
						CampaignInfo.EndCardInfo endCard = campaignEx.getEndCard();
						if (endCard != null && !campaignEx.isCached()) {
							String templateUrl = endCard.getTemplateUrl();
							if (!TextUtils.isEmpty(templateUrl) && !templateUrl.contains(AppUtils.decodeBase64Utf8(""))) {
								if (templateUrl.contains(AppUtils.decodeBase64Utf8(""))) {
									AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
									try {
										ResourceCacheManager.getInstance().queueDownload(templateUrl,
												new LoadTask(context, appId, unitId, requestId, campaignEx,
														LoadTask.TYPE_BT, RewardManager.getHandler(RewardManager.this),
														report, campaigns));
									} catch (Exception e) {
										if (ExpressConstants.debugEnabled) {
											AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
										}
									}
								} else {
									AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
									try {
										ResourceCacheManager.getInstance().download(templateUrl,
												new LoadCallback(LoadCallback.TYPE_BT, appId, unitId, requestId,
														campaignEx, report, RewardManager.getHandler(RewardManager.this),
														campaigns));
									} catch (Exception e) {
										if (ExpressConstants.debugEnabled) {
											AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
										}
									}
								}
							}
						}
						// The play URL is fetched when the campaign is not cached, or when UrlUtil
						// finds the enabled parameter in it. That parameter forces a reload even
						// for a cached campaign. startLoadFor then picks the queue or the download
						// path.
						String playUrl = campaignEx.getPlayUrl();
						boolean isCached = campaignEx.isCached();
						boolean carryData = UrlUtil.hasEnabledParam(playUrl);
						if (!isCached || carryData) {
							startLoadFor(RewardManager.this, context, appId, unitId, requestId, campaignEx, playUrl,
									report, campaigns);
						}
						// The backup URL is only prefetched, with no callback, so it never sends a
						// message and never affects readiness.
						if (!TextUtils.isEmpty(campaignEx.getBackupUrl()) && !campaignEx.isCached()) {
							ResourceCacheManager.getInstance().prefetch(campaignEx.getBackupUrl());
						}
						// Icon and main image go through BitmapCache with ImageCallback type 0.
						// Their results arrive as MSG_IMAGE_OK or MSG_IMAGE_FAIL, which
						// handleMessage treats alike, as progress that only triggers a readiness
						// check.
						String iconUrl = campaignEx.getIconUrl();
						if (!TextUtils.isEmpty(iconUrl)) {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							try {
								BitmapCache.getInstance(context).loadBitmap(iconUrl,
										new ImageCallback(RewardManager.getHandler(RewardManager.this), 0, appId,
												unitId, requestId, campaignEx));
							} catch (Exception e) {
								if (ExpressConstants.debugEnabled) {
									AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
								}
							}
						}
						String imageUrl = campaignEx.getImageUrl();
						if (!TextUtils.isEmpty(imageUrl)) {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							try {
								BitmapCache.getInstance(context).loadBitmap(imageUrl,
										new ImageCallback(RewardManager.getHandler(RewardManager.this), 0, appId,
												unitId, requestId, campaignEx));
							} catch (Exception e) {
								if (ExpressConstants.debugEnabled) {
									AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
								}
							}
						}
						// Campaigns without an end card stop here. The secondary URL and the
						// end-card resources below need it.
						if (endCard == null) {
							continue;
						}
						// The secondary URL of a non-cached campaign uses TYPE_IMAGE on both
						// paths, so it reports MSG_LOAD_OK or MSG_LOAD_FAIL. handleMessage matches
						// a failed URL against the secondary URL of each pending campaign.
						String secondaryUrl = endCard.getSecondaryUrl();
						if (!TextUtils.isEmpty(secondaryUrl) && !campaignEx.isCached()) {
							if (secondaryUrl.contains(AppUtils.decodeBase64Utf8(""))) {
								AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
								try {
									ResourceCacheManager.getInstance().queueDownload(secondaryUrl,
											new LoadTask(context, appId, unitId, requestId, campaignEx,
													LoadTask.TYPE_IMAGE, RewardManager.getHandler(RewardManager.this),
													report, campaigns));
								} catch (Exception e) {
									if (ExpressConstants.debugEnabled) {
										AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
									}
								}
							} else {
								AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
								try {
									ResourceCacheManager.getInstance().download(secondaryUrl,
											new LoadCallback(LoadCallback.TYPE_IMAGE, appId, unitId, requestId,
													campaignEx, report, RewardManager.getHandler(RewardManager.this),
													campaigns));
								} catch (Exception e) {
									if (ExpressConstants.debugEnabled) {
										AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
									}
								}
							}
						}
						// Each non-empty URL in each end-card resource entry is loaded as a bitmap
						// with ImageCallback type 1, which reports MSG_CACHE_OK or MSG_CACHE_FAIL.
						// Null entries, null or empty URL lists and empty URLs are skipped.
						List<CampaignInfo.EndCardInfo.ResourceEntry> resources = endCard.getResources();
						if (resources == null || resources.size() <= 0) {
							continue;
						}
						for (CampaignInfo.EndCardInfo.ResourceEntry resource : resources) {
							if (resource == null) {
								continue;
							}
							List<String> urls = resource.urls;
							if (urls == null || urls.size() <= 0) {
								continue;
							}
							for (String resourceUrl : resource.urls) {
								if (TextUtils.isEmpty(resourceUrl)) {
									continue;
								}
								try {
									BitmapCache.getInstance(context).loadBitmap(resourceUrl,
											new ImageCallback(RewardManager.getHandler(RewardManager.this), 1, appId,
													unitId, requestId, campaignEx));
								} catch (Exception e) {
									if (ExpressConstants.debugEnabled) {
										AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
									}
								}
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Loads a template page and reports through the ResultListener. A template URL that passes
	 * UrlUtil.isEvenParam succeeds at once, with no page. If no WebView can be obtained or built,
	 * the holder is marked loaded, the blocked flag for unit, request and template is set to true,
	 * and onSuccess is called, so a failure to create a view still counts as success. Otherwise
	 * TimeoutPageListener, whose constructor starts a 5-second timer on msgHandler, watches the
	 * load of pageUrl.
	 */
	public final synchronized void loadBtWebView(boolean anyUrlAutoClose, Handler msgHandler, boolean isVideo,
			boolean playable, WindVaneWebView reuseable, String templateUrl, int fireLaunch, CampaignInfo builder,
			CopyOnWriteArrayList<CampaignInfo> campaigns, String pageUrl, String extraUrl, String unitId,
			String requestId, AdSettings rewardSetting, ResultListener listener) {
		AppUtils.decodeBase64Utf8("");
		long start = System.currentTimeMillis();
		try {
			if (UrlUtil.isEvenParam(templateUrl)) {
				listener.onSuccess(requestId);
				return;
			}
			ReportHelper.WebViewHolder viewHolder = new ReportHelper.WebViewHolder();
			WindVaneWebView webView = InstanceHolder.getInstance().pollWebView();
			if (webView == null) {
				try {
					webView = new WindVaneWebView(SdkConfig.getInstance().getContext());
				} catch (Exception e) {
					viewHolder.setLoaded(true);
					OfflineStateTracker.getInstance().setBlocked(unitId + AppUtils.decodeBase64Utf8("") + requestId
							+ AppUtils.decodeBase64Utf8("") + templateUrl, true);
					AppUtils.decodeBase64Utf8("");
					listener.onSuccess(requestId);
					return;
				} catch (Throwable e) {
					viewHolder.setLoaded(true);
					OfflineStateTracker.getInstance().setBlocked(unitId + AppUtils.decodeBase64Utf8("") + requestId
							+ AppUtils.decodeBase64Utf8("") + templateUrl, true);
					AppUtils.decodeBase64Utf8("");
					listener.onSuccess(requestId);
					return;
				}
			}
			viewHolder.setView(webView);
			H5SignalBridge signal = campaigns != null && campaigns.size() > 0
					? new H5SignalBridge(null, builder, campaigns)
					: new H5SignalBridge(null, builder);
			signal.setType(fireLaunch);
			signal.setAppPrefix(unitId);
			signal.setAdSettings(rewardSetting);
			signal.setAutoClose(anyUrlAutoClose);
			// The outer timeout task is null on this path. Only the listener's own timers on
			// msgHandler can end the wait when the page stays silent.
			webView.setWebViewListener(new TimeoutPageListener(msgHandler, null, isVideo, playable, requestId, listener,
					reuseable, templateUrl, extraUrl, unitId, viewHolder, builder, campaigns, start));
			webView.setObject(signal);
			webView.loadUrl(pageUrl);
			webView.setRid(requestId);
			return;
		} catch (Exception e) {
			if (ExpressConstants.debugEnabled) {
				AdLog.logWarn(RewardManager.logTag, e.getLocalizedMessage());
			}
			// Only failures after the view exists reach this catch, and they are reported as
			// onError with the exception message.
			listener.onError(requestId, e.getLocalizedMessage());
			return;
		}
	}

	/**
	 * Loads endCardUrl into a WebView and builds the layouts that host it. Two ids come from
	 * BTViewManager.nextInstanceId. The first goes to the bridge as its extra parameter and to the
	 * root layout. The second goes to the bridge as its extra data, to the holder session and to
	 * the inner layout that owns the WebView. Any exception is reported as onError with its
	 * message, and any layouts already registered stay in the map.
	 */
	public final synchronized void loadWebViewWithSignal(boolean anyUrlAutoClose, Handler msgHandler, boolean isVideo,
			boolean playable, String requestId, String extraUrl, String unitId, String templateUrl, int fireLaunch,
			CampaignInfo builder, CopyOnWriteArrayList<CampaignInfo> campaigns, String endCardUrl, String appPrefix,
			AdSettings rewardSetting, ResultListener listener) {
		int index = 0;
		this.loading = false;
		long start = System.currentTimeMillis();
		AppUtils.decodeBase64Utf8("");
		this.loading = false;
		// As in loadBtWebView, a template URL that passes isEvenParam succeeds at once with no
		// page or layouts.
		if (UrlUtil.isEvenParam(templateUrl)) {
			listener.onSuccess(requestId);
			return;
		}
		try {
			String tag = logTag;
			AdLog.logVerbose(tag, AppUtils.decodeBase64Utf8(""));
			ReportHelper.WebViewHolder viewHolder = new ReportHelper.WebViewHolder();
			WindVaneWebView pooled = InstanceHolder.getInstance().pollWebView();
			WindVaneWebView webView = pooled == null ? new WindVaneWebView(SdkConfig.getInstance().getContext()) : pooled;
			viewHolder.setView(webView);
			String btInstanceId = BTViewManager.getInstance().nextInstanceId();
			String sessionId = BTViewManager.getInstance().nextInstanceId();
			viewHolder.setSessionId(sessionId);
			AdLog.logVerbose(tag, AppUtils.decodeBase64Utf8("") + sessionId);
			H5SignalBridge signal;
			if (campaigns != null && campaigns.size() > 0) {
				List<CampaignInfo> cached = NetworkStateManager.getInstance().getCampaigns(unitId);
				if (cached != null && cached.size() > 0) {
					for (; index < campaigns.size(); index++) {
						CampaignInfo campaignEx2 = campaigns.get(index);
						for (CampaignInfo campaignEx : cached) {
							if (campaignEx.getId().equals(campaignEx2.getId())
									&& campaignEx.getRid().equals(campaignEx2.getRid())) {
								AdLog.logVerbose(logTag, AppUtils.decodeBase64Utf8(""));
								campaignEx2.markSelected();
								campaigns.set(index, campaignEx2);
							}
						}
					}
				}
				signal = new H5SignalBridge(null, builder, campaigns);
			} else {
				signal = new H5SignalBridge(null, builder);
			}
			signal.setType(fireLaunch);
			signal.setAppPrefix(appPrefix);
			signal.setExtraData(sessionId);
			signal.setExtraParam(btInstanceId);
			signal.markFlagSet();
			signal.setAdSettings(rewardSetting);
			signal.setAutoClose(anyUrlAutoClose);
			// VideoPageListener receives a null timeout task here, so its timer-cancelling
			// branches do not run for pages started by this method.
			webView.setWebViewListener(new VideoPageListener(anyUrlAutoClose, msgHandler, null, isVideo, playable,
					fireLaunch, templateUrl, extraUrl, unitId, requestId, viewHolder, builder, campaigns, rewardSetting,
					listener, start));
			webView.setObject(signal);
			webView.loadUrl(endCardUrl);
			webView.setRid(requestId);
			AnythinkBTRootLayout rootLayout = new AnythinkBTRootLayout(SdkConfig.getInstance().getContext());
			// A value of -1 in FrameLayout.LayoutParams is MATCH_PARENT, so both layouts fill
			// their parent.
			rootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
			rootLayout.setInstanceId(btInstanceId);
			rootLayout.setUnitId(unitId);
			AnythinkBTLayout btLayout = new AnythinkBTLayout(SdkConfig.getInstance().getContext());
			btLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
			btLayout.setInstanceId(sessionId);
			btLayout.setUnitId(unitId);
			btLayout.setWebView(webView);
			// Both layouts are stored in BTViewManager's map for this unit and request, under
			// their own ids, so a later lookup by either id finds the matching view. The inner
			// layout is then added as the root's only child.
			AbstractMap layouts = BTViewManager.getInstance().getLayoutMap(unitId, requestId);
			layouts.put(sessionId, btLayout);
			layouts.put(btInstanceId, rootLayout);
			rootLayout.addView(btLayout, new FrameLayout.LayoutParams(-1, -1));
			return;
		} catch (Exception e) {
			listener.onError(requestId, e.getMessage());
			if (ExpressConstants.debugEnabled) {
				AdLog.logWarn(RewardManager.logTag, e.getLocalizedMessage());
			}
			return;
		}
	}

	/**
	 * Bookkeeping for one running batch, kept in entries and read by handleMessage. campaigns is
	 * the same list object the caller passed in, while pendingCampaigns is a separate copy made at
	 * construction. Failure handling removes items from the copy without touching the caller's
	 * list.
	 */
	public static final class CacheEntry {
		public boolean preload;

		public boolean cached;

		public int type;

		public int count;

		public String adUnitId;

		public String requestId;

		public int priority;

		public CopyOnWriteArrayList<CampaignInfo> campaigns;

		/**
		 * Shrinks as failures remove the matching campaigns, and MSG_ERROR clears it. When a
		 * preloading, non-MODE_ALT entry reaches size 0 without being ready, the batch is reported
		 * as failed.
		 */
		public CopyOnWriteArrayList<CampaignInfo> pendingCampaigns;

		public CacheEntry(boolean p, boolean s, int t, int n, String u, String r, int i, CopyOnWriteArrayList<CampaignInfo> c) {
			preload = p;
			cached = s;
			type = t;
			count = n;
			adUnitId = u;
			requestId = r;
			priority = i;
			campaigns = c;
			pendingCampaigns = new CopyOnWriteArrayList<CampaignInfo>(c);
		}
	}

	/**
	 * Watches a page loaded for a signal view and sends it code 1, code 2 or the ready state as
	 * Base64 JSON. isVideo is fixed to false in the constructor, so only the non-video branches of
	 * onPageFinished and readyState run. The blocked key is built from unitId, rid and requestId
	 * through a helper.
	 */
	public static final class OfferPageListener extends BaseWebViewListener {
		private boolean pageDone;

		private boolean readyDone;

		private final boolean isVideo;

		private final WindVaneWebView signalView;

		private final String requestId;

		private final String unitId;

		private final ReportHelper.WebViewHolder viewHolder;

		private final CampaignInfo campaign;

		private String callbackId;

		private boolean isReward;

		private String rid;

		public OfferPageListener(String callbackId, WindVaneWebView signalView, String requestId, String unitId,
				ReportHelper.WebViewHolder viewHolder, CampaignInfo campaign, boolean isReward, String rid) {
			this.isVideo = false;
			this.signalView = signalView;
			this.requestId = requestId;
			this.unitId = unitId;
			this.viewHolder = viewHolder;
			this.campaign = campaign;
			this.callbackId = callbackId;
			this.isReward = isReward;
			this.rid = rid;
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
		}

		@Override
		public final void onPageFinished(WebView view, String url) {
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
			if (!this.pageDone) {
				if (!url.contains(AppUtils.decodeBase64Utf8(""))) {
					if (this.signalView != null) {
						JSONObject signalData = new JSONObject();
						try {
							signalData.put(AppUtils.decodeBase64Utf8(""), this.callbackId);
							JSONObject resultData = new JSONObject();
							resultData.put(AppUtils.decodeBase64Utf8(""), 1);
							resultData.put(AppUtils.decodeBase64Utf8(""), "");
							signalData.put(AppUtils.decodeBase64Utf8(""), resultData);
							WindVaneBridge.getInstance().sendToWebView(this.signalView, AppUtils.decodeBase64Utf8(""),
									Base64.encodeToString(signalData.toString().getBytes(), Base64.NO_WRAP));
						} catch (Exception e) {
							if (ExpressConstants.debugEnabled) {
								AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
							}
						}
					}
					OfflineStateTracker tracker = OfflineStateTracker.getInstance();
					StringBuilder builder = new StringBuilder();
					androidx.activity.result.a_2.c(builder, this.unitId, "");
					androidx.activity.result.a_2.c(builder, this.rid, "");
					tracker.setBlocked(builder.append(this.requestId).toString(), true);
					if (this.viewHolder != null) {
						this.viewHolder.setLoaded(true);
					}
					StringBuilder keyBuilder = new StringBuilder();
					androidx.activity.result.a_2.c(keyBuilder, this.unitId, "");
					// The report key joins unitId, campaign id, campaign rid and requestId with
					// decoded separators. readyState builds the same key the same way.
					String key = keyBuilder.append(this.campaign.getId()).append(AppUtils.decodeBase64Utf8(""))
							.append(this.campaign.getRid()).append(AppUtils.decodeBase64Utf8(""))
							.append(this.requestId).toString();
					if (this.isVideo) {
						if (!this.campaign.isHtmlReady()) {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							ReportHelper.reportLoad(key, this.viewHolder, false, this.isReward);
						} else {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							ReportHelper.reportCode(287, this.campaign.getAdType(), this.viewHolder);
						}
					} else if (!this.campaign.isHtmlReady()) {
						AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
						ReportHelper.reportLoad(key, this.viewHolder, false, this.isReward);
					} else {
						AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
						ReportHelper.reportCode(94, this.campaign.getAdType(), this.viewHolder);
					}
				}
				WindVaneBridge.getInstance().releaseWebView(view);
				this.pageDone = true;
			}
		}

		@Override
		public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + description);
			OfflineStateTracker tracker = OfflineStateTracker.getInstance();
			StringBuilder builder = new StringBuilder();
			androidx.activity.result.a_2.c(builder, this.unitId, "");
			androidx.activity.result.a_2.c(builder, this.rid, "");
			tracker.setBlocked(builder.append(this.requestId).toString(), false);
			if (this.viewHolder != null) {
				this.viewHolder.setLoaded(false);
			}
			if (this.signalView != null) {
				JSONObject signalData = new JSONObject();
				try {
					signalData.put(AppUtils.decodeBase64Utf8(""), this.callbackId);
					JSONObject resultData = new JSONObject();
					resultData.put(AppUtils.decodeBase64Utf8(""), 2);
					resultData.put(AppUtils.decodeBase64Utf8(""), description);
					signalData.put(AppUtils.decodeBase64Utf8(""), resultData);
					WindVaneBridge.getInstance().sendToWebView(this.signalView, AppUtils.decodeBase64Utf8(""),
							Base64.encodeToString(signalData.toString().getBytes(), Base64.NO_WRAP));
				} catch (Exception e) {
					if (ExpressConstants.debugEnabled) {
						AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
					}
				}
			}
		}

		@Override
		public final void readyState(WebView view, int state) {
			String stateTag = AppUtils.decodeBase64Utf8("");
			FileUtil.logState(state, AppUtils.decodeBase64Utf8(""), stateTag);
			if (!this.readyDone) {
				if (this.signalView != null) {
					JSONObject signalData = new JSONObject();
					try {
						signalData.put(AppUtils.decodeBase64Utf8(""), this.callbackId);
						JSONObject resultData = new JSONObject();
						resultData.put(AppUtils.decodeBase64Utf8(""), state);
						resultData.put(AppUtils.decodeBase64Utf8(""), "");
						signalData.put(AppUtils.decodeBase64Utf8(""), resultData);
						WindVaneBridge.getInstance().sendToWebView(this.signalView, AppUtils.decodeBase64Utf8(""),
								Base64.encodeToString(signalData.toString().getBytes(), Base64.NO_WRAP));
					} catch (Exception e) {
						if (ExpressConstants.debugEnabled) {
							AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
						}
					}
				}
				StringBuilder keyBuilder = new StringBuilder();
				androidx.activity.result.a_2.c(keyBuilder, this.unitId, "");
				String key = keyBuilder.append(this.campaign.getId()).append(AppUtils.decodeBase64Utf8(""))
						.append(this.campaign.getRid()).append(AppUtils.decodeBase64Utf8(""))
						.append(this.requestId).toString();
				if (state == 1) {
					OfflineStateTracker tracker = OfflineStateTracker.getInstance();
					StringBuilder builder = new StringBuilder();
					androidx.activity.result.a_2.c(builder, this.unitId, "");
					androidx.activity.result.a_2.c(builder, this.rid, "");
					tracker.setBlocked(builder.append(this.requestId).toString(), true);
					if (this.viewHolder != null) {
						this.viewHolder.setLoaded(true);
					}
					String logName;
					String logText;
					if (this.isVideo) {
						if (this.campaign.isHtmlReady()) {
							logName = AppUtils.decodeBase64Utf8("");
							logText = "";
						} else {
							logName = AppUtils.decodeBase64Utf8("");
							logText = "";
						}
					} else if (this.campaign.isHtmlReady()) {
						logName = AppUtils.decodeBase64Utf8("");
						logText = "";
					} else {
						logName = AppUtils.decodeBase64Utf8("");
						logText = "";
					}
					AdLog.logVerbose(logName, AppUtils.decodeBase64Utf8(logText));
					ReportHelper.reportLoad(key, this.viewHolder, false, this.isReward);
				} else {
					OfflineStateTracker tracker = OfflineStateTracker.getInstance();
					StringBuilder builder = new StringBuilder();
					androidx.activity.result.a_2.c(builder, this.unitId, "");
					androidx.activity.result.a_2.c(builder, this.rid, "");
					tracker.setBlocked(builder.append(this.requestId).toString(), false);
					if (this.viewHolder != null) {
						this.viewHolder.setLoaded(false);
					}
				}
				this.readyDone = true;
			}
		}
	}

	/**
	 * Holder-class idiom. The JVM initialises this class once, on the first getInstance call, so
	 * the RewardManager constructor and its HandlerThread run once, and only when the manager is
	 * first needed.
	 */
	public static final class InstanceHolder {
		private static final RewardManager INSTANCE = new RewardManager();

		private InstanceHolder() {
		}

		public static RewardManager getInstance() {
			return INSTANCE;
		}
	}

	/**
	 * Listener for pages loaded by loadWebViewWithSignal. It reports to a ResultListener keyed by
	 * requestId and uses unitId, requestId and templateUrl, joined through a helper, as the
	 * blocked key. It also answers batch requests from the page by scheduling ShowOfferTask jobs,
	 * the same way scheduleSignal does.
	 */
	public static final class VideoPageListener extends WebViewListener {
		private boolean pageDone;

		private boolean readyDone;

		/**
		 * Counts handleBatch calls that reached a WindVaneWebView. The count sets the delay: 0
		 * gives 3000 ms, and any higher value gives 6000 ms.
		 */
		private int retryCount = 0;

		private final Handler handler;

		private final Runnable timeoutTask;

		private final boolean isVideo;

		private final boolean playable;

		private int type;

		private String templateUrl;

		private String extraUrl;

		private String unitId;

		private String requestId;

		private ReportHelper.WebViewHolder viewHolder;

		private CampaignInfo campaign;

		private CopyOnWriteArrayList<CampaignInfo> campaigns;

		private AdSettings settings;

		private final ResultListener listener;

		private boolean hasError;

		private boolean autoClose;

		private long startTime;

		public VideoPageListener(boolean autoClose, Handler handler, Runnable timeoutTask, boolean isVideo,
				boolean playable, int type, String templateUrl, String extraUrl, String unitId, String requestId,
				ReportHelper.WebViewHolder viewHolder, CampaignInfo campaign,
				CopyOnWriteArrayList<CampaignInfo> campaigns, AdSettings settings, ResultListener listener,
				long startTime) {
			this.handler = handler;
			this.timeoutTask = timeoutTask;
			this.isVideo = isVideo;
			this.playable = playable;
			this.type = type;
			this.templateUrl = templateUrl;
			this.extraUrl = extraUrl;
			this.unitId = unitId;
			this.requestId = requestId;
			this.viewHolder = viewHolder;
			this.campaign = campaign;
			this.campaigns = campaigns;
			this.settings = settings;
			this.listener = listener;
			this.hasError = false;
			this.autoClose = autoClose;
			this.startTime = startTime;
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
		}

		@Override
		public void onPageFinished(WebView webView, String url) {
			super.onPageFinished(webView, url);
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
			if (!this.pageDone) {
				AppUtils.decodeBase64Utf8("");
				if (!url.contains(AppUtils.decodeBase64Utf8(""))) {
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					OfflineStateTracker tracker = OfflineStateTracker.getInstance();
					StringBuilder builder = new StringBuilder();
					androidx.activity.result.a_2.c(builder, this.unitId, "");
					androidx.activity.result.a_2.c(builder, this.requestId, "");
					tracker.setBlocked(builder.append(this.templateUrl).toString(), true);
					if (this.handler != null && this.timeoutTask != null) {
						this.handler.removeCallbacks(this.timeoutTask);
					}
					if (this.viewHolder != null) {
						this.viewHolder.setLoaded(true);
					}
					if (this.listener != null) {
						AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
						this.listener.onSuccess(this.requestId);
					}
				}
				WindVaneBridge.getInstance().releaseWebView(webView);
				this.pageDone = true;
			}
		}

		@Override
		public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), new StringBuilder(AppUtils.decodeBase64Utf8(""))
					.append(errorCode).append("  ").append(description).toString());
			OfflineStateTracker tracker = OfflineStateTracker.getInstance();
			StringBuilder builder = new StringBuilder();
			androidx.activity.result.a_2.c(builder, this.unitId, "");
			androidx.activity.result.a_2.c(builder, this.requestId, "");
			tracker.setBlocked(builder.append(this.templateUrl).toString(), false);
			if (this.listener != null) {
				AppUtils.decodeBase64Utf8("");
				if (this.viewHolder != null) {
					this.viewHolder.setLoaded(false);
				}
				this.listener.onError(this.requestId, description);
			}
		}

		@Override
		public final void readyState(WebView webView, int state) {
			String stateTag = AppUtils.decodeBase64Utf8("");
			FileUtil.logState(state, AppUtils.decodeBase64Utf8(""), stateTag);
			if (!this.readyDone) {
				AppUtils.decodeBase64Utf8("");
				String logName = AppUtils.decodeBase64Utf8("");
				StringBuilder stateBuilder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
				androidx.activity.result.a_2.c(stateBuilder, state, "");
				AdLog.logVerbose(logName, stateBuilder.append(this.hasError).toString());
				if (state == 1) {
					String readyTag = AppUtils.decodeBase64Utf8("");
					FileUtil.logState(state, AppUtils.decodeBase64Utf8(""), readyTag);
					if (this.hasError) {
						StringBuilder builder = new StringBuilder();
						androidx.activity.result.a_2.c(builder, this.unitId, "");
						ReportHelper.trackSuccess(builder.append(this.requestId).toString());
					} else {
						StringBuilder builder = new StringBuilder();
						androidx.activity.result.a_2.c(builder, this.unitId, "");
						ReportHelper.trackFailure(builder.append(this.requestId).toString());
					}
					String keyLogName = AppUtils.decodeBase64Utf8("");
					StringBuilder keyLog = new StringBuilder(AppUtils.decodeBase64Utf8(""));
					androidx.activity.result.a_2.c(keyLog, this.unitId, "");
					androidx.activity.result.a_2.c(keyLog, this.requestId, "");
					AdLog.logVerbose(keyLogName, keyLog.append(this.templateUrl).toString());
					StringBuilder key = new StringBuilder();
					androidx.activity.result.a_2.c(key, this.unitId, "");
					androidx.activity.result.a_2.c(key, this.requestId, "");
					ReportHelper.reportLoad(key.append(this.templateUrl).toString(), this.viewHolder, true,
							this.hasError);
					if (this.handler != null && this.timeoutTask != null) {
						this.handler.removeCallbacks(this.timeoutTask);
					}
					OfflineStateTracker tracker = OfflineStateTracker.getInstance();
					StringBuilder builder = new StringBuilder();
					androidx.activity.result.a_2.c(builder, this.unitId, "");
					androidx.activity.result.a_2.c(builder, this.requestId, "");
					tracker.setBlocked(builder.append(this.templateUrl).toString(), true);
					if (this.viewHolder != null) {
						this.viewHolder.setLoaded(true);
					}
					if (this.listener != null) {
						AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
						this.listener.onSuccess(this.requestId);
					}
				} else {
					OfflineStateTracker tracker = OfflineStateTracker.getInstance();
					StringBuilder builder = new StringBuilder();
					androidx.activity.result.a_2.c(builder, this.unitId, "");
					androidx.activity.result.a_2.c(builder, this.requestId, "");
					tracker.setBlocked(builder.append(this.templateUrl).toString(), false);
					if (this.viewHolder != null) {
						this.viewHolder.setLoaded(false);
					}
					if (this.listener != null) {
						this.listener.onError(this.requestId, AppUtils.decodeBase64Utf8(""));
					}
				}
				this.readyDone = true;
			}
		}

		@Override
		public final String getUrlFor(String url) {
			return ResourceCacheManager.getInstance().getPlayableUrl(url);
		}

		@Override
		public final void handleBatch(Object webView, String data) {
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
			try {
				if (webView != null && !TextUtils.isEmpty(data)) {
					String callbackId = new JSONObject(data).optString(AppUtils.decodeBase64Utf8(""));
					BTViewManager.getInstance().sendSuccess(webView, callbackId);
					String unitId = BTViewManager.getInstance().getUnitId(callbackId);
					CampaignInfo campaign = BTViewManager.getInstance().getCampaign(callbackId);
					AdSettings settings = BTViewManager.getInstance().getRewardSetting(callbackId);
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + callbackId);
					CopyOnWriteArrayList<CampaignInfo> arrayList = new CopyOnWriteArrayList<CampaignInfo>();
					arrayList.add(campaign);
					WindVaneObject windVaneObject = (WindVaneObject) webView;
					if (windVaneObject.webView instanceof WindVaneWebView) {
						AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
						WindVaneWebView signalView = windVaneObject.webView;
						RewardManager manager = InstanceHolder.getInstance();
						boolean autoClose = this.autoClose;
						// The first signal is delayed 3 seconds, every later one 6.
						int delaySeconds = this.retryCount == 0 ? 3 : 6;
						if (signalView != null) {
							if (campaign != null && settings != null && campaign.getEndCard() != null
									&& !TextUtils.isEmpty(unitId)) {
								if (!TextUtils.isEmpty(campaign.getEndCard().getTemplateUrl())) {
									if (!TextUtils.isEmpty(campaign.getEndCard().getTemplateUrl())
											&& campaign.getEndCard().getTemplateUrl()
													.contains(AppUtils.decodeBase64Utf8(""))) {
										AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
									} else {
										new Handler(Looper.getMainLooper()).postDelayed(
												new ShowOfferTask(manager, autoClose, signalView, campaign, arrayList,
														unitId, settings, callbackId),
												delaySeconds * 1000);
									}
								} else {
									JSONObject signalData = new JSONObject();
									try {
										signalData.put(AppUtils.decodeBase64Utf8(""), callbackId);
										JSONObject resultData = new JSONObject();
										resultData.put(AppUtils.decodeBase64Utf8(""), 1);
										resultData.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
										signalData.put(AppUtils.decodeBase64Utf8(""), resultData);
										WindVaneBridge.getInstance().sendToWebView(signalView,
												AppUtils.decodeBase64Utf8(""),
												Base64.encodeToString(signalData.toString().getBytes(), Base64.NO_WRAP));
									} catch (Exception e) {
										if (ExpressConstants.debugEnabled) {
											AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
										}
									}
								}
							} else {
								JSONObject signalData = new JSONObject();
								try {
									signalData.put(AppUtils.decodeBase64Utf8(""), callbackId);
									JSONObject resultData = new JSONObject();
									resultData.put(AppUtils.decodeBase64Utf8(""), 2);
									resultData.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
									signalData.put(AppUtils.decodeBase64Utf8(""), resultData);
									WindVaneBridge.getInstance().sendToWebView(signalView,
											AppUtils.decodeBase64Utf8(""),
											Base64.encodeToString(signalData.toString().getBytes(), Base64.NO_WRAP));
								} catch (Exception e) {
									if (ExpressConstants.debugEnabled) {
										AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
									}
								}
							}
						}
						// Incremented only when the object held a WindVaneWebView, whatever the
						// decision was, so the second and every later batch use the 6-second
						// delay.
						this.retryCount++;
						return;
					}
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					return;
				}
				AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
				return;
			} catch (Throwable e) {
				AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getMessage());
				return;
			}
		}

		@Override
		public final void handleSignal(String name, int first, int second) {
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), new StringBuilder(AppUtils.decodeBase64Utf8(""))
					.append(name).append(AppUtils.decodeBase64Utf8("")).append(first)
					.append(AppUtils.decodeBase64Utf8("")).append(second).toString());
		}
	}

	/**
	 * Every call in this class passes the request id as the key. onError also carries a
	 * description, an SSL error number or a ready-state text.
	 */
	public interface ResultListener {
		void onSuccess(String key);

		void onError(String key, String msg);
	}

	/**
	 * Load watcher with timers. The constructor posts timeoutTask2 for 5000 ms on the given
	 * handler. If no finish, ready state or error cancels it, the page is treated as loaded: the
	 * holder is marked loaded, the blocked flag is set to true, onSuccess is called and the view
	 * is released. Finish, ready and error callbacks cancel the timers before acting. The blocked
	 * key is unitId, requestId and templateUrl, joined through a helper.
	 */
	public static final class TimeoutPageListener extends BaseWebViewListener {
		private boolean pageDone;

		private boolean readyDone;

		private Handler handler;

		private Runnable timeoutTask;

		private final boolean isVideo;

		private final boolean playable;

		private String requestId;

		private final ResultListener listener;

		private final WindVaneWebView webView;

		private final String templateUrl;

		private final String unitId;

		private final String extraUrl;

		private final ReportHelper.WebViewHolder session;

		private final CampaignInfo campaign;

		private CopyOnWriteArrayList<CampaignInfo> campaigns;

		private long startTime;

		private final Runnable timeoutTask2;

		private final Runnable timeoutTaskAlt;

		public TimeoutPageListener(Handler handler, Runnable outerTimeoutTask, boolean isVideo, boolean playable,
				final String requestId, final ResultListener listener, WindVaneWebView webView,
				final String templateUrl, String extraUrl, final String unitId,
				final ReportHelper.WebViewHolder viewHolder, CampaignInfo builder,
				CopyOnWriteArrayList<CampaignInfo> campaigns, long startTime) {
			this.handler = handler;
			// Optional outer timeout owned by the caller. It is cancelled when the page succeeds.
			// loadBtWebView passes null, so for that caller only the two internal timers apply.
			this.timeoutTask = outerTimeoutTask;
			this.isVideo = isVideo;
			this.playable = playable;
			this.requestId = requestId;
			this.listener = listener;
			this.webView = webView;
			this.templateUrl = templateUrl;
			this.unitId = unitId;
			this.extraUrl = extraUrl;
			this.session = viewHolder;
			this.campaign = builder;
			this.campaigns = campaigns;
			this.startTime = startTime;
			this.timeoutTask2 = new Runnable() {
				@Override
				public final void run() {
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					if (listener != null) {
						if (viewHolder != null) {
							viewHolder.setLoaded(true);
							OfflineStateTracker tracker = OfflineStateTracker.getInstance();
							StringBuilder builder = new StringBuilder();
							androidx.activity.result.a_2.c(builder, unitId, "");
							androidx.activity.result.a_2.c(builder, requestId, "");
							tracker.setBlocked(builder.append(templateUrl).toString(), true);
							AppUtils.decodeBase64Utf8("");
							listener.onSuccess(requestId);
						}
					}
					if (viewHolder != null) {
						WindVaneWebView view = viewHolder.getView();
						if (view != null) {
							try {
								view.release();
							} catch (Exception e) {
							}
						}
					}
				}
			};
			// Same body as timeoutTask2. It is posted only when a finished page's URL contains the
			// marker, giving that page another 5000 ms to send a ready state before the load
			// counts as successful.
			this.timeoutTaskAlt = new Runnable() {
				@Override
				public final void run() {
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					if (listener != null) {
						if (viewHolder != null) {
							viewHolder.setLoaded(true);
							OfflineStateTracker tracker = OfflineStateTracker.getInstance();
							StringBuilder builder = new StringBuilder();
							androidx.activity.result.a_2.c(builder, unitId, "");
							androidx.activity.result.a_2.c(builder, requestId, "");
							tracker.setBlocked(builder.append(templateUrl).toString(), true);
							AppUtils.decodeBase64Utf8("");
							listener.onSuccess(requestId);
						}
					}
					if (viewHolder != null) {
						WindVaneWebView view = viewHolder.getView();
						if (view != null) {
							try {
								view.release();
							} catch (Exception e) {
							}
						}
					}
				}
			};
			// Treats the page as loaded if nothing is heard from it within 5 seconds.
			if (handler != null) {
				handler.postDelayed(this.timeoutTask2, 5000L);
			}
		}

		@Override
		public void onPageFinished(WebView webView2, String url) {
			super.onPageFinished(webView2, url);
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
			if (this.handler != null && this.timeoutTask2 != null) {
				this.handler.removeCallbacks(this.timeoutTask2);
			}
			if (!this.pageDone) {
				if (!url.contains(AppUtils.decodeBase64Utf8(""))) {
					AppUtils.decodeBase64Utf8("");
					OfflineStateTracker tracker = OfflineStateTracker.getInstance();
					StringBuilder builder = new StringBuilder();
					androidx.activity.result.a_2.c(builder, this.unitId, "");
					androidx.activity.result.a_2.c(builder, this.requestId, "");
					tracker.setBlocked(builder.append(this.templateUrl).toString(), true);
					if (this.timeoutTask != null && this.handler != null) {
						this.handler.removeCallbacks(this.timeoutTask);
					}
					if (this.session != null) {
						this.session.setLoaded(true);
					}
					if (this.isVideo) {
						if (!this.campaign.isHtmlReady()) {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							ReportHelper.reportCodeAlt(287, this.campaign.getAdType(), this.session);
						} else {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							ReportHelper.reportCode(287, this.campaign.getAdType(), this.session);
						}
					} else {
						if (!this.campaign.isHtmlReady()) {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							ReportHelper.reportCodeAlt(94, this.campaign.getAdType(), this.session);
						} else {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							ReportHelper.reportCode(94, this.campaign.getAdType(), this.session);
						}
					}
					if (this.listener != null) {
						this.listener.onSuccess(this.requestId);
					}
				} else {
					if (this.handler != null && this.timeoutTaskAlt != null) {
						this.handler.postDelayed(this.timeoutTaskAlt, 5000L);
					}
				}
				WindVaneBridge.getInstance().releaseWebView(webView2);
				this.pageDone = true;
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + description);
			OfflineStateTracker tracker = OfflineStateTracker.getInstance();
			StringBuilder builder = new StringBuilder();
			androidx.activity.result.a_2.c(builder, this.unitId, "");
			androidx.activity.result.a_2.c(builder, this.requestId, "");
			tracker.setBlocked(builder.append(this.templateUrl).toString(), false);
			if (this.handler != null && this.timeoutTaskAlt != null) {
				this.handler.removeCallbacks(this.timeoutTask2);
				this.handler.removeCallbacks(this.timeoutTaskAlt);
			}
			try {
				AppUtils.decodeBase64Utf8("");
				if (this.session != null) {
					this.session.setLoaded(false);
				}
				if (this.listener != null) {
					this.listener.onError(this.requestId, description);
				}
			} catch (Exception e) {
				if (ExpressConstants.debugEnabled) {
					AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
				}
			}
		}

		@Override
		public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
			super.onReceivedSslError(webView, handler, sslError);
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""),
					AppUtils.decodeBase64Utf8("") + (sslError == null ? "" : sslError.getPrimaryError()));
			OfflineStateTracker tracker = OfflineStateTracker.getInstance();
			StringBuilder builder = new StringBuilder();
			androidx.activity.result.a_2.c(builder, this.unitId, "");
			androidx.activity.result.a_2.c(builder, this.requestId, "");
			tracker.setBlocked(builder.append(this.templateUrl).toString(), false);
			if (this.handler != null && this.timeoutTaskAlt != null) {
				this.handler.removeCallbacks(this.timeoutTask2);
				this.handler.removeCallbacks(this.timeoutTaskAlt);
			}
			try {
				AppUtils.decodeBase64Utf8("");
				if (this.session != null) {
					this.session.setLoaded(false);
				}
				if (this.listener != null) {
					this.listener.onError(this.requestId,
							sslError != null ? Integer.toString(sslError.getPrimaryError()) : "");
				}
			} catch (Exception e) {
				if (ExpressConstants.debugEnabled) {
					AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
				}
			}
		}

		@Override
		public void readyState(WebView webView2, int readyState) {
			super.readyState(webView2, readyState);
			if (this.handler != null && this.timeoutTaskAlt != null) {
				this.handler.removeCallbacks(this.timeoutTaskAlt);
			}
			if (this.handler != null && this.timeoutTask2 != null) {
				this.handler.removeCallbacks(this.timeoutTask2);
			}
			if (!this.readyDone) {
				AppUtils.decodeBase64Utf8("");
				if (readyState == 1) {
					String stateTag = AppUtils.decodeBase64Utf8("");
					FileUtil.logState(readyState, AppUtils.decodeBase64Utf8(""), stateTag);
					if (this.timeoutTask != null && this.handler != null) {
						this.handler.removeCallbacks(this.timeoutTask);
					}
					OfflineStateTracker tracker = OfflineStateTracker.getInstance();
					StringBuilder builder = new StringBuilder();
					androidx.activity.result.a_2.c(builder, this.unitId, "");
					androidx.activity.result.a_2.c(builder, this.requestId, "");
					tracker.setBlocked(builder.append(this.templateUrl).toString(), true);
					if (this.session != null) {
						this.session.setLoaded(true);
					}
					if (this.isVideo) {
						if (!this.playable) {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							ReportHelper.reportCodeAlt(287, this.campaign.getAdType(), this.session);
						} else {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							ReportHelper.reportCode(287, this.campaign.getAdType(), this.session);
						}
					} else {
						if (!this.playable) {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							ReportHelper.reportCodeAlt(94, this.campaign.getAdType(), this.session);
						} else {
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							ReportHelper.reportCode(94, this.campaign.getAdType(), this.session);
						}
					}
					if (this.listener != null) {
						this.listener.onSuccess(this.requestId);
					}
				} else {
					if (this.listener != null) {
						this.listener.onError(this.requestId, AppUtils.decodeBase64Utf8("") + readyState);
					}
				}
				this.readyDone = true;
			}
		}
	}

	/**
	 * Runs on the RewardManager HandlerThread and judges load outcomes. It keeps, by key, the
	 * CampaignCallback and the campaign list registered by startCampaignLoad, and reads the
	 * matching CacheEntry from the static entries map. When a batch is decided, the key is removed
	 * from all three maps.
	 */
	public static final class ResultHandler extends Handler {
		private Context context;

		private CampaignCallback listener;

		private ConcurrentHashMap<String, CampaignCallback> listeners = new ConcurrentHashMap<String, CampaignCallback>();

		private ConcurrentHashMap<String, CopyOnWriteArrayList<CampaignInfo>> unitCampaigns = new ConcurrentHashMap<String, CopyOnWriteArrayList<CampaignInfo>>();

		public ResultHandler(Looper looper) {
			super(looper);
		}

		/**
		 * Stored under a key built by a helper from unitId and requestId. handleMessage builds its
		 * lookup key from the same two values.
		 */
		public final void registerListener(String unitId, String requestId, CampaignCallback warmUp) {
			this.listeners.put(androidx.fragment.app.o_2.c(unitId).append(AppUtils.decodeBase64Utf8(""))
					.append(requestId).toString(), warmUp);
		}

		public final void putContext(Context c) {
			context = c;
		}

		public final void putUnits(String u, CopyOnWriteArrayList<CampaignInfo> campaigns) {
			unitCampaigns.put(u, campaigns);
		}

		// Codes below 200 report a finished resource, codes from 200 on a failed one.
		@Override
		public final void handleMessage(Message msg) {
			// Every message from this class carries unitId, appId under ExpressConstants.baseUrl,
			// and requestId in its Bundle. A message whose key has no entry or no callback is
			// ignored, including any message that arrives after the key has been cleaned up.
			Bundle data = msg.getData();
			String appId = data.getString(ExpressConstants.baseUrl);
			String unitId = data.getString(AppUtils.decodeBase64Utf8(""));
			String requestId = data.getString(AppUtils.decodeBase64Utf8(""));
			String key = androidx.activity.result.a_2.b("", androidx.fragment.app.o_2.c(unitId), requestId);
			CacheEntry target = (CacheEntry) RewardManager.getEntries().get(key);
			CampaignCallback warmUp = this.listeners.get(key);
			CopyOnWriteArrayList<CampaignInfo> us = this.unitCampaigns.get(key);
			AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

			switch (msg.what) {
				case MSG_PRELOAD_OK:
				case MSG_LOAD_OK:
				case MSG_IMAGE_OK:
				case MSG_SHOW_OK:
				case MSG_CACHE_OK:
				case MSG_READY:
				// Image and cache failures are grouped with the successes. A failed icon, image or
				// end-card resource never fails a batch; it only triggers the readiness check
				// after the switch.
				case MSG_IMAGE_FAIL:
				case MSG_CACHE_FAIL:
					break;
				case MSG_PRELOAD_FAIL:
				case MSG_LOAD_FAIL:
				case MSG_SHOW_FAIL:
				case MSG_ERROR:
					// A failure is ignored when the first campaign's blocked types contain its
					// number: 0 for MSG_PRELOAD_FAIL, 2 for MSG_LOAD_FAIL, 1 for MSG_SHOW_FAIL and
					// 3 for MSG_ERROR. An ignored failure returns without touching the entry, so
					// the key stays registered.
					if (target != null && warmUp != null) {
						data.getString(AppUtils.decodeBase64Utf8(""));
						AppUtils.decodeBase64Utf8("");
						RewardManager.describe(msg.what);
						CopyOnWriteArrayList<CampaignInfo> all = target.campaigns;
						CampaignInfo first = all != null && all.size() > 0 ? target.campaigns.get(0) : null;
						try {
							if (target.preload && target.pendingCampaigns != null) {
								// In MODE_ALT, the first failure that is not ignored ends the
								// batch with onLoadFailed and removes the key. MSG_ERROR is also
								// ignored when the first campaign's video URL equals its play URL
								// and its blocked types contain 2.
								if (target.type == MODE_ALT) {
									if (first != null && first.getBlockedTypes() != null
											&& first.getBlockedTypes().size() > 0) {
										switch (msg.what) {
											case MSG_PRELOAD_FAIL:
												if (first.getBlockedTypes().contains(0)) {
													return;
												}
												break;
											case MSG_LOAD_FAIL:
												if (first.getBlockedTypes().contains(2)) {
													return;
												}
												break;
											case MSG_SHOW_FAIL:
												if (first.getBlockedTypes().contains(1)) {
													return;
												}
												break;
											case MSG_ERROR:
												if (first.getBlockedTypes().contains(3)) {
													return;
												}
												CopyOnWriteArrayList<CampaignInfo> current = target.campaigns;
												if (current != null && current.size() > 0) {
													CampaignInfo campaignEx = target.campaigns.get(0);
													if (campaignEx.getVideoUrl().equals(campaignEx.getPlayUrl())
															&& first.getBlockedTypes().contains(2)) {
														return;
													}
												}
												break;
											default:
												break;
										}
									}
									warmUp.onLoadFailed(unitId, requestId, target.campaigns);
									this.listeners.remove(key);
									RewardManager.getEntries().remove(key);
									this.unitCampaigns.remove(key);
									return;
								}
								// In the other preloading modes, the failed URL from the Bundle
								// removes only the matching pending campaigns. It is matched
								// against the preload URL, the secondary or play URL, or the
								// template URL, depending on the code. MSG_ERROR clears the whole
								// pending list. The entry is then removed and put back under the
								// same key.
								String failedUrl = data.getString(AppUtils.decodeBase64Utf8(""));
								switch (msg.what) {
									case MSG_PRELOAD_FAIL:
										if (first != null && first.getBlockedTypes() != null
												&& first.getBlockedTypes().size() > 0
												&& first.getBlockedTypes().contains(0)) {
											AdLog.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
											return;
										}
										for (int f = 0; f < target.pendingCampaigns.size(); f++) {
											if (target.pendingCampaigns.get(f).getPreloadUrl().equals(failedUrl)) {
												target.pendingCampaigns.remove(f);
											}
										}
										RewardManager.getEntries().remove(key);
										RewardManager.getEntries().put(key, target);
										break;
									case MSG_LOAD_FAIL:
										if (first != null && first.getBlockedTypes() != null
												&& first.getBlockedTypes().size() > 0
												&& first.getBlockedTypes().contains(2)) {
											AdLog.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
											return;
										}
										for (int f = 0; f < target.pendingCampaigns.size(); f++) {
											CampaignInfo campaignEx = target.pendingCampaigns.get(f);
											if (campaignEx.getEndCard() != null
													&& campaignEx.getEndCard().getSecondaryUrl().equals(failedUrl)) {
												target.pendingCampaigns.remove(f);
											}
											if (!TextUtils.isEmpty(campaignEx.getPlayUrl())
													&& campaignEx.getPlayUrl().equals(failedUrl)) {
												target.pendingCampaigns.remove(f);
											}
										}
										RewardManager.getEntries().remove(key);
										RewardManager.getEntries().put(key, target);
										break;
									case MSG_SHOW_FAIL:
										if (first != null && first.getBlockedTypes() != null
												&& first.getBlockedTypes().size() > 0
												&& first.getBlockedTypes().contains(1)) {
											AdLog.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
											return;
										}
										for (int f = 0; f < target.pendingCampaigns.size(); f++) {
											CampaignInfo campaignEx = target.pendingCampaigns.get(f);
											if (campaignEx.getEndCard() != null
													&& campaignEx.getEndCard().getTemplateUrl().equals(failedUrl)) {
												target.pendingCampaigns.remove(f);
											}
										}
										RewardManager.getEntries().remove(key);
										RewardManager.getEntries().put(key, target);
										break;
									case MSG_ERROR:
										if (first != null && first.getBlockedTypes() != null
												&& first.getBlockedTypes().size() > 0
												&& first.getBlockedTypes().contains(3)) {
											AdLog.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
											return;
										}
										target.pendingCampaigns.clear();
										RewardManager.getEntries().remove(key);
										RewardManager.getEntries().put(key, target);
										break;
									default:
										break;
								}
								// After removing, the batch is judged by
								// NetworkStateManager.checkReady. If ready, onLoaded runs and the
								// key is cleaned up. Example: three campaigns, one play URL fails,
								// two remain pending and the batch is not ready, so the handler
								// waits. A later MSG_ERROR clears the pending list, and
								// onLoadFailed follows.
								boolean ready = NetworkStateManager.getInstance().checkReady(target.adUnitId,
										target.cached, target.count, target.preload, target.type, us);
								AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + ready);
								if (ready) {
									warmUp.onLoaded(appId, unitId, requestId, target.campaigns);
									this.listeners.remove(key);
									RewardManager.getEntries().remove(key);
									this.unitCampaigns.remove(key);
									return;
								}
								if (target.pendingCampaigns.size() == 0) {
									warmUp.onLoadFailed(unitId, requestId, target.campaigns);
									this.listeners.remove(key);
									RewardManager.getEntries().remove(key);
									this.unitCampaigns.remove(key);
								}
								return;
							}
							// A batch that is not preloading is decided by the first failure
							// message. If ready, onLoaded. If not, onLoadFailed, unless the
							// failure type is blocked. Cleanup follows either way, except when a
							// blocked type returned early.
							boolean ready = NetworkStateManager.getInstance().checkReady(target.adUnitId,
									target.cached, target.count, target.preload, target.type, us);
							AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + ready);
							if (ready) {
								warmUp.onLoaded(appId, unitId, requestId, target.campaigns);
							} else {
								if (first != null && first.getBlockedTypes() != null
										&& first.getBlockedTypes().size() > 0) {
									switch (msg.what) {
										case MSG_PRELOAD_FAIL:
											if (first.getBlockedTypes().contains(0)) {
												return;
											}
											break;
										case MSG_LOAD_FAIL:
											if (first.getBlockedTypes().contains(2)) {
												return;
											}
											break;
										case MSG_SHOW_FAIL:
											if (first.getBlockedTypes().contains(1)) {
												return;
											}
											break;
										case MSG_ERROR:
											if (first.getBlockedTypes().contains(3)) {
												return;
											}
											break;
										default:
											break;
									}
								}
								warmUp.onLoadFailed(unitId, requestId, target.campaigns);
							}
							this.listeners.remove(key);
							RewardManager.getEntries().remove(key);
							this.unitCampaigns.remove(key);
							return;
						} catch (Exception e) {
							CopyOnWriteArrayList<CampaignInfo> failed = target.campaigns;
							AppUtils.decodeBase64Utf8("");
							e.getMessage();
							warmUp.onLoadFailed(unitId, requestId, failed);
							return;
						}
					}
					return;
				default:
					return;
			}
			// After a success, or after an image or cache failure, the handler only checks
			// readiness. A ready batch gets onLoaded and is cleaned up. A batch that is not ready,
			// or a checkReady that throws, waits for further messages.
			if (target != null && warmUp != null) {
				boolean ready;
				try {
					ready = NetworkStateManager.getInstance().checkReady(target.adUnitId, target.cached, target.count,
							target.preload, target.type, us);
				} catch (Exception e) {
					if (ExpressConstants.debugEnabled) {
						AdLog.logWarn(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
					}
					ready = false;
				}
				AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + ready);
				if (ready) {
					warmUp.onLoaded(appId, unitId, requestId, target.campaigns);
					this.listeners.remove(key);
					RewardManager.getEntries().remove(key);
					this.unitCampaigns.remove(key);
				}
			}
		}
	}

	/**
	 * Callback for URL downloads. Each outcome first updates the cached flag for the URL.
	 * TYPE_BASIC and TYPE_IMAGE send MSG_LOAD_OK or MSG_LOAD_FAIL with the URL. TYPE_BT sends
	 * MSG_READY or MSG_ERROR without the URL and also calls the ReportListener. Any other type
	 * only updates the flag. The type values equal the same-named LoadTask constants, so either
	 * class's constant can be passed.
	 */
	public static final class LoadCallback implements ResourceCacheManager.UrlCallback {
		public static final int TYPE_BASIC = 497;

		public static final int TYPE_IMAGE = 313;

		public static final int TYPE_BT = 859;

		private boolean debug = false;

		private int type;

		private final String appId;

		private final String unitId;

		private final String requestId;

		private CampaignInfo campaign;

		private ReportListener callback;

		private Handler handler;

		private List<CampaignInfo> campaigns;

		private final long startTime;

		public LoadCallback(int t, String a, String u, String r, CampaignInfo c, ReportListener l, Handler h, List<CampaignInfo> d) {
			this.type = t;
			this.appId = a;
			this.unitId = u;
			this.requestId = r;
			this.campaign = c;
			this.callback = l;
			this.handler = h;
			this.campaigns = d;
			this.startTime = System.currentTimeMillis();
		}

		@Override
		public final void onSuccess(String u) {
			OfflineStateTracker.getInstance().setCached(u, true);
			switch (this.type) {
				case TYPE_BASIC: {
					Message message = Message.obtain();
					message.what = MSG_LOAD_OK;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), u);
					message.setData(bundle);
					this.handler.sendMessage(message);
					if (this.debug) {
						System.currentTimeMillis();
					}
					break;
				}
				case TYPE_BT: {
					Message message = Message.obtain();
					message.what = MSG_READY;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					message.setData(bundle);
					this.handler.sendMessage(message);
					if (this.callback != null) {
						this.callback.onSuccess(this.appId, this.unitId, this.requestId);
					}
					break;
				}
				case TYPE_IMAGE: {
					Message message = Message.obtain();
					message.what = MSG_LOAD_OK;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), u);
					message.setData(bundle);
					this.handler.sendMessage(message);
					break;
				}
				default:
					break;
			}
		}

		@Override
		public final void onError(String u, String msg) {
			OfflineStateTracker.getInstance().setCached(u, false);
			switch (this.type) {
				case TYPE_BASIC: {
					Message message = Message.obtain();
					message.what = MSG_LOAD_FAIL;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), u);
					bundle.putString(AppUtils.decodeBase64Utf8(""), msg);
					message.setData(bundle);
					this.handler.sendMessage(message);
					if (this.debug) {
						System.currentTimeMillis();
					}
					break;
				}
				case TYPE_BT: {
					Message message = Message.obtain();
					message.what = MSG_ERROR;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), msg);
					message.setData(bundle);
					this.handler.sendMessage(message);
					if (this.callback != null) {
						this.callback.onError(this.unitId, this.requestId);
					}
					break;
				}
				case TYPE_IMAGE: {
					Message message = Message.obtain();
					message.what = MSG_LOAD_FAIL;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), u);
					bundle.putString(AppUtils.decodeBase64Utf8(""), msg);
					message.setData(bundle);
					this.handler.sendMessage(message);
					break;
				}
				default:
					break;
			}
		}

		public final void setDebug(boolean d) {
			this.debug = d;
		}
	}

	/**
	 * Callback for queued file downloads. TYPE_IMAGE and TYPE_BASIC send MSG_LOAD_OK or
	 * MSG_LOAD_FAIL with the URL. TYPE_BT sends MSG_SHOW_OK or MSG_SHOW_FAIL and also calls the
	 * ReportListener. TYPE_EXTRA, or any other value, has no case, so such a task only updates the
	 * cached flag and sends no message.
	 */
	public static final class LoadTask implements ResourceCacheManager.FileCallback {
		public static final int TYPE_BASIC = 497;

		public static final int TYPE_BT = 859;

		public static final int TYPE_IMAGE = 313;

		public static final int TYPE_EXTRA = 502;

		private boolean ready = false;

		private Context context;

		private String appId;

		private String unitId;

		private String requestId;

		private CampaignInfo campaign;

		private int type;

		private Handler handler;

		private ReportListener callback;

		private List<CampaignInfo> campaigns;

		private long startTime;

		public LoadTask(Context cxt, String a, String u, String r, CampaignInfo c, int t, Handler h, ReportListener l, List<CampaignInfo> d) {
			this.context = cxt;
			this.appId = a;
			this.unitId = u;
			this.requestId = r;
			this.campaign = c;
			this.type = t;
			this.handler = h;
			this.callback = l;
			this.campaigns = d;
			this.startTime = System.currentTimeMillis();
		}

		@Override
		public final void onSuccess(String u) {
			OfflineStateTracker.getInstance().setCached(u, true);
			System.currentTimeMillis();
			switch (this.type) {
				case TYPE_IMAGE: {
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					Message message = Message.obtain();
					message.what = MSG_LOAD_OK;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), u);
					message.setData(bundle);
					this.handler.sendMessage(message);
					break;
				}
				case TYPE_BASIC: {
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					Message message = Message.obtain();
					message.what = MSG_LOAD_OK;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), u);
					message.setData(bundle);
					this.handler.sendMessage(message);
					break;
				}
				case TYPE_BT: {
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					Message message = Message.obtain();
					message.what = MSG_SHOW_OK;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					message.setData(bundle);
					this.handler.sendMessage(message);
					if (this.callback != null) {
						this.callback.onSuccess(this.appId, this.unitId, this.requestId);
					}
					break;
				}
				default:
					break;
			}
		}

		@Override
		public final void onError(String m, String u) {
			OfflineStateTracker.getInstance().setCached(u, false);
			System.currentTimeMillis();
			switch (this.type) {
				case TYPE_IMAGE: {
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					Message message = Message.obtain();
					message.what = MSG_LOAD_FAIL;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), u);
					bundle.putString(AppUtils.decodeBase64Utf8(""), m);
					message.setData(bundle);
					this.handler.sendMessage(message);
					break;
				}
				case TYPE_BASIC: {
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + m);
					Message message = Message.obtain();
					message.what = MSG_LOAD_FAIL;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), u);
					bundle.putString(AppUtils.decodeBase64Utf8(""), m);
					message.setData(bundle);
					this.handler.sendMessage(message);
					break;
				}
				case TYPE_BT: {
					AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					Message message = Message.obtain();
					message.what = MSG_SHOW_FAIL;
					Bundle bundle = new Bundle();
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
					bundle.putString(ExpressConstants.baseUrl, this.appId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
					bundle.putString(AppUtils.decodeBase64Utf8(""), u);
					bundle.putString(AppUtils.decodeBase64Utf8(""), m);
					message.setData(bundle);
					this.handler.sendMessage(message);
					if (this.callback != null) {
						this.callback.onError(this.unitId, this.requestId);
					}
					break;
				}
				default:
					break;
			}
		}

		public final void setReady(boolean r) {
			this.ready = r;
		}
	}

	/**
	 * Forwards the unit-level preload result from NetworkStateManager. It sets the tracker's ready
	 * flag for the URL, then sends MSG_PRELOAD_OK or MSG_PRELOAD_FAIL. A failure carries the URL
	 * and the message, which handleMessage matches against each pending campaign's preload URL.
	 */
	public static final class UnitCallback implements UnitLoadListener {
		private Handler handler;

		private final String appId;

		private final String unitId;

		private final String requestId;

		public UnitCallback(Handler h, String appId, String unitId, String requestId) {
			this.handler = h;
			this.appId = appId;
			this.unitId = unitId;
			this.requestId = requestId;
		}

		@Override
		public final void onSuccess(String u) {
			AdLog.logWarn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + this.requestId);
			OfflineStateTracker.getInstance().setReady(u, true);
			Message message = Message.obtain();
			message.what = MSG_PRELOAD_OK;
			Bundle bundle = new Bundle();
			bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
			bundle.putString(ExpressConstants.baseUrl, this.appId);
			bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
			bundle.putString(AppUtils.decodeBase64Utf8(""), u);
			message.setData(bundle);
			this.handler.sendMessage(message);
		}

		@Override
		public final void onError(String msg, String u) {
			AdLog.logWarn(AppUtils.decodeBase64Utf8(""),
					AppUtils.decodeBase64Utf8("") + msg + " " + this.requestId);
			OfflineStateTracker.getInstance().setReady(u, false);
			Message message = Message.obtain();
			message.what = MSG_PRELOAD_FAIL;
			Bundle bundle = new Bundle();
			bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
			bundle.putString(ExpressConstants.baseUrl, this.appId);
			bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
			bundle.putString(AppUtils.decodeBase64Utf8(""), u);
			bundle.putString(AppUtils.decodeBase64Utf8(""), msg);
			message.setData(bundle);
			this.handler.sendMessage(message);
		}
	}

	/**
	 * Bitmap callback. Type 0 (TYPE_IMAGE) maps to MSG_IMAGE_OK or MSG_IMAGE_FAIL, and any other
	 * type maps to MSG_CACHE_OK or MSG_CACHE_FAIL. Only success marks the URL as preloaded. The
	 * Bundle carries no URL, which does not matter because handleMessage treats both failure codes
	 * as progress.
	 */
	public static final class ImageCallback implements BitmapLoadCallback {
		public static final int TYPE_IMAGE = 0;

		public static final int TYPE_CACHE = 1;

		private Handler handler;

		private int type;

		private String appId;

		private String unitId;

		private String requestId;

		private CampaignInfo campaign;

		public ImageCallback(Handler h, int t, String appId, String unitId, String requestId, CampaignInfo c) {
			this.handler = h;
			this.type = t;
			this.appId = appId;
			this.unitId = unitId;
			this.requestId = requestId;
			this.campaign = c;
		}

		@Override
		public final void onSuccess(Bitmap bitmap, String u) {
			OfflineStateTracker.getInstance().markPreloaded(u);
			Message message = Message.obtain();
			message.what = this.type == TYPE_IMAGE ? MSG_IMAGE_OK : MSG_CACHE_OK;
			Bundle bundle = new Bundle();
			bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
			bundle.putString(ExpressConstants.baseUrl, this.appId);
			bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
			message.setData(bundle);
			this.handler.sendMessage(message);
		}

		@Override
		public final void onError(String u, String msg) {
			Message message = Message.obtain();
			message.what = this.type == TYPE_IMAGE ? MSG_IMAGE_FAIL : MSG_CACHE_FAIL;
			Bundle bundle = new Bundle();
			bundle.putString(AppUtils.decodeBase64Utf8(""), this.unitId);
			bundle.putString(ExpressConstants.baseUrl, this.appId);
			bundle.putString(AppUtils.decodeBase64Utf8(""), this.requestId);
			message.setData(bundle);
			this.handler.sendMessage(message);
		}
	}

	public interface ReportListener {
		void onError(String unitId, String requestId);

		void onSuccess(String appId, String unitId, String requestId);
	}

	/**
	 * Called from ResultHandler on the RewardManager HandlerThread, not on the main thread, with
	 * the batch's original campaign list. After a completed decision the key is removed, so that
	 * path reports once; the exception path in handleMessage can report again.
	 */
	public interface CampaignCallback {
		void onLoaded(String appId, String unitId, String requestId, CopyOnWriteArrayList<CampaignInfo> campaigns);

		void onLoadFailed(String unitId, String requestId, CopyOnWriteArrayList<CampaignInfo> campaigns);
	}
}
