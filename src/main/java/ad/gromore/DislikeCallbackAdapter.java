/*
 * Turns the ad SDK's dislike events into the app AdListener: choosing any dislike reason closes
 * the ad, and show, cancel and refuse do nothing.
 */
package ad.gromore;

import ad.AdListener;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public final class DislikeCallbackAdapter implements GMDislikeCallback {

    public final AdListener listener;

    public DislikeCallbackAdapter(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value) {
        if (this.listener != null) {
            this.listener.onAdClose();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefuse() {

    }
}
