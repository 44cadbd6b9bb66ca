package ad.topon;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws a TopOn native ad: its media on top, then title, description and a pulsing call-to-action
 * button. Render type 1 is the full-height draw ad of the video feed, whose media takes the
 * height; other types wrap their content. An express ad is its media alone. The text views and
 * the button are the click views.
 */
public final class NativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {
	public final Context context;
	public final int renderType;
	public List<View> clickViews = new ArrayList<>();
	public View adView;
	public Animation animation;

	public NativeAdRenderer(Context context, int renderType) {
		this.context = context;
		this.renderType = renderType;
	}

	@Override
	public View createView(Context context, int networkFirmId) {
		// Type 1 is the draw ad. It fills its parent, and its media takes whatever height is left
		// over.
		boolean draw = renderType == 1;
		// The children must stay in this order: media, title, description, button. renderAdView
		// reads them back by index and casts them, so reordering breaks it.
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, draw ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
		// For a draw ad, height 0 with weight 1 gives the media all the height that the texts and
		// button do not use.
		root.addView(new FrameLayout(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, draw ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, draw ? 1 : 0));
		root.addView(new TextView(context));
		root.addView(new TextView(context));
		root.addView(new Button(context));
		return root;
	}

	@Override
	public void renderAdView(View view, CustomNativeAd ad) {
		ViewGroup root = (ViewGroup) view;
		FrameLayout media = (FrameLayout) root.getChildAt(0);
		TextView title = (TextView) root.getChildAt(1);
		TextView description = (TextView) root.getChildAt(2);
		Button action = (Button) root.getChildAt(3);
		// Clears any earlier render, so rendering the same view again does not stack a second
		// media view.
		media.removeAllViews();
		// The width is 0 if the frame has not been laid out yet.
		adView = ad.getAdMediaView(media, media.getWidth());
		// With no media view the frame stays empty, and the texts still render.
		if (adView != null) {
			media.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, renderType == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		// An express ad is its media alone. The texts and button are hidden, and the click views
		// are emptied.
		if (ad.isNativeExpress()) {
			title.setVisibility(View.GONE);
			description.setVisibility(View.GONE);
			action.setVisibility(View.GONE);
			clickViews = new ArrayList<>();
		} else {
			title.setText(ad.getTitle());
			description.setText(ad.getDescriptionText());
			// An empty call-to-action text falls back to a fixed label.
			action.setText(TextUtils.isEmpty(ad.getCallToActionText()) ? "查看详情" : ad.getCallToActionText());
			clickViews = new ArrayList<>(Arrays.asList(title, description, action));
			// Scales the button from 1 to 1.08 about its centre, 600 ms each way, reversing
			// forever. Each render replaces the field.
			animation = new ScaleAnimation(1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(600);
			animation.setRepeatCount(Animation.INFINITE);
			animation.setRepeatMode(Animation.REVERSE);
			action.startAnimation(animation);
		}
		// A video only plays once it is mostly on screen.
		if (adView instanceof XNativeView) {
			view.getViewTreeObserver().addOnScrollChangedListener(new NativeRenderScrollListener(this));
		}
	}

	/** Whether at least percent of the view's area is on screen. */
	public boolean isVisibleEnough(View view, int percent) {
		Rect visible = new Rect();
		// getGlobalVisibleRect returns false when no part of the view is on screen.
		if (view == null || !view.getGlobalVisibleRect(visible)) {
			return false;
		}
		// Uses long so the products cannot overflow int: 50000 × 50000 is already past 2^31.
		long total = (long) view.getWidth() * view.getHeight();
		// Example: a 1080×1920 view with 1080×960 visible is exactly 50%, so percent 50 passes. A
		// zero-size view never counts.
		return total > 0 && (long) visible.width() * visible.height() * 100 >= total * percent;
	}
}
