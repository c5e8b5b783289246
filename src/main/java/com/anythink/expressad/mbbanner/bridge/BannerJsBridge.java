/*
 * Connects a banner's web content to native code. Each override receives a call from JS, such as
 * init, click, expand, open, close, a file lookup, a readiness report, close-button control or
 * impressions. Most of them turn their JSON argument into an event on a BannerCallback. Calls that
 * carry a JS object are answered through WindVaneBridge.dispatch with JSON encoded as Base64
 * without line wraps. The owner builds the bridge with a context, user id and unit id, then
 * supplies the mode, callback and campaign list through setters. The first campaign in that list
 * is the MRAID campaign and the base for click data.
 */
package com.anythink.expressad.mbbanner.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.activity.e_2;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.manager.CacheEntry;
import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.atsignalcommon.bridge.CommonBannerJSBridgeImp;
import com.anythink.expressad.atsignalcommon.bridge.CommonJSBridgeImpUtils;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge;
import com.anythink.expressad.config.ConfigEntry;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.foundation.cache.RecordCache;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DeepLinkLauncher;
import com.anythink.expressad.foundation.util2.RequestInfo;
import com.anythink.expressad.mbbanner.listener.BannerCallback;
import com.anythink.expressad.videocommon.cache.CacheEntryLookup;
import com.anythink.expressad.videocommon.cache.ResourceCacheManager;

import app.util.AppUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Banner广告JS Bridge实现类
 * 处理WebView与Native层的JavaScript通信
 */
public final class BannerJsBridge extends CommonBannerJSBridgeImp{
	private static final String TAG = AppUtils.decodeBase64Utf8("");
	/**
	 * Receives the ad events; every handler that calls it checks it for null first, so after
	 * release those events are dropped.
	 */
	private BannerCallback callback; // 广告事件回调
	/**
	 * Held weakly so the bridge does not keep the context alive; expand shows its dialog only
	 * while the context still exists.
	 */
	private WeakReference<Context> contextRef; // 上下文弱引用
	private String userId; // 用户标识ID
	/**
	 * Set by setCampaigns; element 0 is the MRAID and click campaign, and the whole list goes into
	 * init's payload and the expand dialog.
	 */
	private List<CampaignInfo> campaigns; // 广告活动数据
    /**
     * Last dialog created by expand, kept so a second one is not opened while it is still showing.
     */
    private ExpandDialog expandDialog; // 扩展弹窗实例
	/**
	 * Sent to JS inside the info object of init's payload.
	 */
	private int mode; // 广告模式
	private boolean initialized = false; // 初始化状态标志
	/**
	 * Used for the config lookup in init, the expand dialog and the capping records in
	 * sendImpressions.
	 */
	private String unitId;
	public BannerJsBridge(Context context, String userId, String unitId) {
		this.userId = userId;
		this.unitId = unitId;
		this.contextRef = new WeakReference<Context>(context);
	}

	/**
	 * 创建并分发文件信息给JavaScript调用者
	 * @param obj         JS调用对象
	 * @param jsonObject  包含请求参数的JSON对象
	 */
	private static void sendFileInfo(Object obj, JSONObject jsonObject) {
		// The reply starts with code 0 and empty text; each failure path puts code 1 and a message
		// instead.
		JSONObject targetJsonObject = new JSONObject();
		try {
			targetJsonObject.put(AppUtils.decodeBase64Utf8(""), 0);
			targetJsonObject.put(AppUtils.decodeBase64Utf8(""), "");
			// getJSONArray throws when the key is missing or holds no array, so that case ends in
			// the outer catch with the exception message as the reply.
			JSONArray listObj = jsonObject.getJSONArray(AppUtils.decodeBase64Utf8(""));  // 获取文件列表数组
			// 检查文件列表是否为空
			if (listObj == null || listObj.length() <= 0) {
				// 构造错误响应
				try {
					// An empty request list is answered as an error rather than with an empty file
					// array.
					targetJsonObject.put(AppUtils.decodeBase64Utf8(""), 1);
					targetJsonObject.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					WindVaneBridge.getInstance().dispatch(obj, Base64.encodeToString(targetJsonObject.toString().getBytes(), Base64.NO_WRAP));
				} catch (JSONException error) {
					AdLog.logVerbose(TAG, error.getMessage());
				}
				return;
			}
			JSONArray fileArray = new JSONArray();  // 返回的file数组
			int length = listObj.length();
			// 遍历请求的文件列表
			for (int i = 0; i < length; i++) {
				JSONObject file = listObj.getJSONObject(i);  // 当前文件
				String id = file.optString(AppUtils.decodeBase64Utf8(""), "");  // 文件标识
				// getInt throws when the type is missing, which aborts the whole reply into the
				// error path, not just this entry.
				int type = file.getInt(AppUtils.decodeBase64Utf8(""));  // 文件类型
				JSONObject subObj = new JSONObject();  // 子对象
				if (type == 1 && !TextUtils.isEmpty(id)) {
					// 类型1：带下载进度的缓存资源
					JSONObject jsonObject1 = new JSONObject();

					CacheEntry cacheEntry = CacheEntryLookup.getInstance().find(id);  // 查找缓存条目
					// An id with no cache entry is skipped silently; JS sees it only by its
					// absence.
					if (cacheEntry == null) {
						AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));  // 无缓存
						continue;
					} else {
						AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
					}

					jsonObject1.put(AppUtils.decodeBase64Utf8(""), 1);
					jsonObject1.put(AppUtils.decodeBase64Utf8(""), cacheEntry.getPath());  // 本地路径

					String playableUrl = cacheEntry.getUrl();  // 可播放URL
					// With no playable URL both URL fields are sent as empty strings instead of
					// being left out.
					if (TextUtils.isEmpty(playableUrl)) {
						AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
						jsonObject1.put(AppUtils.decodeBase64Utf8(""), "");
						jsonObject1.put(AppUtils.decodeBase64Utf8(""), "");
					} else {
						AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
						jsonObject1.put(AppUtils.decodeBase64Utf8(""), playableUrl);
						jsonObject1.put(AppUtils.decodeBase64Utf8(""), playableUrl);
					}
					// Only a progress of exactly 100 counts as ready; 99 still reports 0.
					if (cacheEntry.getProgress() == 100) {
						jsonObject1.put(AppUtils.decodeBase64Utf8(""), 1);  // 就绪
					} else {
						jsonObject1.put(AppUtils.decodeBase64Utf8(""), 0);  // 未就绪
					}
					subObj.put(id, jsonObject1);
				} else if (type == 2 && !TextUtils.isEmpty(id)) {
					JSONObject jsonObject1 = new JSONObject();
					jsonObject1.put(AppUtils.decodeBase64Utf8(""), 2);

					// 检查资源缓存
					String playgodUrl = ResourceCacheManager.getInstance().getCachedPath(id);
					// getCachedPath serves only as a presence test; the value sent is
					// getPlayableUrl, or "" when nothing is cached.
					jsonObject1.put(AppUtils.decodeBase64Utf8(""), playgodUrl == null ? "" :ResourceCacheManager.getInstance().getPlayableUrl(id));
					subObj.put(id, jsonObject1);
				} else if (type == 3 && !TextUtils.isEmpty(id)) {
					// 类型3：本地文件，可读时返回其地址
					String imgPath = "";
                    // Errors from the file check are caught here, so one unreadable path gives an
                    // empty address instead of failing the whole reply.
                    try {
						File iamgeFile = new File(id);
						// The address is filled only for an existing, readable, regular file;
						// directories and missing paths keep "".
						if (iamgeFile.exists() && iamgeFile.isFile() && iamgeFile.canRead()) {
							AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8("").concat(String.valueOf(id)));
							imgPath = AppUtils.decodeBase64Utf8("").concat(String.valueOf(id));
						}
					} catch (Throwable throwable) {
						if (ExpressConstants.debugEnabled) {
							throwable.printStackTrace();
						}
					}

					JSONObject jsonObject2 = new JSONObject();
					jsonObject2.put(AppUtils.decodeBase64Utf8(""), 3);
					jsonObject2.put(AppUtils.decodeBase64Utf8(""), imgPath);
					subObj.put(id, jsonObject2);
				}else if (type == 4 && !TextUtils.isEmpty(id)) {
					JSONObject jsonObject1 = new JSONObject();
					jsonObject1.put(AppUtils.decodeBase64Utf8(""), 4);

					// A null cache path is sent as "" so the key is always present for type 4.
					String deepUrl = DeepLinkLauncher.getCacheFilePath(id) == null ? "" : DeepLinkLauncher.getCacheFilePath(id);
					jsonObject1.put(AppUtils.decodeBase64Utf8(""), deepUrl);
					subObj.put(id, jsonObject1);
				} else {
					// 未知类型或空标识：不加入返回数组
					continue;
				}
				// Reached only for the four known types with a non-empty id; all other entries
				// leave the loop through continue.
				fileArray.put(subObj);
			}
			targetJsonObject.put(AppUtils.decodeBase64Utf8(""), fileArray);
			WindVaneBridge.getInstance().dispatch(obj, Base64.encodeToString(targetJsonObject.toString().getBytes(), Base64.NO_WRAP));
		} catch (Throwable e) {
			// Any parse or put failure above replies with code 1 and the exception text; if
			// building even that fails, it is only logged and JS gets no answer.
			try {
				targetJsonObject.put(AppUtils.decodeBase64Utf8(""), 1);
				targetJsonObject.put(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
				WindVaneBridge.getInstance().dispatch(obj, Base64.encodeToString(targetJsonObject.toString().getBytes(), Base64.NO_WRAP));
			} catch (JSONException error) {
				AdLog.logVerbose(TAG, error.getMessage());
			}
		}
	}

	/**
	 * Only drops the references, it does not dismiss a dialog that is showing; later JS calls then
	 * reach no callback.
	 */
	public final void release() {
		if (callback != null) {
			callback = null;
		}
		if (expandDialog != null) {
			expandDialog = null;
		}
	}


	/**
	 * 设置广告模式
	 * @param mode 广告模式
	 */
	public final void setMode(int mode) {
		this.mode = mode;
	}
	/**
	 * 设置事件回调
	 * @param callback 回调接口实例
	 */
	public final void setCallback(BannerCallback callback) {
		// A null argument is ignored, so release is the only way to clear the callback.
		if (callback != null) {
			this.callback = callback;
		}
	}

	/**
	 * 设置广告活动数据
	 * @param campaigns 广告活动列表
	 */
	public final void setCampaigns(List<CampaignInfo> campaigns) {
		this.campaigns = campaigns;
	}

	// ==================== MRAID协议实现 ====================

	/**
	 * 处理广告点击事件
	 * @param obj JS回调对象
	 * @param str 包含点击数据的JSON字符串
	 */
	@Override
	public final void click(Object obj, String str) {
		AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
		CampaignInfo campaignInfo = null;
		try {
			// With no campaign list the click is dropped without any callback.
			if (campaigns == null) {
				return;
			} else {
				// An empty list leaves the base campaign null.
				if (campaigns != null && campaigns.size() > 0) {
					campaignInfo = campaigns.get(0);
				}

				// 解析点击参数
				if (!TextUtils.isEmpty(str)) {
					try {
						JSONObject ctJsonObject = CampaignInfo.toJson(campaignInfo);
						JSONObject asJsonObject = new JSONObject(str);

						// Each field of the nested object is copied as a string over the
						// campaign's JSON, replacing fields with the same key.
						asJsonObject = asJsonObject.getJSONObject(AppUtils.decodeBase64Utf8(""));
						Iterator<String> iterator = asJsonObject.keys();
						while (iterator.hasNext()){
							String key = iterator.next();
							ctJsonObject.put(key, asJsonObject.getString(key));
						}
						// The campaign is rebuilt from the merged JSON, so JS-supplied fields
						// override the stored ones for this click only.
						campaignInfo = campaignInfo.fromJson(ctJsonObject);
						String requestId = ctJsonObject.optString(AppUtils.decodeBase64Utf8(""));
						// A non-empty value read from the merged JSON replaces the unit id on the
						// rebuilt campaign.
						if (!TextUtils.isEmpty(requestId)) {
							campaignInfo.setUnitId(requestId);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// 触发回调
					if (callback != null) {
						callback.onAdClick(campaignInfo);
					}
				}
			}
		} catch (Throwable th) {
			AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), th);
		}
	}

	/**
	 * 处理广告关闭事件
	 */
	@Override
	public final void close() {
		AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
		try {
			if (callback != null) {
				callback.onClose();
			}
		} catch (Throwable th) {
			AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), th);
		}
	}

	/**
	 * 处理广告展开事件
	 * @param url 展开URL
	 * @param useCustomClose 是否使用自定义关闭按钮
	 */
	@Override
	public final void expand(String url, boolean useCustomClose) {
		try {
			// 构建扩展参数
			Bundle data = new Bundle();
			String fallbackUrl = "";
			// URL choice: a non-empty url argument wins; otherwise the preferred URL with a prefix
			// is used, else the fallback URL. For example, with url "" and preferred "x" the
			// dialog gets the prefix plus "x".
			if (getMraidCampaign() != null) {
				if (TextUtils.isEmpty(getMraidCampaign().getPreferredUrl())) {
					fallbackUrl = getMraidCampaign().getFallbackUrl();
				} else {
					fallbackUrl = new StringBuilder(AppUtils.decodeBase64Utf8("")).append(getMraidCampaign().getPreferredUrl()).toString();
				}
			}
			data.putString(AppUtils.decodeBase64Utf8(""), TextUtils.isEmpty(url) ? fallbackUrl : url);
			data.putBoolean(AppUtils.decodeBase64Utf8(""), useCustomClose);

			// 创建并显示扩展对话框
			Context context = null;
			if (contextRef != null) {
				context = contextRef.get();
				if (context != null) {
					// This early return also skips onExpand, so JS expanding twice reports only
					// once.
					if (expandDialog != null && expandDialog.isShowing()) {
						return; // 避免重复显示
					}
					expandDialog = new ExpandDialog(context, data, callback);
					expandDialog.setup(unitId, campaigns);
					expandDialog.show();
				}
			}
			// 触发回调
			if (callback != null) {
				callback.onExpand(true);
			}
		} catch (Throwable th) {
			AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), th);
		}
	}

	/**
	 * 获取文件信息
	 * @param obj JS回调对象
	 * @param str 包含请求文件列表的JSON字符串
	 */
	@Override
	public final void getFileInfo(Object obj, String str) {
		// An empty argument gets an exception callback; invalid JSON below is only logged and gets
		// no reply.
		if (TextUtils.isEmpty(str) ) {
			CommonJSBridgeImpUtils.callbackExcep(obj, AppUtils.decodeBase64Utf8(""));
			return;
		}

		try {
			sendFileInfo(obj, new JSONObject(str));
		} catch (Throwable e) {
			AdLog.logVerbose(TAG, e.getMessage());
		}
	}

	/**
	 * 获取广告活动信息
	 * @return 广告活动数据（如果存在）
	 */
	@Override
	public final CampaignInfo getMraidCampaign() {
		// Same source as click's base campaign: the first list element, or null for a missing or
		// empty list.
		return (campaigns != null && campaigns.size() > 0) ? campaigns.get(0) : null;
	}

	/**
	 * 初始化JS环境并传递配置数据
	 * @param obj JS回调对象
	 * @param str 初始化参数字符串（未使用）
	 */
	@Override
	public final void init(Object obj, String str) {
		AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
		RequestInfo ri = null;
		try {
			// Payload: an info object with the mode, request info, the campaign array, the unit
			// config and an empty object, all sent in one dispatch.
			JSONObject jSONObject = new JSONObject();
			ri = new RequestInfo(SdkConfig.getInstance().getContext());
			JSONObject infoJSON = new JSONObject();
			// 设置广告模式
			infoJSON.put(AppUtils.decodeBase64Utf8(""), mode);
			jSONObject.put(AppUtils.decodeBase64Utf8(""), infoJSON);
			jSONObject.put(AppUtils.decodeBase64Utf8(""), ri.toJson());
			jSONObject.put(AppUtils.decodeBase64Utf8(""), CampaignInfo.toJsonArray(campaigns));
			// Uses the refreshed config for this app and unit, falling back to a default built for
			// the unit when none exists.
			ConfigEntry ce = ConfigManager.getInstance().getRefreshedConfig(AppContext.getInstance().getAppId(), unitId);
			if (ce == null) {
				ce = ConfigEntry.forUnit(unitId);
			}
			// 设置用户ID
			if (!TextUtils.isEmpty(userId)) {
				// The user id is set on the config before it is serialized, so JS receives it
				// inside the config object.
				ce.setUserId(userId);
			}
			jSONObject.put(AppUtils.decodeBase64Utf8(""), ce.toJsonObject());
			ConfigManager.getInstance().getGlobalValue(AppContext.getInstance().getAppId());
			jSONObject.put(AppUtils.decodeBase64Utf8(""), new JSONObject());
			String execStr = Base64.encodeToString(jSONObject.toString().getBytes(), Base64.NO_WRAP);
			// 通过WindVane将数据传回JS环境
			WindVaneBridge.getInstance().dispatch(obj, execStr);
		} catch (Throwable th) {
			AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), th);
		}
	}

	/**
	 * 打开URL
	 * @param openUrl 要打开的URL
	 */
	@Override
	public final void open(String openUrl) {
		AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
		String url = openUrl;
		try {
			AdLog.logWarn(TAG, url);

			Intent intent = null;
			Context context = null;

			// With more than one campaign the system opens the URL through an intent, and the
			// callback then receives null; with one campaign the callback gets the original URL to
			// handle itself.
			if (campaigns.size() > 1) { // 多活动时直接由系统打开
				context = SdkConfig.getInstance().getContext();
				intent = new Intent(AppUtils.decodeBase64Utf8(""), Uri.parse(url));
				context.startActivity(intent);
				url = null;
			}
			// 触发回调
			if (callback != null) {
				callback.onOpen(true, url);
			}
		} catch (Throwable th) {
			AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), th);
		}
	}

	/**
	 * 设置广告就绪状态
	 * @param obj  JS回调对象
	 * @param str  包含就绪状态的JSON字符串
	 */
	@Override
	public final void readyStatus(Object obj, String str) {
		// A null JS object means no reply and no callback.
		if (obj != null) {
			try {
				int ready = 1;
				JSONObject jSONObject = new JSONObject(str);
				// A missing field counts as ready, value 1.
				ready = jSONObject.optInt(AppUtils.decodeBase64Utf8(""), 1);

				// 回传结果码
				WindVaneBridge.getInstance().dispatch(obj, CommonJSBridgeImpUtils.codeToJsonString(0));
				if (callback != null) {
					callback.onReady(ready);
				}
			} catch (Throwable e) {
				AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), e);
			}
		}
	}
	// ==================== 控制功能实现 ====================

	/**
	 * 控制关闭按钮可见性
	 * @param obj JS回调对象
	 * @param str 包含可见性参数的JSON字符串
	 */
	@Override
	public final void toggleCloseBtn(Object obj, String str) {
		AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
		try {
			// 解析可见性参数并应用
			if (!TextUtils.isEmpty(str)) {
				JSONObject jSONObject = new JSONObject(str);
				// A missing field gives 0, which is passed to the callback unchanged.
				int visibility = jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
				if (callback != null) {
					callback.setCloseVisibility(visibility);
				}
			}
		} catch (Throwable th) {
			AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), th);
		}
	}

	/**
	 * 触发关闭按钮点击
	 * @param obj JS回调对象
	 * @param str 包含操作码的JSON字符串
	 */
	@Override
	public final void triggerCloseBtn(Object obj, String str) {
		AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
		try {
			if (!TextUtils.isEmpty(str)) {
				JSONObject jSONObject = new JSONObject(str);
				jSONObject.optString(AppUtils.decodeBase64Utf8(""));

				// 触发关闭操作
				if (callback != null) {
					callback.onCloseTriggered();
				}
				// Success is answered after the callback; an empty argument gets no answer, and a
				// failure gets code -1 from the catch below.
				WindVaneBridge.getInstance().dispatch(obj, CommonJSBridgeImpUtils.codeToJsonString(0));
			}
		} catch (Throwable th) {
			AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), th);
			WindVaneBridge.getInstance().dispatch(obj, CommonJSBridgeImpUtils.codeToJsonString(-1));
		}
	}

	/**
	 * 卸载广告（关闭）
	 */
	@Override
	public final void unload() {
		// Unloading reports the same onClose event as close.
		close();
	}

	/**
	 * 设置是否使用自定义关闭按钮
	 * @param useCustomClose 是否使用自定义关闭
	 */
	@Override
	public final void useCustomClose(boolean useCustomClose) {
		// 转换为关闭模式
		int closeMode = useCustomClose ? 2 : 1;

		try {
			// 应用关闭模式设置
			if (callback != null) {
				// Custom close maps to 2 and the default to 1, sent through the same
				// setCloseVisibility channel as toggleCloseBtn.
				callback.setCloseVisibility(closeMode);
			}
		} catch (Throwable th) {
			AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), th);
		}
	}

	/**
	 * Takes a JSON array of campaign ids and records a capped entry for this unit for each
	 * campaign whose id matches.
	 */
	@Override
	public final void sendImpressions(Object obj, String str) {
		e_2.d(str, AppUtils.decodeBase64Utf8(""), TAG);
		try {
			if (!TextUtils.isEmpty(str)) {
				JSONArray jsonArray = new JSONArray(str);
				List<String> addCappedIds = new ArrayList<>();
				for (int i = 0; i < jsonArray.length(); ++i) {
					String id = jsonArray.getString(i);
					// Every matching campaign is recorded, and an id repeated in the array is
					// recorded again.
					for (CampaignInfo campaignInfo : this.campaigns) {
						if (campaignInfo.getCampaignId().equals(id)) {
							RecordCache.addCappedEntry(unitId, campaignInfo, AppUtils.decodeBase64Utf8(""));
							addCappedIds.add(id);
						}
					}
				}
			}
		} catch (Throwable th) {
			// Parse errors are only logged; this call never answers JS.
			AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), th);
		}

	}
}
