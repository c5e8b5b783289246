/*
 * Forwards splash show events to the app's SplashShowListener and keeps the controller's active
 * flag in step. The constructor decides once whether success and click callbacks are suppressed:
 * an expired campaign is always suppressed. Otherwise, a random draw above the show rate
 * suppresses them unless the campaign is exempt from sampling. Failure and dismiss are always
 * forwarded.
 */
package com.anythink.expressad.splash.controller;

import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.out.SplashShowListener;
import com.anythink.expressad.splash.listener.SplashShowCallback;

import java.util.Random;

public class SplashAdDispatcher implements SplashShowCallback{

	private static final String TAG = AppUtils.decodeBase64Utf8("");

	private SplashAdController splashController;
	private SplashShowListener callback;
	private CampaignInfo campaign;

	/**
	 * Fixed at construction; gates only onShowSuccess and onClick.
	 */
	private boolean skipLoad;

	public SplashAdDispatcher(SplashAdController splashController,
			SplashShowListener callback,double setting,CampaignInfo campaignInfo) {
		this.splashController = splashController;
		this.callback = callback;
		this.campaign = campaignInfo;
		this.skipLoad = shouldSkipLoad(setting,campaignInfo);
	}
	
	/**
	 * Global timeout and accuracy are seconds turned into milliseconds, and stay 0 without an app
	 * id or config. A null campaign or any exception returns false.
	 */
	private static boolean shouldSkipLoad(double ecpmLimit,CampaignInfo campaignInfo) {
		try {
			boolean local = false;
			long timeout = 0;
			long accuracy = 0;
			if (!TextUtils.isEmpty(AppContext.getInstance().getAppId())) {
				ConfigManager.getInstance();
				SdkSettings globalConfig = ConfigManager.getGlobalConfig();
				if (globalConfig != null) {
					timeout = globalConfig.getTimeout() * 1000L;
					accuracy = globalConfig.getAccuracy() * 1000L;
				}
			}
			String expectedLog = TAG;
			StringBuilder Log = new StringBuilder(AppUtils.decodeBase64Utf8(""))
					.append(ecpmLimit)
					.append(AppUtils.decodeBase64Utf8("")).append(accuracy)
					.append(AppUtils.decodeBase64Utf8("")).append(timeout);
			AdLog.logDebug(expectedLog,Log.toString());
			
			if (campaignInfo != null){
				// An expired campaign is flagged 1 and suppressed before any sampling; otherwise
				// it is flagged 0.
				if(campaignInfo.isExpired(accuracy, timeout)){
					campaignInfo.setExpiredFlag(1);
					return true;
				}else{
					campaignInfo.setExpiredFlag(0);
				}
			}
			
			if (campaignInfo != null && !campaignInfo.isSamplingExempt()){
				// Example: a rate of 0.3 with a draw of 0.7 suppresses, and a draw of 0.2 shows.
				// nextDouble is below 1, so any rate of 1 or more never suppresses.
				if ((ecpmLimit == 1.0D)){
					local = false;
				}else{
					double ecpm = new Random().nextDouble();
					
					AdLog.logDebug(expectedLog,new StringBuilder(AppUtils.decodeBase64Utf8("")).append(ecpm).append(" ").append(ecpm > ecpmLimit).toString());
					if (ecpm > ecpmLimit) {
						local = true;
					}
				}
			}
			return local;
		} catch (Exception localException) {
			AdLog.logError(TAG, AppUtils.decodeBase64Utf8(""), localException);
		}
		return false;
	}

	private static void onPrepare() {

	}

	private static void onRelease() {

	}

	private void clearCallback() {
		if (this.callback != null) {
			this.callback = null;
		}
	}

	@Override
	public final void onShowSuccess() {
		if (splashController != null) {
			splashController.active = true;
		}
		StringBuffer sb = new StringBuffer(AppUtils.decodeBase64Utf8(""));
		sb.append(splashController.getTimeout())
				.append(AppUtils.decodeBase64Utf8(""))
				.append(splashController.isFullScreen() ? 1 : 0)
				.append(AppUtils.decodeBase64Utf8(""))
				.append(splashController.getCountDownSeconds())
				.append(AppUtils.decodeBase64Utf8(""));
		if (callback != null) {
			if (!skipLoad) {
				callback.onShowSuccessful();
			}
		}
	}

	@Override
	public final void onClick(CampaignInfo campaignInfo) {
		if (callback != null) {
			if (!skipLoad) {
				callback.onAdClicked(campaignInfo);
			}
		}
	}

	@Override
	public final void onShowFail(String description) {
		if (splashController != null) {
			splashController.active = false;
		}
		if (callback != null) {
			callback.onShowFailed(description);
		}
	}

	@Override
	public final void onClose() {
		if (callback != null) {
			callback.onDismiss();
		}
		if (splashController != null) {
			splashController.active = false;
		}
	}

	@Override
	public final void onComplete() {

	}
}
