/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.AdStandIn;

/**
 * An express (template) ad renders its own placeholder view; a self-rendered one puts the
 * placeholder into the binder's media view. Either reports its show once it is on screen.
 */
public class GMNativeAd {
    private final Context context;
    private final String label;
    private final boolean express;
    private GMNativeAdListener listener;
    private View expressView;

    public GMNativeAd(Context context, String label, boolean express) {
        this.context = context;
        this.label = label;
        this.express = express;
    }

    public boolean isExpressAd() {
        return express;
    }

    /**
     * Always false here, so no dislike callback ever fires; the SDK answers per ad.
     */
    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public int getAdImageMode() {
        return 3;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return Collections.emptyMap();
    }

    public String getTitle() {
        return label;
    }

    public String getSource() {
        return "GroMore";
    }

    public String getDescription() {
        return label;
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    public String getActionText() {
        return "";
    }

    public int getInteractionType() {
        return 3;
    }

    public void render() {
        AdStandIn.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    public View getExpressView() {
        if (expressView == null) {
            expressView = AdStandIn.view(context, label, 0xFF2E7D32, () -> listener.onAdClick());
            AdStandIn.whenShown(expressView, () -> listener.onAdShow());
        }
        return expressView;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        View media = container.findViewById(binder.mediaViewId);
        if (media instanceof ViewGroup) {
            ((ViewGroup) media).addView(AdStandIn.view(context, label, 0xFF2E7D32, () -> listener.onAdClick()));
        }
        for (List<View> views : List.of(clickViews, creativeViews)) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdClick());
                }
            }
        }
        AdStandIn.whenShown(container, () -> listener.onAdShow());
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        registerView(container, clickViews, creativeViews, binder);
    }

    /**
     * Always "0" here; the SDK reports the shown ad's eCPM.
     */
    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo("0");
    }

    public void onPause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
