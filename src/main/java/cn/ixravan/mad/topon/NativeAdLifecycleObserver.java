/*
 * Ties a TopOn native ad to an Android lifecycle once it is registered as an observer. Resume and
 * pause are passed to the ad. On destroy, the ad is torn down and the renderer's animation, if
 * present, is cancelled. All other lifecycle events are ignored.
 */
package cn.ixravan.mad.topon;

import ad.topon.NativeAdRenderer;

import kotlin.jvm.internal.Intrinsics;

import android.view.animation.Animation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.anythink.nativead.api.NativeAd;

public final class NativeAdLifecycleObserver implements LifecycleEventObserver {

    /**
     * Read only on destroy, for its animation.
     */
    public final NativeAdRenderer renderer;
    public final NativeAd nativeAd;

    public NativeAdLifecycleObserver(NativeAd nativeAd, NativeAdRenderer renderer) {
        this.nativeAd = nativeAd;
        this.renderer = renderer;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_RESUME:
                this.nativeAd.onResume();
                return;
            case ON_PAUSE:
                this.nativeAd.onPause();
                return;
            case ON_DESTROY:
                // The SDK method name is spelled destory.
                this.nativeAd.destory();
                // The animation is read at destroy time; when it is null there is nothing to
                // cancel.
                Animation animation = this.renderer.animation;
                if (animation != null) {
                    animation.cancel();
                    return;
                }
                break;
            default:
                break;
        }

    }
}
