/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.BaseAd;

import java.util.List;
import java.util.Map;

/**
 * One native ad as a network adapter hands it over: its assets, its views, and the events it
 * reports back (notify...), which reach the NativeAd that wraps it.
 */
public class CustomNativeAd extends BaseAd {
    private String title;
    private String descriptionText;
    private String iconImageUrl;
    private String mainImageUrl;
    private List<String> imageUrlList;
    private String callToActionText;
    private final ExtraInfo extraInfo = new ExtraInfo();
    private EventListener eventListener;

    public interface EventListener {
        void onImpression();

        void onClick();

        void onDislike();
    }

    public static class ExtraInfo {
        public View closeView;
        public int calltoActionViewId;
        public int titleViewId;
        public int descriptionViewId;
        public int iconViewId;
        public int mainImageViewId;
        public int adLogoViewId;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setNetworkInfoMap(Map<String, Object> networkInfoMap) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    public void setNativeInteractionType(int type) {
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public View getAdMediaView(Object... objects) {
        return null;
    }

    public ViewGroup getCustomAdContainer() {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
    }

    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void notifyAdImpression() {
        if (eventListener != null) {
            eventListener.onImpression();
        }
    }

    public void notifyAdClicked() {
        if (eventListener != null) {
            eventListener.onClick();
        }
    }

    public void notifyAdDislikeClick() {
        if (eventListener != null) {
            eventListener.onDislike();
        }
    }
}
