/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

/** render() fills the view with the placeholder; the show is reported once it is on screen. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        AdStandIn.whenShown(this, () -> listener.onADExposure(this));
    }

    public void render() {
        removeAllViews();
        addView(AdStandIn.view(getContext(), "GDT native express ad", 0xFF00838F, () -> listener.onADClicked(this)));
        AdStandIn.post(() -> listener.onRenderSuccess(this));
    }

    public int getECPM() {
        return 0;
    }
}
