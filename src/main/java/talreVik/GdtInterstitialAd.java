/*
 * Wraps the SDK's unified interstitial ad behind the BaseAd interface. The constructor calls
 * ClickViews.initGdtSdk with the app id, builds a listener that turns SDK events into AdListener
 * calls, and then creates the SDK ad with the position id and that listener. Load and show calls
 * go straight to the SDK object, and the loaded, error, show, click and close events come back
 * through the listener.
 */
package talreVik;

import ad.AdErrorInfo;
import ad.AdListener;
import ad.BaseAd;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public final class GdtInterstitialAd extends BaseAd {
    public final Activity activity;
    public UnifiedInterstitialAD AD;
    public final UnifiedInterstitialADListener listener;
    public GdtInterstitialAd(Activity activity, String GDT_APP_ID, String GDT_POS_ID){
        this.activity=activity;
        {
            ClickViews.initGdtSdk(activity,GDT_APP_ID);
        }
        // Each callback looks up getAdListener() when the event fires, so a listener attached
        // after construction still gets events; with none attached, the event is dropped.
        listener=new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AdListener adListener = getAdListener();
                if (null != adListener) {
                    adListener.onAdLoaded();
                }
            }
            @Override
            public void onVideoCached() {
            }
            @Override
            public void onNoAD(AdError adError) {
                AdListener adListener = getAdListener();
                if (null != adListener) {
                    // The SDK error's code and message are copied into the ad package's own
                    // AdErrorInfo before being passed on.
                    adListener.onAdError(new AdErrorInfo(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }
            @Override
            public void onADOpened() {
            }
            @Override
            public void onADExposure() {
                // Reads the eCPM from AD at exposure time; AD is assigned at the end of the
                // constructor, before any load can start.
                AdListener adListener = getAdListener();
                if (null != adListener)
                    adListener.onAdShow(AD.getECPM());
            }
            @Override
            public void onADClicked() {
                AdListener adListener = getAdListener();
                if (null != adListener)
                    adListener.onAdClick();
            }
            @Override
            public void onADLeftApplication() {
            }
            @Override
            public void onADClosed() {
                AdListener adListener = getAdListener();
                if (null != adListener)
                    adListener.onAdClose();
            }
            @Override
            public void onRenderSuccess() {
            }
            @Override
            public void onRenderFail() {
            }
        };
        AD=new UnifiedInterstitialAD(activity,GDT_POS_ID,listener);
    }
    public final Activity getContext() {
        return activity;
    }
    @Override
    public void loadFullScreenAD() {
        AD.loadAD();
    }
    @Override
    public void showFullScreenAD(Activity activity) {
        AD.show(activity);
    }
    @Override
    public void destroy() {
        AD.destroy();
    }
    @Override
    public void loadAd() {
        AD.loadAD();
    }
    @Override
    public void show(Activity activity) {
        AD.show(activity);
    }
    @Override
    public void show() {
        AD.show();
    }
}
