/*
 * Wraps the SDK's native express ad behind BaseAd: loadAd asks the SDK for one ad, and the
 * listener given in the constructor turns SDK events into AdListener calls. A successful load
 * renders every returned view and hands the first one to onAdViewReady. An empty result or a
 * render failure is reported as error -1 with the message "no ad". The eCPM read at exposure is
 * kept in the ecpm field as well as passed to onAdShow.
 */
package talreVik;

import ad.AdErrorInfo;
import ad.AdListener;
import ad.BaseAd;

import app.util.MiscUtils;

import android.content.Context;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class GdtNativeExpressAd extends BaseAd {
    /**
     * eCPM of the last exposure, or 0 when the exposed view was null; it stays 0 until the first
     * exposure.
     */
    public int ecpm;
    public final Context context;
    public NativeExpressAD ad;
    public GdtNativeExpressAd(Context context, String GDT_APP_ID, String GDT_POS_ID) {
        this.context=context;
        ad=new NativeExpressAD(context,new ADSize(-1,-2),GDT_POS_ID,new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                AdListener adListener = getAdListener();
                if (null != adListener)
                    adListener.onAdError(new AdErrorInfo(adError.getErrorCode(), adError.getErrorMsg()));
            }
            @Override
            public void onADClosed(NativeExpressADView adView) {
                AdListener adListener = getAdListener();
                if (null != adListener)
                    adListener.onAdClose();
            }
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // A null or empty list counts as a failed load, so list.get(0) below is only
                // reached when there is at least one view.
                if (null == list || list.isEmpty()) {
                    AdListener adListener = getAdListener();
                    if (null != adListener)
                        MiscUtils.notifyError(-1,"no ad",adListener);
                    return;
                }
                // Every view is rendered even though only the first is passed on; render outcomes
                // come back through onRenderSuccess or onRenderFail.
                for (NativeExpressADView view : list) {
                    view.render();
                }
                AdListener adListener = getAdListener();
                if (null != adListener)
                    adListener.onAdViewReady(list.get(0));
            }
            @Override
            public void onRenderFail(NativeExpressADView adView) {
                AdListener adListener = getAdListener();
                if (null != adListener)
                    MiscUtils.notifyError(-1,"no ad",adListener);
            }
            @Override
            public void onADExposure(NativeExpressADView adView) {
                ecpm = adView==null ? 0 : adView.getECPM();
                AdListener adListener = getAdListener();
                if (null != adListener)
                adListener.onAdShow(ecpm);
            }
            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
            }
            @Override
            public void onADClicked(NativeExpressADView adView) {
                AdListener adListener = getAdListener();
                if (null != adListener)
                    adListener.onAdClick();
            }
            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
            }
        });
    }
    public final Context getContext() {
        return context;
    }
    @Override
    public void loadAd() {
        // Asks the SDK for one ad per load.
        ad.loadAD(1);
    }
    @Override
    public void destroy() {
    }
}
