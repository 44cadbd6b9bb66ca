package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One ad of one network, built by MadStrategyProvider for a position. The adapter loads it and
 * reports what happens to the AdListener; the show and lifecycle calls that a format has no use
 * for do nothing.
 */
public abstract class BaseAd {
    /**
     * Null until setAdListener is called. The listeners in this package check for null first, so
     * events before then are dropped.
     */
    private AdListener adListener;
    /**
     * The caller's list is stored as given, not copied.
     */
    private List<View> clickViews;

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setClickViews(List<View> clickViews) {
        this.clickViews = clickViews;
    }

    /**
     * Each subclass starts its own load and reports the result through the AdListener.
     */
    public abstract void loadAd();

    public void destroy() {
    }

    public void show() {
    }

    public void show(Activity activity) {
    }

    public void show(ViewGroup container) {
    }

    public void loadFullScreenAD() {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void setVideoMute(boolean mute) {
    }
}
