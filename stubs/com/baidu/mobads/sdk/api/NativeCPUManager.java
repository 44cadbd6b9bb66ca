/* Stand-in for the Baidu Mobads SDK com.baidu.mobads.sdk.api, which can't be had here: see standin.AdStandIn. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.AdStandIn;

/** The content feed: each page is ten plain news items without images, titled by channel and number. */
public class NativeCPUManager {
    private final String appId;
    private final CPUAdListener listener;

    public interface CPUAdListener {
        void onAdError(String msg, int code);

        void onAdLoaded(List<IBasicCPUData> ads);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onExitLp();
    }

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    /**
     * showAd is ignored and every item is plain news, while the SDK mixes ads into the page when
     * it is true.
     */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(appId)) {
                listener.onAdError(AdStandIn.noFill(appId), AdStandIn.NO_FILL);
                return;
            }
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                String title = "资讯 " + channelId + "-" + (pageIndex * 10 + i);
                items.add(new IBasicCPUData() {
                    @Override
                    public String getType() {
                        return "news";
                    }

                    @Override
                    public String getTitle() {
                        return title;
                    }

                    @Override
                    public List<String> getImageUrls() {
                        return Collections.emptyList();
                    }

                    @Override
                    public List<String> getSmallImageUrls() {
                        return Collections.emptyList();
                    }

                    @Override
                    public void onImpression(View view) {
                    }

                    @Override
                    public void handleClick(View view) {
                    }
                });
            }
            listener.onAdLoaded(items);
        });
    }
}
