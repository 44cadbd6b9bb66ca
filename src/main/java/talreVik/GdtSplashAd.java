/*
 * Wraps the SDK's splash ad behind BaseAd and relays its events to the AdListener on the main
 * thread through a Handler on the main looper. The constructor calls ClickViews.initGdtSdk, then
 * builds the SDK ad with a listener. loadAd fetches the ad and show(ViewGroup) displays it in the
 * given container. The dismissed flag, guarded by synchronizing on the instance, lets only the
 * first of an error, a dismissal or a click report an ending, so the listener gets at most one
 * onAdError or onAdClose.
 */
package talreVik;

import ad.BaseAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public final class GdtSplashAd extends BaseAd {
    /**
     * Set once the ad has ended by error, dismissal or click, and never reset.
     */
    public boolean dismissed;
    public final Handler handler;
    public final Context context;
    public SplashAD ad;
    public GdtSplashAd(Context context, String GDT_APP_ID, String GDT_POS_ID){
        this.context=context;
        this.handler=new Handler(Looper.getMainLooper());
        {
            ClickViews.initGdtSdk(context,GDT_APP_ID);
        }
        SplashADListener listener=new SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                handler.post(() -> {
                    if (getAdListener() != null) getAdListener().onAdLoaded();
                });
            }
            @Override
            public void onADExposure() {
                handler.post(() -> {
                    if (getAdListener() != null) getAdListener().onAdShow(ad.getECPM());
                });
            }
            @Override
            public void onADClicked() {
                // A click after the ad has ended is not reported; a click also ends the ad,
                // posting onAdClose through dismissOnce.
                if(!dismissed) {
                    handler.post(() -> {
                        if (getAdListener() != null) getAdListener().onAdClick();
                    });
                }
                dismissOnce(GdtSplashAd.this);
            }
            @Override
            public void onADDismissed() {
                dismissOnce(GdtSplashAd.this);
            }
            @Override
            public void onNoAD(AdError adError) {
                GdtSplashAd baseAd = GdtSplashAd.this;
                int code = adError.getErrorCode();
                String msg = adError.getErrorMsg();
                // only the first of error or dismissal is reported
                synchronized (baseAd) {
                    if (baseAd.dismissed) {
                        return;
                    }
                    baseAd.dismissed = true;
                }
                baseAd.handler.post(new ErrorCallback(baseAd,code, msg));
            }
            @Override
            public void onADTick(long millisUntilFinished) {
            }
            @Override
            public void onADPresent() {
            }
        };
        ad=new SplashAD(context,GDT_POS_ID,listener);
    }
    public final Context getContext() {
        return context;
    }
    @Override
    public void show(ViewGroup viewGroup) {
        ad.showAd(viewGroup);
    }
    @Override
    public void loadAd() {
        ad.fetchAdOnly();
    }
    // Posts the close callback at most once.
    public static final void dismissOnce(GdtSplashAd baseAd) {
        synchronized (baseAd) {
            if (baseAd.dismissed) {
                return;
            }
            baseAd.dismissed = true;
        }
        // The post happens outside the lock, so the listener runs on the main thread without
        // holding the instance monitor.
        baseAd.handler.post(() -> {
            if (baseAd.getAdListener() != null) baseAd.getAdListener().onAdClose();
        });
    }
    @Override
    public void destroy() {
    }
}
