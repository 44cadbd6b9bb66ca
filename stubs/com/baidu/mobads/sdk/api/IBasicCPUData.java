/* Stand-in for the Baidu Mobads SDK com.baidu.mobads.sdk.api, which can't be had here: see standin.AdStandIn. */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** One item of the content feed (news, video or ad). */
public interface IBasicCPUData {
    String getType();

    String getTitle();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void onImpression(View view);

    void handleClick(View view);
}
