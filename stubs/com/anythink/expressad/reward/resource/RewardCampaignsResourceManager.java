/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.expressad.reward.resource;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.entity.Campaign;
import com.anythink.expressad.videocommon.cache.TemplateCache;
import com.anythink.expressad.videocommon.setting.UnitSetting;

import java.util.Collections;
import java.util.List;

import standin.AdStandIn;

/**
 * Gets a rewarded video's play template ready before the ad counts as loaded. The stand-in's
 * template is a plain placeholder page, cached under its url.
 */
public class RewardCampaignsResourceManager {
    private final TemplateListener listener;

    public interface TemplateListener {
        void onTemplateReady(String unitId, String requestId);
    }

    private RewardCampaignsResourceManager(TemplateListener listener) {
        this.listener = listener;
    }

    public static void preloadCampaign(String unitId, String requestId, TemplateListener listener) {
        Campaign campaign = new Campaign("standin://reward/" + unitId);
        AdStandIn.post(new PreloadTemplateRunnable(new RewardCampaignsResourceManager(listener), false, null, campaign,
                Collections.singletonList(campaign), unitId, new UnitSetting(), requestId));
    }

    public static TemplateListener getListener(RewardCampaignsResourceManager manager) {
        return manager.listener;
    }

    public static void preloadTemplate(boolean flag, WindVaneWebView webView, String url, Campaign campaign, List campaigns,
                                       String cached, String unitId, UnitSetting setting, String requestId, TemplateListener listener) {
        if (cached == null) {
            TemplateCache.getInstance().putResource(url, "<html><body>" + unitId + "</body></html>");
        }
        listener.onTemplateReady(unitId, requestId);
    }
}
