package app.adapter.kuaishou;

import log.AdLogger;

import androidx.annotation.Nullable;

import app.util.MiscUtils;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * Routes reward-video load results to the RewardVideoAdLoader. All results are ignored once its
 * load has timed out.
 */
public class KsRewardVideoListener implements KsLoadManager.RewardVideoAdListener {

    public final RewardVideoAdLoader adapter;

    public KsRewardVideoListener(RewardVideoAdLoader adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String msg) {
        // After the loader's load has timed out, late errors are dropped so they do not reach the
        // listener.
        if (adapter.timedOut) {
            return;
        }
        AdLogger.log("Y计划  快手激励 onError: code: " + code + ", message: " + msg);
        if (adapter.getAdListener() != null) {
            MiscUtils.notifyError(code, "error", adapter.getAdListener());
        }
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
        if (adapter.timedOut) {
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
