/*
 * Wraps the Baidu splash SDK as a BaseAd: the constructor initializes the SDK, loadAd builds the
 * request and a callback listener, and show places the splash into a container. Each SDK callback
 * forwards its event by posting to a main-looper Handler, so listener methods run on the main
 * thread. A shared finished flag, set under the adapter's lock, marks the ad as over. Once it is
 * set, later load, show and click notices are not posted, and no second close or failure is
 * reported. loadAd must run before show, or show logs and returns.
 */
package app.splash;

import ad.BaseAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import sdk.AdSdkInitializer;

public class SplashAdAdapter extends BaseAd {

    public static final int DEFAULT_CODE = 0;

    public final Context context;
    public final String placementId;
    public final Handler handler;
    public SplashAd splashAd;
    /**
     * Set once a close or failure has been reported and never reset, so one adapter reports at
     * most one outcome.
     */
    public boolean finished;

    public SplashAdAdapter(Context context, String appId, String placementId) {
        this.context = context;
        this.placementId = placementId;
        AdSdkInitializer.init(context, appId);
        // Every listener notification is posted through this main-looper handler.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Reports exit at most once. The first call marks the adapter finished under the lock and
     * later calls return early. notifyClose always runs on the main thread.
     */
    public static void finishAd(SplashAdAdapter adapter) {
        synchronized (adapter) {
            if (adapter.finished) {
                return;
            } else {
                adapter.finished = true;
            }
        }
        adapter.handler.post(adapter::notifyClose);
    }

    @Override
    public void destroy() {
        // Before loadAd there is no splash to destroy.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    // What the SDK's callbacks report to the listener, posted to the main thread.
    private void notifyClose() {
        if (getAdListener() != null) {
            getAdListener().onAdClose();
        }
    }

    private void notifyLoaded() {
        if (getAdListener() != null) {
            getAdListener().onAdLoaded();
        }
    }

    private void notifyShow() {
        if (getAdListener() != null) {
            // Show is reported with a fixed argument of 0.
            getAdListener().onAdShow(0);
        }
    }

    private void notifyClick() {
        if (getAdListener() != null) {
            getAdListener().onAdClick();
        }
    }

    @Override
    public void loadAd() {
        // Each callback logs its name before acting.
        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                Log.d("SplashAdAdapter", "onADLoaded");
                synchronized (SplashAdAdapter.this) {
                    if (finished) {
                        return;
                    }
                }
                // A load that arrives after a close or failure is not reported.
                handler.post(SplashAdAdapter.this::notifyLoaded);
            }

            @Override
            public void onAdPresent() {
                Log.d("SplashAdAdapter", "onAdPresent");
                if (!finished) {
                    handler.post(SplashAdAdapter.this::notifyShow);
                }
            }

            @Override
            public void onAdClick() {
                Log.d("SplashAdAdapter", "onAdClick");
                if (!finished) {
                    handler.post(SplashAdAdapter.this::notifyClick);
                }
                // A click ends the splash: the click is posted first, then finishAd posts the
                // close, so the listener sees the click before the close.
                finishAd(SplashAdAdapter.this);
            }

            @Override
            public void onAdDismissed() {
                Log.d("SplashAdAdapter", "onAdDismissed");
                finishAd(SplashAdAdapter.this);
            }

            @Override
            public void onAdFailed(String reason) {
                Log.d("SplashAdAdapter", "onAdFailed: " + reason);
                // Failure is final. Setting finished here means later click or dismissal callbacks
                // post no exit.
                synchronized (SplashAdAdapter.this) {
                    if (finished) {
                        return;
                    }
                    finished = true;
                }
                // Reported with error code -1 and the SDK's reason as the message.
                handler.post(new FailureNotifier(SplashAdAdapter.this, -1, reason));
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }
        };
        // Requests a fixed size of 360 wide by 640 high, and passes downloadAppConfirmPolicy 3 to
        // the SDK as is.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setHeight(640)
                .setWidth(360)
                .downloadAppConfirmPolicy(3)
                .build();

        // The listener above receives this SplashAd's callbacks once load starts.
        splashAd = new SplashAd(context, placementId, requestParameters, listener);
        splashAd.load();
    }

    @Override
    public void show(@NonNull ViewGroup container) {
        // Without a prior loadAd there is nothing to show.
        if (splashAd == null) {
            Log.e("SplashAdAdapter", "showAd: container or splashAd == null");
            return;
        }

        // Clears the container so the splash is its only child.
        container.removeAllViews();
        splashAd.show(container);
    }
}
