/*
 * Loads one feed ad by position id through the Kuaishou SDK and delivers its view to the
 * AdListener inherited from BaseAd. The constructor initializes the SDK with the app id. loadAd
 * then parses the position id and requests a single ad. On success it attaches a
 * FeedAdInteractionListener to every returned ad, keeps the first in feedAd and passes that ad's
 * view to onAdViewReady. Parse failures, SDK errors, empty results and a null view are each
 * reported to the listener as errors.
 */
package app.adapter.kuaishou;

import ad.AdErrorInfo;
import ad.AdListener;
import ad.BaseAd;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import elnolix.ElnoLixInitializer;

import app.util.MiscUtils;

/**
 * 用来加载Feed专用广告的类
 */
public final class FeedAdLoader extends BaseAd {
    public final String posId;
    public final Context context;
    /**
     * The first ad of the most recent non-empty load, read by FeedAdInteractionListener for the
     * eCPM on show; null until such a load arrives.
     */
    public KsFeedAd feedAd;

    public FeedAdLoader(Context context, String appId, String posId) {
        this.context = context;
        this.posId = posId;
        ElnoLixInitializer.initSdk(context, appId);
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void loadAd() {
        long adPlaceId;
        // A posId that is not a decimal long, e.g. "abc", is reported as error -1 with the
        // exception message, or "" when the message is null, and no request is made.
        try {
            adPlaceId = Long.parseLong(posId);
        } catch (Exception e) {
            e.printStackTrace();
            AdListener listener = getAdListener();
            if (listener != null) {
                listener.onAdError(new AdErrorInfo(-1, e.getMessage() == null ? "" : e.getMessage()));
            }
            return;
        }

        KsScene scene = new KsScene.Builder(adPlaceId).build();
        scene.setAdNum(1);

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // When the SDK returns no load manager, nothing is requested and the listener gets no
        // callback.
        if (loadManager != null) {
            loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    AdListener listener = getAdListener();
                    if (listener != null) {
                        MiscUtils.notifyError(code, msg, listener);
                    }
                }

                @Override
                public void onFeedAdLoad(final List<KsFeedAd> list) {
                    if (list == null || list.isEmpty()) {
                        AdListener listener = getAdListener();
                        if (listener != null) {
                            MiscUtils.notifyError(-1, "no ad", listener);
                        }
                    } else {
                        for (KsFeedAd ad : list) {
                            // Each returned ad gets its own listener bound to this loader, so
                            // events from any of them reach the same AdListener.
                            ad.setAdInteractionListener(new FeedAdInteractionListener(FeedAdLoader.this));
                        }

                        feedAd = list.get(0);

                        // A view is built for every returned ad even though only index 0 is used;
                        // the list size serves as the capacity hint.
                        ArrayList<View> feedViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (KsFeedAd ks : list) {
                            feedViews.add(ks.getFeedView(getContext()));
                        }
                        // Only the first ad's view is delivered; a null view is reported as error
                        // -1 "no ad".
                        View view = feedViews.get(0);
                        if (view != null) {
                            AdListener listener = getAdListener();
                            if (listener != null)
                                listener.onAdViewReady(view);
                        } else if (getAdListener() != null) {
                            MiscUtils.notifyError(-1, "no ad", getAdListener());
                        }
                    }
                }
            });
        }
    }


    @Override
    public void destroy() {

    }
}
