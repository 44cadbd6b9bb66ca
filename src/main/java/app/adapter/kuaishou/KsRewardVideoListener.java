package app.adapter.kuaishou;

import log.AdLogger;

import androidx.annotation.Nullable;

import app.util.MiscUtils;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * Routes reward-video load results to the RewardVideoAdLoader. All results are ignored once it is
 * marked loaded.
 */
public class KsRewardVideoListener implements KsLoadManager.RewardVideoAdListener {

    public final RewardVideoAdLoader adapter;

    public KsRewardVideoListener(RewardVideoAdLoader adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int i, String s) {
        // After the loader is marked loaded, late errors are dropped so they do not reach the
        // listener.
        if (adapter.loaded) {
            return;
        }
        AdLogger.log("Y计划  快手激励 onError: code: " + i + ", message: " + s);
        if (adapter.getAdListener() != null) {
            MiscUtils.notifyError(i, "error", adapter.getAdListener());
        }
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
        if (adapter.loaded) {
            return;
        }
        // The first ad in the list is taken. An empty list is ignored and no error is sent.
        if (adList != null && adList.size() > 0) {
            adapter.rewardVideoAd = adList.get(0);
            if (adapter.getAdListener() != null) {
                adapter.getAdListener().onAdLoaded();
            }
        }
    }

    @Override
    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
    }
}
