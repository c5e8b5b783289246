/*
 * Shows one native advanced ad inside an ATNativeAdvancedView and reports its show. showAd
 * attaches a JS bridge, a close button and a lifecycle listener, then either shows the view and
 * sends tracking or schedules one delayed retry. Callbacks from the web content arrive through
 * bridgeListener and update the close-button state, the skip flag and the campaign bound to the
 * AdListener. notifyClose calls the listener's onClose and then clears it, so later close events
 * do nothing until a new listener is set. setAllowSkip, setVisibilityChecker and setAdListener
 * must be called before showAd for their values to apply to that show.
 */
package com.anythink.expressad.advanced.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;


import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.advanced.display.AdListener;
import com.anythink.expressad.advanced.display.BridgeListener;
import com.anythink.expressad.advanced.display.DisplayHolder;
import com.anythink.expressad.advanced.js.NativeAdvancedJSBridgeImpl;
import com.anythink.expressad.advanced.js.NativeAdvancedJsUtils;
import com.anythink.expressad.advanced.record.ShowRecorder;
import com.anythink.expressad.advanced.view.ATNativeAdvancedView;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.cache.RecordCache;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.AppUtils;
import com.anythink.expressad.foundation.util2.ViewVisibilityUtils;
import com.anythink.expressad.foundation.view.ViewListener;
import com.anythink.expressad.foundation.view.ViewManager;
import com.anythink.expressad.loader.AdLoader2;
import com.anythink.expressad.cache.PreloadManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Inner listeners reach the private state through the static accessors near the end of the class,
 * never through the fields directly.
 */
public final class NativeAdvancedController {

	private AdLoader2 adHandler;
	private ATNativeAdvancedView advancedView;
	/**
	 * showAd reads the container view's alpha and visibility from this holder to decide whether to
	 * show now or retry.
	 */
	private DisplayHolder visibilityChecker;
	private CampaignInfo campaign;
	private AdListener adListener;
	/**
	 * When false, showAd hides the close button, passes 0 to the bridge, and clicks on the button
	 * do not close.
	 */
	private boolean allowSkip;
	private String unitId;
	/**
	 * The bridge sets this through onSkipStateChanged; while it is true, showAd never takes the
	 * show branch.
	 */
	private boolean skipDisabled;
	private String logTag = app.util.AppUtils.decodeBase64Utf8("");
	private String placementId;

	private ImageView closeButton;
	/**
	 * A value of -1 means the bridge has not reported a state yet; any other value is reapplied to
	 * the view after it is shown.
	 */
	private int closeBtnState = -1;

	/**
	 * Field initializers run before this body, so closeButton is still null and the setup block
	 * always runs.
	 */
	public NativeAdvancedController(Context context, String placeId, String unitId) {
		this.unitId = unitId;
		this.placementId = placeId;

		if (closeButton == null) {
			closeButton = new ImageView(context);
			closeButton.setPadding(AppUtils.dpToPx(context, 2.0F), AppUtils.dpToPx(context, 2.0F),
					AppUtils.dpToPx(context, 2.0F), AppUtils.dpToPx(context, 2.0F));
			// Padding is converted with the passed context, while the button size and its drawable
			// use the SDK context.
			Context sdkContext = SdkConfig.getInstance().getContext();

			closeButton.setScaleType(ScaleType.FIT_XY);
			// A new ImageView has no layout params yet, so the else branch gives it a 29 by 16 dp
			// RelativeLayout size.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
			if (params != null) {
				closeButton.setLayoutParams(params);
			} else {
				closeButton.setLayoutParams(new RelativeLayout.LayoutParams(
						AppUtils.dpToPx(sdkContext, 29.0F), AppUtils.dpToPx(sdkContext, 16.0F)));
			}
			closeButton.setImageResource(sdkContext.getResources().getIdentifier(
					app.util.AppUtils.decodeBase64Utf8(""),
					app.util.AppUtils.decodeBase64Utf8(""),
					AppContext.getInstance().getPackageName()));
		}
	}

	/**
	 * A click closes the ad only while allowSkip is true; otherwise it is ignored.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isAllowSkip(NativeAdvancedController.this)) {
				NativeAdvancedController.notifyClose(NativeAdvancedController.this);
			}
		}
	};
	/**
	 * Runs on the main thread and handles message 2, which showAd posts one second after each
	 * show, only when the campaign has show tracking enabled and a view is set.
	 */
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 2:
					if (NativeAdvancedController.getCampaign(NativeAdvancedController.this) != null
								&& NativeAdvancedController.getCampaign(NativeAdvancedController.this).isShowTrackingEnabled()
								&& NativeAdvancedController.getAdView(NativeAdvancedController.this) != null) {
						NativeAdvancedController.getAdView(NativeAdvancedController.this).getAdvancedNativeWebview();
					}
					break;
			}
		}
	};

	/**
	 * showAd installs this on the JS bridge, so the web content drives closing, close-button
	 * state, skip state and campaign rebinding through these callbacks.
	 */
	private BridgeListener bridgeListener = new BridgeListener() {
		@Override
		public void onFinish() {
			notifyClose(NativeAdvancedController.this);
		}

		@Override
		public void onClose() {
			// The view is hidden before the listener is notified, so it disappears even when no
			// listener is set.
			if (NativeAdvancedController.getAdView(NativeAdvancedController.this) != null) {
				NativeAdvancedController.getAdView(NativeAdvancedController.this).setVisibility(View.GONE);
			}
			notifyClose(NativeAdvancedController.this);
		}

		@Override
		public void onCloseBtnState(int state) {
			// The state is stored as well as applied, so a later showAd can reapply it after the
			// view is shown.
			NativeAdvancedController.setCloseBtnState(NativeAdvancedController.this, state);
			if (NativeAdvancedController.getAdView(NativeAdvancedController.this) != null) {
				NativeAdvancedController.getAdView(NativeAdvancedController.this).changeCloseBtnState(state);
			}
		}

		@Override
		public void onCampaignUpdate(CampaignInfo campaignInfo) {
			bindCampaign(campaignInfo);
		}

		@Override
		public void onCampaignJson(String json) {
			// An empty string rebinds the current campaign unchanged. Otherwise the campaign goes
			// through a JSON round trip and the copy receives the new data, so the stored campaign
			// keeps its own data. Any exception, such as a null campaign, is only logged.
			try {
				if (NativeAdvancedController.getAdListener(NativeAdvancedController.this) != null) {
					if (TextUtils.isEmpty(json)) {
						NativeAdvancedController.getAdListener(NativeAdvancedController.this)
								.onCampaignBound(NativeAdvancedController.getCampaign(NativeAdvancedController.this));
						NativeAdvancedController.getAdListener(NativeAdvancedController.this);
					} else {
						// Work on a copy so the bound campaign is not modified
						CampaignInfo newCampaign = CampaignInfo.fromJson(
								CampaignInfo.toJson(NativeAdvancedController.getCampaign(NativeAdvancedController.this)));
						newCampaign.setJsonData(json);
						bindCampaign(newCampaign);
					}
				}
			} catch (Exception e) {
				AdLog.logWarn(NativeAdvancedController.getLogTag(NativeAdvancedController.this), e.getMessage());
			}
		}

		@Override
		public void onSkipStateChanged(boolean state) {
			// The flag is recorded only while a listener is set; without one the state change is
			// dropped.
			if (NativeAdvancedController.getAdListener(NativeAdvancedController.this) != null) {
				NativeAdvancedController.setSkipDisabled(NativeAdvancedController.this, state);
				if (state) {
					NativeAdvancedController.getAdListener(NativeAdvancedController.this);
				} else {
					NativeAdvancedController.getAdListener(NativeAdvancedController.this);
				}
			}
		}

		@Override
		public void onH5Shown() {
		}

		@Override
		public void onError(int errorCode) {
			AdLog.logWarn(NativeAdvancedController.getLogTag(NativeAdvancedController.this),
					app.util.AppUtils.decodeBase64Utf8("").concat(String.valueOf(errorCode)));
		}

		@Override
		public void onH5Visible() {
		}
	};

	/**
	 * Repeats the constructor's scale, size and image setup on the existing button without
	 * touching its padding, and keeps any layout params the button already has.
	 */
	private void resetCloseButton() {
		Context sdkContext = SdkConfig.getInstance().getContext();
		closeButton.setScaleType(ScaleType.FIT_XY);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
		if (params != null) {
			closeButton.setLayoutParams(params);
		} else {
			closeButton.setLayoutParams(new RelativeLayout.LayoutParams(
					AppUtils.dpToPx(sdkContext, 29.0F), AppUtils.dpToPx(sdkContext, 16.0F)));
		}
		closeButton.setImageResource(sdkContext.getResources().getIdentifier(
				app.util.AppUtils.decodeBase64Utf8(""),
				app.util.AppUtils.decodeBase64Utf8(""),
				AppContext.getInstance().getPackageName()));
	}

	/**
	 * Returns an empty string rather than null when no campaign is bound or the campaign has no
	 * id.
	 */
	public final String getCampaignId() {
		if (campaign != null && campaign.getId() != null) {
			return campaign.getId();
		} else {
			return "";
		}
	}

	public final void setVisibilityChecker(DisplayHolder checker) {
		this.visibilityChecker = checker;
	}

	public final void setAdListener(AdListener listener) {
		this.adListener = listener;
	}

	/**
	 * A null view returns at once. isRetry allows at most one delayed retry, because the retry
	 * passes false. The campaign, view and bridge are stored before the visibility check, so
	 * bridge callbacks can act even if the ad is not shown yet.
	 */
	public final void showAd(final CampaignInfo info, final ATNativeAdvancedView view, boolean isRetry) {
		if (view == null) {
			return;
		}

		// Registers a listener for this unit id. Each callback builds a JSON object holding a
		// single key, set to 1 on removal and to 2 on hide or ready, when the SDK context exists.
		// The object is Base64-encoded with flag 2 (NO_WRAP) and sent to the ad's webview.
		ViewManager.getInstance().setListener(this.unitId, new ViewListener() {
			@Override
			public void onRemoved() {
				notifyH5Visible();
				String value = "";
				try {
					JSONObject json = new JSONObject();
					if (SdkConfig.getInstance().getContext() != null) {
						json.put(app.util.AppUtils.decodeBase64Utf8(""), 1);
					}
					value = json.toString();
				} catch (Throwable t) {
					AdLog.logInfoWithError(NativeAdvancedController.getLogTag(NativeAdvancedController.this), t.getMessage(), t);
				}
				// If building the JSON throws, value stays empty and an empty encoded string is
				// still sent.
				value = Base64.encodeToString(value.getBytes(), 2);
				WindVaneBridge.getInstance();
				WindVaneBridge.sendEvent(view.getAdvancedNativeWebview(), app.util.AppUtils.decodeBase64Utf8(""), value);
			}

			@Override
			public void onHide() {
				notifyH5Shown();
				String value = "";
				try {
					JSONObject json = new JSONObject();
					if (SdkConfig.getInstance().getContext() != null) {
						json.put(app.util.AppUtils.decodeBase64Utf8(""), 2);
					}
					value = json.toString();
				} catch (Throwable t) {
					AdLog.logInfoWithError(NativeAdvancedController.getLogTag(NativeAdvancedController.this), t.getMessage(), t);
				}
				value = Base64.encodeToString(value.getBytes(), 2);
				WindVaneBridge.getInstance();
				WindVaneBridge.sendEvent(view.getAdvancedNativeWebview(), app.util.AppUtils.decodeBase64Utf8(""), value);
			}

			@Override
			public void onReady() {
				notifyH5Shown();
				String value = "";
				try {
					JSONObject json = new JSONObject();
					if (SdkConfig.getInstance().getContext() != null) {
						json.put(app.util.AppUtils.decodeBase64Utf8(""), 2);
					}
					value = json.toString();
				} catch (Throwable t) {
					AdLog.logInfoWithError(NativeAdvancedController.getLogTag(NativeAdvancedController.this), t.getMessage(), t);
				}
				value = Base64.encodeToString(value.getBytes(), 2);
				WindVaneBridge.getInstance();
				WindVaneBridge.sendEvent(view.getAdvancedNativeWebview(), app.util.AppUtils.decodeBase64Utf8(""), value);
			}
		});

		// A view can have only one parent, so the feedback button is detached from its old parent
		// before it is added here. Rule 12 aligns it to the bottom of the ad view.
		if (info.hasOverlay() && ViewManager.getInstance().isAvailable()) {
			View parent = ViewManager.getInstance().getFeedBackButton(this.unitId);
			if (parent != null) {
				RelativeLayout.LayoutParams params = null;
				try {
					params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (params == null) {
					// If the cast fails or the button has no params, ViewManager's default size is
					// used.
					params = new RelativeLayout.LayoutParams(ViewManager.defaultWidth, ViewManager.defaultHeight);
				}
				params.addRule(12);
				ViewParent oldParent = parent.getParent();
				if (oldParent != null) {
					((ViewGroup) oldParent).removeView(parent);
				}
				view.addView(parent, params);
			}
		}
		this.allowSkip = this.allowSkip;
		this.campaign = info;
		this.advancedView = view;
		// An existing bridge on the view is reused, and only a newly created bridge gets a
		// one-element campaign list. The skip flag and bridgeListener are applied to either
		// bridge.
		NativeAdvancedJSBridgeImpl bridgeImpl = view.getAdvancedNativeJSBridgeImpl();
		if (bridgeImpl == null) {
			bridgeImpl = new NativeAdvancedJSBridgeImpl(view.getContext(), placementId, this.unitId);
			ArrayList<CampaignInfo> list = new ArrayList<>();
			list.add(info);
			bridgeImpl.setCampaignList(list);
		}
		bridgeImpl.setAllowSkip(this.allowSkip ? 1 : 0);
		bridgeImpl.setNativeAdvancedBridgeListener(this.bridgeListener);
		view.setAdvancedNativeJSBridgeImpl(bridgeImpl);

		// The button is only ever hidden here, never made visible again, so a later showAd with
		// skip allowed keeps it hidden.
		if (info.isReportSkipped() || !this.allowSkip) {
			this.closeButton.setVisibility(View.GONE);
		}

		ImageView closeBtn = this.closeButton;
		if (closeBtn != null) {
			closeBtn.setOnClickListener(this.clickListener);
		}
		view.setCloseView(this.closeButton);

		// Forces the view visible before its webview is measured, so the check below measures the
		// webview with the view on screen.
		if (view.getVisibility() != 0) {  // 0 = View.VISIBLE
			view.setVisibility(0);
		}

		boolean visible = ViewVisibilityUtils.isViewVisibleEnough(view.getAdvancedNativeWebview());
		// The show branch runs only when a checker is set, isViewVisibleEnough returns false, the
		// container exists with alpha at least 0.5 and VISIBLE, and skip is not disabled; every
		// other case goes to the retry branch.
		if (this.visibilityChecker == null || visible
					|| this.visibilityChecker.getContainerView() == null
					|| this.visibilityChecker.getContainerView().getAlpha() < 0.5F
					|| this.visibilityChecker.getContainerView().getVisibility() != 0 || skipDisabled) {
			// 0xc8 is 200 ms. The retry passes false, so if it also fails no further retry is
			// scheduled.
			if (isRetry) {
				// Retry once after a short delay
				view.postDelayed(new Runnable() {
					@Override
					public void run() {
						NativeAdvancedController.this.showAd(info, view, false);
					}
				}, 0x000000c8L);
			}
		} else {
			// The unit id is stamped on the campaign before ViewManager stores it as the config
			// for this unit.
			view.show();
			AppContext.getInstance().setContextRef(view.getContext());
			info.setUnitId(this.unitId);
			ViewManager.getInstance().setConfig(this.unitId, info);

			// A failure to record the show is only logged; it does not stop the reporting below.
			if (this.campaign != null && this.campaign.isShowTrackingEnabled()) {
				view.getAdvancedNativeWebview();
				try {
					ShowRecorder.recordShow(info.getId());
				} catch (Throwable t) {
					AdLog.logVerbose(app.util.AppUtils.decodeBase64Utf8(""), t.getMessage());
					CampaignInfo fallback = this.campaign;
					if (fallback != null) {
						fallback.getId();
						fallback.getRequestId();
						fallback.getLocalRequestId();
					}
				}
			}

			// The reported flag is set before any tracking, so a repeated showAd for the same
			// campaign sends impressions and calls onShown only once.
			if (!this.campaign.isShowReported()) {
				this.campaign.setShowReported(true);
				CampaignInfo video = this.campaign;
				boolean isReport = true;
				// A campaign marked as report-skipped gets no tracking, but the listener still
				// receives onShown.
				if (video.isReportSkipped()) {
					isReport = false;
				} else {
					Context context = SdkConfig.getInstance().getContext();
					String unitIdLocal = this.unitId;
					AppContext.getInstance().setContextRef(context);
					if (!TextUtils.isEmpty(video.getImpressionUrl())) {
						// The impression URL is preloaded in video mode. The view URL is sent only
						// when the unit id is non-empty and tracking data exists.
						AdLoader2.preloadAdWithType(context, video, unitIdLocal, video.getImpressionUrl(), false, true,
								PreloadManager.MODE_VIDEO);
					}
					if (!TextUtils.isEmpty(unitIdLocal) && video.getTracking() != null && video.getTracking().getViewUrl() != null) {
						AdLoader2.preloadAd(context, video, unitIdLocal, video.getTracking().getViewUrl(), false);
					}
					video.setShowReported(true);
					RecordCache.addCappedEntry(this.unitId, video,
							app.util.AppUtils.decodeBase64Utf8(""));
				}

				if (isReport) {
					trackVideoEnd(video, SdkConfig.getInstance().getContext(), this.unitId);
					trackImpressions(video, SdkConfig.getInstance().getContext(), this.unitId);
				}

				if (this.adListener != null) {
					this.adListener.onShown();
				}
			}

			int i = this.closeBtnState;
			// 如果值不是-1的话，则说明已经调用过设置底层已经关闭的方法，直接设置关闭
			if(i != -1) {
				view.changeCloseBtnState(i);
			}
			ShowRecorder.recordShow(info.getId());
			// Starts the one-second message 2 that the handler above processes.
			handler.sendEmptyMessageDelayed(2, 1000L);
		}
	}

	/**
	 * Sends the campaign's show URL in playable mode. It does nothing for a null campaign or an
	 * empty URL, and errors are logged, never thrown.
	 */
	private void trackVideoEnd(final CampaignInfo campaignInfo,
			final Context context,
			final String unitId) {
		try {
			if (campaignInfo != null && !TextUtils.isEmpty(campaignInfo.getShowUrl())) {
				AdLoader2.preloadAdWithType(context, campaignInfo,
						unitId, campaignInfo.getShowUrl(), false,
						true, PreloadManager.MODE_PLAYABLE);
			}
		} catch (Throwable t) {
			AdLog.logWarn(logTag, t.getMessage());
		}
	}

	/**
	 * Sends each impression tracking URL with the flag set to true. A null or empty list returns
	 * without any request.
	 */
	private void trackImpressions(final CampaignInfo campaignInfo,
			final Context context,
			final String unitId) {
		try {
			if (campaignInfo != null) {
				List<String> urls = campaignInfo.getImpressionTrackingUrls();
				if (urls == null || urls.size() <= 0) {
					return;
				}
				for (String url : urls) {
					AdLoader2.preloadAd(context,
							campaignInfo, unitId,
							url, true);
				}
			}
		} catch (Throwable t) {
			AdLog.logWarn(logTag, t.getMessage());
		}
	}

	/**
	 * Sends the same impression and view-URL requests as the reporting step in showAd, but needs a
	 * non-null campaign and does not touch the reported flag.
	 */
	private static void trackAdClick(final CampaignInfo campaignInfo,
			final Context context,
			final String unitId) {
		AppContext.getInstance().setContextRef(context);
		if (!TextUtils.isEmpty(campaignInfo.getImpressionUrl())) {
			AdLoader2.preloadAdWithType(context, campaignInfo,
					unitId, campaignInfo.getImpressionUrl(), false,
					true, PreloadManager.MODE_VIDEO);
		}
		if (!TextUtils.isEmpty(unitId)
					&& campaignInfo.getTracking() != null
					&& campaignInfo.getTracking().getViewUrl() != null) {
			AdLoader2.preloadAd(context,
					campaignInfo, unitId,
					campaignInfo.getTracking().getViewUrl(), false);
		}
	}

	/**
	 * Runs the reporting block from showAd without first checking isShowReported and without
	 * calling onShown, so a second call sends the tracking again.
	 */
	private void handleCampaignReady(CampaignInfo campaignInfo) {
		boolean isReport = true;
		if (campaignInfo.isReportSkipped()) {
			isReport = false;
		} else {
			Context context = SdkConfig.getInstance().getContext();
			String unitIdLocal = this.unitId;
			AppContext.getInstance().setContextRef(context);
			if (!TextUtils.isEmpty(campaignInfo.getImpressionUrl())) {
				AdLoader2.preloadAdWithType(context, campaignInfo,
						unitIdLocal, campaignInfo.getImpressionUrl(), false,
						true, PreloadManager.MODE_VIDEO);
			}
			if (!TextUtils.isEmpty(unitIdLocal)
						&& campaignInfo.getTracking() != null
						&& campaignInfo.getTracking().getViewUrl() != null) {
				AdLoader2.preloadAd(context,
						campaignInfo, unitIdLocal,
						campaignInfo.getTracking().getViewUrl(), false);
			}
			campaignInfo.setShowReported(true);
			RecordCache.addCappedEntry(this.unitId,
					campaignInfo, app.util.AppUtils.decodeBase64Utf8(""));
		}

		if (isReport) {
			trackVideoEnd(campaignInfo, SdkConfig.getInstance().getContext(), this.unitId);
			trackImpressions(campaignInfo, SdkConfig.getInstance().getContext(), this.unitId);
		}
	}
	/**
	 * Stamps this controller's unit id on the campaign before handing it to the listener. The
	 * campaign must not be null.
	 */
	public final void bindCampaign(CampaignInfo info) {
		info.setUnitId(this.unitId);
		if (this.adListener != null) {
			this.adListener.onCampaignBound(info);
		}
	}

	/**
	 * The accessors below exist so that the anonymous listeners can read and write private state;
	 * each setter returns the value it stored.
	 */
	public static boolean isAllowSkip(NativeAdvancedController c) {
		return c.allowSkip;
	}

	public static boolean setSkipDisabled(NativeAdvancedController c, boolean v) {
		c.skipDisabled = v;
		return v;
	}

	public static int setCloseBtnState(NativeAdvancedController c, int v) {
		c.closeBtnState = v;
		return v;
	}

	public static CampaignInfo getCampaign(NativeAdvancedController c) {
		return c.campaign;
	}

	public static ATNativeAdvancedView getAdView(NativeAdvancedController c) {
		return c.advancedView;
	}

	public static String getLogTag(NativeAdvancedController c) {
		return c.logTag;
	}

	public static AdListener getAdListener(NativeAdvancedController c) {
		return c.adListener;
	}

	/**
	 * Clearing the listener after onClose means the close button, bridge onFinish and bridge
	 * onClose together trigger onClose at most once for each listener.
	 */
	public static void notifyClose(NativeAdvancedController c) {
		if (c.adListener != null) {
			c.adListener.onClose();
			c.adListener = null;
		}
	}

	/**
	 * Destroys the view and removes this unit's container from ViewManager. The campaign and the
	 * advancedView reference are kept, and the close button keeps the click listener it was given
	 * in showAd.
	 */
	public final void release() {
		if (adListener != null) {
			adListener = null;
		}
		if (bridgeListener != null) {
			bridgeListener = null;
		}
		if (clickListener != null) {
			clickListener = null;
		}
		if (advancedView != null) {
			advancedView.destroy();
		}
		if (visibilityChecker != null) {
			visibilityChecker = null;
		}
		ViewManager.getInstance().removeContainer(unitId);
	}

	/**
	 * Sent only while ViewManager.ready is false, and skipped when the webview is missing or
	 * destroyed.
	 */
	public final void notifyH5Shown() {
		if (advancedView != null && !ViewManager.ready) {
			WindVaneWebView w = advancedView.getAdvancedNativeWebview();
			if (w != null && !w.isDestroyed()) {
				NativeAdvancedJsUtils.sendEventToH5(w, app.util.AppUtils.decodeBase64Utf8(""), "");
			}
		}
	}

	/**
	 * Unlike notifyH5Shown, this ignores ViewManager.ready and only checks that the webview exists
	 * and is not destroyed.
	 */
	public final void notifyH5Visible() {
		if (advancedView != null) {
			WindVaneWebView w = advancedView.getAdvancedNativeWebview();
			if (w != null && !w.isDestroyed()) {
				WindVaneBridge.getInstance();
				WindVaneBridge.sendEvent(w, app.util.AppUtils.decodeBase64Utf8(""), "");
			}
		}
	}

	private static void doNothing() {}
	private static void noopAction() {}

	/**
	 * Has the same effect as notifyClose on this instance: onClose is called once and the listener
	 * is dropped.
	 */
	private void releaseAdListener() {
		if (adListener != null) {
			adListener.onClose();
			adListener = null;
		}
	}

	/**
	 * Must be set before showAd, which passes it to the bridge and uses it to hide the close
	 * button; clicks read it at click time.
	 */
	public final void setAllowSkip(boolean allow) {
		this.allowSkip = allow;
	}

	public final BridgeListener getBridgeListener() {
		return this.bridgeListener;
	}

	/**
	 * Attaches the skip-guarded close handler to any view; a null view is ignored.
	 */
	private void bindClick(View v) {
		if (v != null) {
			v.setOnClickListener(clickListener);
		}
	}

	/**
	 * Needs a bound campaign, so it only applies after showAd. Like showAd, it sends tracking and
	 * onShown only while the campaign has not been reported, and sends no tracking for
	 * report-skipped campaigns.
	 */
	private void finishAdClose() {
		if (!campaign.isShowReported()) {
			campaign.setShowReported(true);
			if (!campaign.isReportSkipped()) {
				Context ctx = SdkConfig.getInstance().getContext();
				String unitId = this.unitId;
				AppContext.getInstance().setContextRef(ctx);
				if (!TextUtils.isEmpty(campaign.getImpressionUrl())) {
					AdLoader2.preloadAdWithType(ctx, campaign,
							unitId, campaign.getImpressionUrl(),
							false, true, PreloadManager.MODE_VIDEO);
				}
				if (!TextUtils.isEmpty(unitId) && campaign.getTracking() != null
							&& campaign.getTracking().getViewUrl() != null) {
					AdLoader2.preloadAd(ctx,
							campaign, unitId,
							campaign.getTracking().getViewUrl(), false);
				}
				campaign.setShowReported(true);
				RecordCache.addCappedEntry(this.unitId, campaign,
						app.util.AppUtils.decodeBase64Utf8(""));
				trackVideoEnd(campaign, SdkConfig.getInstance().getContext(), this.unitId);
				trackImpressions(campaign, SdkConfig.getInstance().getContext(), this.unitId);
			}
			if (adListener != null) {
				adListener.onShown();
			}
		}
	}

	/**
	 * The provider is only stored here; no method in this class reads it.
	 */
	private com.anythink.core.common.manager.ReadinessProvider readyProvider;

	public final void setReadyProvider(com.anythink.core.common.manager.ReadinessProvider readyProvider) {
		this.readyProvider = readyProvider;
	}
}
