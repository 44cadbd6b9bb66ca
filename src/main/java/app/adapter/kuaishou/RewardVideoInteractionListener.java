/*
 * Forwards a rewarded video's playback events to the AdListener of the RewardVideoAdLoader that
 * showed it. Page dismiss becomes onAdClose, a play error becomes an error with the SDK code, and
 * play start becomes onAdShow with the eCPM. Reward verification becomes onReward and a click
 * becomes onAdClick. Each handler looks up the loader's listener when the event arrives and does
 * nothing if it is null.
 */
package app.adapter.kuaishou;

import android.util.Log;

import com.kwad.sdk.api.KsRewardVideoAd;

import app.util.MiscUtils;

/*
激励视频播放事件回调类
*/

public class RewardVideoInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoAdLoader loader;

    /**
     * The loader's rewardVideoAd when show attaches this listener: the ad being shown, whose eCPM
     * play start reports even after a loadAd for the next ad has cleared the loader's field.
     */
    public final KsRewardVideoAd rewardVideoAd;

    public RewardVideoInteractionListener(RewardVideoAdLoader loader) {
        this.loader = loader;
        this.rewardVideoAd = loader.rewardVideoAd;
    }

    @Override
    public void onPageDismiss() {
        if (loader.getAdListener() != null) {
            loader.getAdListener().onAdClose();
        }
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        // The extra value only reaches the log; the listener gets the code with the fixed message
        // "error".
        Log.d("RewardVideoInteractionListener", "code = " + code + "  extra = " + extra);
        if (loader.getAdListener() != null) {
            MiscUtils.notifyError(code, "error", loader.getAdListener());
        }
    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {

    }

    @Override
    public void onVideoPlayStart() {
        if (loader.getAdListener() != null) {
            loader.getAdListener().onAdShow(rewardVideoAd.getECPM());
        }
    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onRewardVerify() {
        if (loader.getAdListener() != null) {
            loader.getAdListener().onReward();
        }
    }

    @Override
    public void onAdClicked() {
        if (loader.getAdListener() != null) {
            loader.getAdListener().onAdClick();
        }
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {

    }
}
