/*
 * Wraps the SDK's reward video ad behind BaseAd. The constructor calls ClickViews.initGdtSdk with
 * the app id, then creates the SDK ad with a listener that maps SDK events to AdListener calls,
 * looking up the listener each time an event fires. loadAd starts a load and show displays the
 * video. The listener reports loaded, shown, rewarded, clicked, closed and error.
 */
package talreVik;

import ad.AdErrorInfo;
import ad.AdListener;
import ad.BaseAd;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public final class GdtRewardVideoAd extends BaseAd {
    public final RewardVideoAD AD;
    public GdtRewardVideoAd(Context context, String GDT_APP_ID, String GDT_POS_ID){
        {
            ClickViews.initGdtSdk(context,GDT_APP_ID);
        }
        RewardVideoADListener listener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
            }
            // Loaded is reported only once the video is cached, not on onADLoad, so a caller that
            // shows on onAdLoaded shows a cached video.
            @Override
            public void onVideoCached() {
                AdListener adListener = getAdListener();
                if (null != adListener) {
                    adListener.onAdLoaded();
                }
            }
            @Override
            public void onADShow() {
            }
            @Override
            public void onADExpose() {
                AdListener adListener = getAdListener();
                // The eCPM comes from the enclosing instance's AD field, which is assigned at the
                // end of the constructor, before any load can start.
                if (null != adListener)
                    adListener.onAdShow(GdtRewardVideoAd.this.AD.getECPM());
            }
            @Override
            public void onReward(Map<String, Object> map) {
                AdListener adListener = getAdListener();
                if (null != adListener)
                    adListener.onReward();
            }
            @Override
            public void onADClick() {
                AdListener adListener = getAdListener();
                if (null != adListener)
                    adListener.onAdClick();
            }
            @Override
            public void onVideoComplete() {
            }
            @Override
            public void onADClose() {
                AdListener adListener = getAdListener();
                if (null != adListener)
                    adListener.onAdClose();
            }
            @Override
            public void onError(AdError adError) {
                AdListener adListener = getAdListener();
                if (null != adListener)
                adListener.onAdError(new AdErrorInfo(adError.getErrorCode(), adError.getErrorMsg()));
            }
        };
        AD=new RewardVideoAD(context,GDT_POS_ID,listener);
    }
    @Override
    public void destroy() {
    }
    @Override
    public void loadAd() {
        AD.loadAD();
    }
    @Override
    public void show() {
        AD.showAD();
    }
}
