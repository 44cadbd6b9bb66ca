/*
 * Fits the SDK banner view to the BaseAd contract. loadAd sets the placement and installs a
 * listener that forwards failure, click, show and close to whatever AdListener is current at
 * callback time. It then starts the load and hands the banner view to onAdViewReady. Load success,
 * auto-refresh and the confirm and deeplink callbacks are ignored.
 */
package ad.topon;

import ad.AdErrorInfo;
import ad.BaseAd;

import android.content.Context;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public final class TopOnBannerAdapter extends BaseAd {
	
	public final String placementId;
	public final ATBannerView bannerView;
	/**
	 * Replaced on every show; while it is still null, onAdShow reports an eCPM of 0.0.
	 */
	public ATAdInfo adInfo;
	
	public TopOnBannerAdapter(Context context, String sourceId, String placementId) {
		this.placementId = placementId;
		bannerView = new ATBannerView(context);
	}
	
	@Override
	public void destroy() {
		bannerView.destroy();
	}
	
	@Override
	public void loadAd() {
		// The placement and listener are applied on each loadAd, so every call attaches a fresh
		// listener before the request starts.
		bannerView.setPlacementId(placementId);
		bannerView.setBannerAdListener(new ATBannerExListener() {
			@Override
			public void onBannerLoaded() {}
			
			@Override
			public void onBannerFailed(AdError adError) {
				var adListener = getAdListener();
				if (adListener != null) {
					// The SDK error is reduced to code -1 plus its description; the SDK's own code
					// is not passed on.
					adListener.onAdError(new AdErrorInfo(-1, adError.getDesc()));
				}
			}
			
			@Override
			public void onBannerClicked(ATAdInfo adInfo) {
				var adListener = getAdListener();
				if (adListener != null) {
					adListener.onAdClick();
				}
			}
			
			@Override
			public void onBannerShow(ATAdInfo adInfo) {
				TopOnBannerAdapter.this.adInfo = adInfo;
				var adListener = getAdListener();
				if (adListener != null) {
					adListener.onAdShow(TopOnBannerAdapter.this.adInfo != null ? TopOnBannerAdapter.this.adInfo.getEcpm() : 0.0);
				}
			}
			
			@Override
			public void onBannerClose(ATAdInfo adInfo) {
				var adListener = getAdListener();
				if (adListener != null) {
					adListener.onAdClose();
				}
			}
			
			@Override
			public void onBannerAutoRefreshed(ATAdInfo adInfo) {}
			
			@Override
			public void onBannerAutoRefreshFail(AdError adError) {}
			
			@Override
			public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo npaConfirmInfo) {}
			
			@Override
			public void onDeeplinkCallback(boolean isRefresh, ATAdInfo adInfo, boolean isSuccess) {}
		});
		bannerView.loadAd();
		
		// The view is handed over right after the request starts, not from onBannerLoaded, so the
		// caller receives it before any ad has arrived.
		var adListener = getAdListener();
		if (adListener != null) {
			adListener.onAdViewReady(bannerView);
		}
	}
}
