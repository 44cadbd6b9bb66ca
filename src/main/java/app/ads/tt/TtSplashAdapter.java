/*
 * Loads a TTAdSdk splash ad and puts its view into a container. loadAd sends the request with
 * timeoutMillis and hands results to a TtSplashLoadListener, and show adds splashView once it is
 * set. The shared closed flag lets only the first error or close reach the listener.
 */
package app.ads.tt;

import ad.BaseAd;

import app.util.MiscUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solroto.adsdk.adapter.chuanshanjia.helper.CSJAdHelper;

import app.common.AdSizes;

public class TtSplashAdapter extends BaseAd {
    public TTAdNative adNative;       //声明广告对象
    public final String codeId;          //Ad位置ID
/**
 * Main-thread handler that the interaction listener uses to post a delayed close.
 */
public Handler mainHandler;


    public Context context;
    /**
     * show does nothing while this is null.
     */
    public View splashView;

    /**
     * 开屏广告加载超时时间(毫秒)
     */
    public int timeoutMillis = 3000;
     /**
      * Set by the first reportErrorOnce or closeOnce call and never reset in this class.
      */
     public boolean closed;

    public TtSplashAdapter(Context context, String appId, String codeId) {
        mainHandler = new Handler(Looper.getMainLooper());
        CSJAdHelper.init(CSJAdHelper.instance, context, appId, null, 4);
        this.context = context;
        this.codeId = codeId;
    }

    @Override
    public void loadAd() {
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        }
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(context.getApplicationContext().getResources().getDisplayMetrics().widthPixels, AdSizes.getScreenHeight())
                .build();

        //step5:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        if (adNative != null) {
            // The 3000 ms default timeout is passed here to the SDK request.
            adNative.loadSplashAd(mAdSlot, new TtSplashLoadListener(this), timeoutMillis);
        }
    }

    @Override
    public void show(@NonNull ViewGroup adContainer) {
        if (splashView != null) {
            // Existing children are removed first so the container holds only the splash view.
            adContainer.removeAllViews();
            adContainer.addView(splashView);
        }
    }

    /**
     * Shares the closed flag with closeOnce: if a close was already reported, a later error is
     * dropped, and the other way round.
     */
    public static void reportErrorOnce(TtSplashAdapter adapter, int code, String msg) {
        // Check and set happen under the adapter lock, so two threads calling at once cannot both
        // pass.
        synchronized (adapter) {
            if (adapter.closed) {
                return;
            }
            adapter.closed = true;
        }
        // The listener is called outside the lock once this call has won the flag.
        if (adapter.getAdListener() != null) {
            MiscUtils.notifyError(code, msg, adapter.getAdListener());
        }

    }

    public static void closeOnce(TtSplashAdapter adapter) {
        synchronized (adapter) {
            if (adapter.closed) {
                return;
            }
            adapter.closed = true;
        }
        if (adapter.getAdListener() != null) {
            adapter.getAdListener().onAdClose();
        }
    }

    @Override
    public void destroy() {

    }
}
