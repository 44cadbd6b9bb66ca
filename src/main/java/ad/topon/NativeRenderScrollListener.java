/*
 * Each scroll change asks renderer.isVisibleEnough whether the renderer's adView passes the
 * threshold 70. Once it does, the listener resumes that view as an XNativeView and removes itself
 * from the view tree observer, so later scrolls do nothing.
 */
package ad.topon;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.baidu.mobads.sdk.api.XNativeView;

public class NativeRenderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
	
	public final NativeAdRenderer renderer;
	
	public NativeRenderScrollListener(NativeAdRenderer renderer) {
		this.renderer = renderer;
	}
	
	@Override
	public void onScrollChanged() {
		if (renderer.isVisibleEnough(renderer.adView, 70)) {
			Log.d("Renwick", "XNativeView renderAdView: 70");
			((XNativeView) renderer.adView).resume();
			renderer.adView.getViewTreeObserver().removeOnScrollChangedListener(this);
		}
	}
}
