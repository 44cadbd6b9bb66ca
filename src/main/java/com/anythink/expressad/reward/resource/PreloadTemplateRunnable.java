/*
 * Captures the arguments for a play-template preload when constructed and, when run, hands them to
 * RewardCampaignsResourceManager.preloadTemplate together with the template URL, its cached
 * resource from TemplateCache and the manager's listener.
 */
package com.anythink.expressad.reward.resource;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.entity.Campaign;
import com.anythink.expressad.foundation.util.LogUtil;
import com.anythink.expressad.videocommon.cache.TemplateCache;
import com.anythink.expressad.videocommon.setting.UnitSetting;

import java.util.List;

/**
 * Preloads the play template of a campaign.
 */
final class PreloadTemplateRunnable implements Runnable {
    /**
     * Read only in run, to obtain the listener passed to preloadTemplate.
     */
    public final RewardCampaignsResourceManager manager;

    public final boolean flag;
    public final WindVaneWebView webView;
    public final Campaign campaign;
    public final List campaigns;
    public final String unitId;
    public final UnitSetting setting;
    public final String requestId;

    public PreloadTemplateRunnable(final RewardCampaignsResourceManager manager, final boolean flag, final WindVaneWebView webView, final Campaign campaign, final List campaigns, final String unitId, final UnitSetting setting, final String requestId) {
        this.manager = manager;
        this.flag = flag;
        this.webView = webView;
        this.campaign = campaign;
        this.campaigns = campaigns;
        this.unitId = unitId;
        this.setting = setting;
        this.requestId = requestId;
	}

	@Override
	public final void run() {
		LogUtil.log("RewardCampaignsResourceManager_test", "开始预加载播放模板 55");
		// The URL and cache lookup happen when run executes, not at construction, so the resource
		// reflects the cache at that moment; campaign and its play template must be non-null, or
		// this throws NullPointerException.
		RewardCampaignsResourceManager.preloadTemplate(this.flag, this.webView, this.campaign.getPlayTemplate().getUrl(), this.campaign, this.campaigns, TemplateCache.getInstance().getResource(this.campaign.getPlayTemplate().getUrl()), this.unitId, this.setting, this.requestId, RewardCampaignsResourceManager.getListener(this.manager));
	}
}
