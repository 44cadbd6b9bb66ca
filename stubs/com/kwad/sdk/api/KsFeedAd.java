/* Stand-in for the Kuaishou ad SDK com.kwad.sdk.api, which can't be had here: see standin.AdStandIn. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

/** The feed view reports its show once it is on screen. */
public class KsFeedAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public int getECPM() {
        return 0;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        View view = AdStandIn.view(context, "Kuaishou feed ad", 0xFFEF6C00, () -> listener.onAdClicked());
        AdStandIn.whenShown(view, () -> listener.onAdShow());
        return view;
    }
}
