/*
 * Loads one native ad through GMUnifiedNativeAd and turns it into a view for the AdListener. The
 * load callback takes the first ad and branches. An express ad is rendered into a
 * GMNativeExpressView through ExpressAdListenerAdapter. A self-rendered ad is bound into a
 * GMNativeView's title, source, description, action button and icon, then handed over through
 * onAdViewReady. An empty result and load failures are reported as errors, and destroy() releases
 * the SDK object.
 */
package cn.ixravan.mad.gromore;

import ad.AdErrorInfo;
import ad.AdListener;
import ad.BaseAd;

import ad.gromore.DislikeCallbackAdapter;
import ad.gromore.ExpressAdListenerAdapter;
import ad.gromore.NativeAdListenerAdapter;

import imageloader.NetImageLoader;
import imageloader.SimpleNetImageLoader;

import imagerequest.ImageRequest;

import app.util.MiscUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.who.video.quiz1.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.common.AdSizes;

@Keep
public final class GMNativeAdapter extends BaseAd {

    private final Context context;
    /**
     * Created once per adapter for the given position id; loadAd and destroy act on it.
     */
    private final GMUnifiedNativeAd nativeAd;

    public GMNativeAdapter(Context context, String posId) {
        this.context = context;
        this.nativeAd = new GMUnifiedNativeAd(context, posId);
    }

    @Override
    public void loadAd() {
        //设置拉取广告数量
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder().setAdStyleType(1)
                .setImageAdSize(AdSizes.getScreenWidth(), 0)
                .setAdCount(1)
                .setDownloadType(0)
                .build();

        nativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // An empty list still arrives through the success callback, so it is turned into
                // an error here before ads.get(0) could throw.
                if (ads.isEmpty()) {
                    AdListener listener = getAdListener();
                    if(listener != null) {
                        MiscUtils.notifyError(-1, "no ad", listener);
                    }
                    return;
                }
                GMNativeAd ad = ads.get(0);
                if (ad.isExpressAd()) {
                    //模板渲染广告数据的使用
                    GMNativeExpressView expressView = new GMNativeExpressView(getContext(), null);
                    AdListener listener = getAdListener();
                    Context ctx = expressView.getContext();
                    Activity act = null;
                    if (ctx instanceof Activity) {
                        act = (Activity) ctx;
                    }
                    // When the stored context is not an Activity, this branch sets no ad listener,
                    // does not render and tells the listener nothing.
                    if (act != null) {
                        if (ad.hasDislike()) {
                            ad.setDislikeCallback(act, new DislikeCallbackAdapter(listener));
                        }
                        // The listener adapter is set before render() so render events have a
                        // handler. Unlike the self-rendered branch, this branch never calls
                        // onAdViewReady itself.
                        ad.setNativeAdListener(new ExpressAdListenerAdapter(listener, ad, expressView));
                        ad.render();
                    }
                } else {
                    //自渲染广告数据的使用
                    GMNativeView adView = new GMNativeView(getContext(), null);
                    AdListener listener = getAdListener();
                    TextView titleView = adView.findViewById(R.id.tv_listitem_ad_title);
                    TextView sourceView = adView.findViewById(R.id.tv_listitem_ad_source);
                    TextView descView = adView.findViewById(R.id.tv_listitem_ad_desc);
                    Button button = adView.findViewById(R.id.btn_listitem_creative);
                    ImageView iconView = adView.findViewById(R.id.iv_listitem_icon);
                    ad.setNativeAdListener(new NativeAdListenerAdapter(listener, ad));
                    // Root, source, title, description and icon are registered as click views. The
                    // button goes in the separate creative-view list, and the binder maps the
                    // layout ids for the SDK.
                    List<View> clickViews = CollectionsKt.listOf(new View[]{adView, sourceView, titleView, descView, iconView});
                    ad.registerView(adView, clickViews, CollectionsKt.listOf(button), adView.getViewBinder());
                    titleView.setText(ad.getTitle());
                    sourceView.setText(ad.getSource());
                    descView.setText(ad.getDescription());
                    // The interaction type picks the button. Types 2 and 3 share one default label
                    // and type 4 has another, each used only when the ad's action text is empty.
                    // Type 5 always shows fixed text, and any other type hides the button. For
                    // example, type 4 with empty action text shows the type-4 default.
                    switch (ad.getInteractionType()) {
                        case 2:
                        case 3:
                            button.setVisibility(View.VISIBLE);
                            button.setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                            break;
                        case 4:
                            button.setVisibility(View.VISIBLE);
                            button.setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                            break;
                        case 5:
                            button.setVisibility(View.VISIBLE);
                            button.setText("立即拨打");
                            break;
                        default:
                            button.setVisibility(View.GONE);
                    }
                    //加载ICON图片
                    NetImageLoader imageLoader = new SimpleNetImageLoader(adView.getContext());
                    String imgUrl = ad.getIconUrl();
                    // The icon is requested only when the view exists and the ad has an icon URL;
                    // otherwise the icon keeps whatever the layout shows.
                    if (iconView != null && !TextUtils.isEmpty(imgUrl)) {
                        imageLoader.targetView = iconView;
                        if (iconView instanceof ImageView) {
                            Context loaderContext = imageLoader.getContext();
                            ImageView targetImageView = (ImageView) imageLoader.targetView;
                            Map<String, Bitmap> bitmapCache = ImageRequest.bitmapCache;
                            // The request is filled field by field: not a GIF, cache allowed, no
                            // transformation or listener, and width, height, placeholder, error
                            // image, scale type and corner radius all zero.
                            ImageRequest request = new ImageRequest();
                            request.url = imgUrl;
                            // A weak reference keeps a pending load from holding the view alive
                            // after it is discarded.
                            request.imageViewRef = new WeakReference<>(targetImageView);
                            request.asGif = false;
                            request.useCache = true;
                            request.width = 0;
                            request.height = 0;
                            request.transformation = null;
                            request.placeholderRes = 0;
                            request.cornerRadius = 0.0F;
                            request.maxScale = Float.MAX_VALUE;
                            request.errorRes = 0;
                            request.scaleType = 0;
                            request.listener = null;
                            request.load(loaderContext);
                        }
                    }

                    // The view is delivered after its texts and button are set, while the icon
                    // request started above may still be in progress.
                    if(listener != null){
                        listener.onAdViewReady(adView);
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                AdListener listener = getAdListener();
                if (listener != null) {
                    // Load failures carry the SDK's own code and message, unlike the -1 used for
                    // an empty list.
                    listener.onAdError(new AdErrorInfo(adError.code, adError.message));
                }
            }
        });
    }

    @Override
    public void destroy() {
        nativeAd.destroy();
    }

    public final Context getContext() {
        return context;
    }

    public final GMUnifiedNativeAd getNativeAd() {
        return nativeAd;
    }
}
