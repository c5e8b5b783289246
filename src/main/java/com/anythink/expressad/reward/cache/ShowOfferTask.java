/*
 * Defers one signal-page load until the task is run. The constructor stores its arguments
 * unchanged, and run forwards them to RewardManager.loadSignalPage together with the playable URL
 * cached for the campaign's template address and the manager's current loading state.
 */
package com.anythink.expressad.reward.cache;

import app.util.AppUtils;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.videocommon.cache.ResourceCacheManager;
import com.anythink.expressad.videocommon.config.VideoUnitConfig;

import java.util.List;

/**
 * Every field is final and set only in the constructor.
 */
final class ShowOfferTask implements Runnable {

	public final boolean loadFlag;
	public final WindVaneWebView webView;
	public final CampaignInfo campaign;
	public final List campaigns;
	public final String unitId;
	public final com.anythink.expressad.videocommon.setting.AdSettings unitConfig;
	public final String requestId;
	public final RewardManager rewardManager;

	/**
	 * campaign must carry a non-null template, since run dereferences it without a check.
	 */
	public ShowOfferTask(RewardManager rewardManager, boolean loadFlag, WindVaneWebView webView, CampaignInfo campaign, List campaigns, String unitId, com.anythink.expressad.videocommon.setting.AdSettings unitConfig, String requestId) {
		this.rewardManager = rewardManager;
		this.loadFlag = loadFlag;
		this.webView = webView;
		this.campaign = campaign;
		this.campaigns = campaigns;
		this.unitId = unitId;
		this.unitConfig = unitConfig;
		this.requestId = requestId;
	}

	/**
	 * The loading flag comes from RewardManager.isLoading when run executes, not when the task is
	 * built, so it reflects the manager's state at that later moment.
	 */
	@Override
	public final void run() {
		AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
		// Loads the campaign's template page, passing the cached playable URL for the same template address
		RewardManager.loadSignalPage(loadFlag, webView, campaign.getTemplate().getUrl(), campaign, campaigns, ResourceCacheManager.getInstance().getPlayableUrl(campaign.getTemplate().getUrl()), unitId,
			unitConfig, requestId, RewardManager.isLoading(rewardManager));
	}
}
