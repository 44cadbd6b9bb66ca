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
    public boolean loaded;

    public SplashAdAdapter(Context context, String appId, String placementId) {
        this.context = context;
        this.placementId = placementId;
        AdSdkInitializer.init(context, appId);
        // All listener results are posted through this main-thread handler, whatever thread the
        // SDK calls back on.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Reports exit at most once. The first call marks the adapter finished under the lock and
     * later calls return early. exitRequest always runs on the main thread.
     */
    public static void finishAd(SplashAdAdapter adapter) {
        synchronized (adapter) {
            if (adapter.loaded) {
                return;
            } else {
                adapter.loaded = true;
            }
        }
        adapter.handler.post(adapter::exitRequest);
    }

    @Override
    public void destroy() {
        // Before loadAd there is no splash to destroy.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    // What the SDK's callbacks report to the listener, posted to the main thread.
    private void exitRequest() {
        if (getAdListener() != null) {
            getAdListener().onAdClose();
        }
    }

    private void addRequest() {
        if (getAdListener() != null) {
            getAdListener().onAdLoaded();
        }
    }

    private void sendRequest() {
        if (getAdListener() != null) {
            getAdListener().onAdShow(0);
        }
    }

    private void onAdClicked() {
        if (getAdListener() != null) {
            getAdListener().onAdClick();
        }
    }

    @Override
    public void loadAd() {
        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                Log.d("SplashAdAdapter", "onADLoaded");
                // A load that arrives after the ad has finished or failed is dropped, so no
                // success follows an outcome already reported.
                synchronized (SplashAdAdapter.this) {
                    if (loaded) {
                        return;
                    }
                }
                handler.post(SplashAdAdapter.this::addRequest);
            }

            @Override
            public void onAdPresent() {
                Log.d("SplashAdAdapter", "onAdPresent");
                if (!loaded) {
                    handler.post(SplashAdAdapter.this::sendRequest);
                }
            }

            @Override
            public void onAdClick() {
                Log.d("SplashAdAdapter", "onAdClick");
                if (!loaded) {
                    handler.post(SplashAdAdapter.this::onAdClicked);
                }
                // A click also finishes the ad, so a later dismissal does not report exit again.
                finishAd(SplashAdAdapter.this);
            }

            @Override
            public void onAdDismissed() {
                Log.d("SplashAdAdapter", "onAdDismissed");
                finishAd(SplashAdAdapter.this);
            }

            @Override
            public void onAdFailed(String s) {
                Log.d("SplashAdAdapter", "onAdFailed: " + s);
                // Failure is final. Setting loaded here means later click or dismissal callbacks
                // post no exit.
                synchronized (SplashAdAdapter.this) {
                    if (loaded) {
                        return;
                    }
                    loaded = true;
                }
                handler.post(new FailureNotifier(SplashAdAdapter.this, -1, s));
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
        // Asks for a 360 by 640 splash; the policy value is passed to the SDK unchanged.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setHeight(640)
                .setWidth(360)
                .downloadAppConfirmPolicy(3)
                .build();

        splashAd = new SplashAd(context, placementId, requestParameters, listener);
        splashAd.load();
    }

    @Override
    public void show(@NonNull ViewGroup container) {
        // Called before loadAd, this only logs and shows nothing.
        if (splashAd == null) {
            Log.e("SplashAdAdapter", "showAd: container or splashAd == null");
            return;
        }

        // The container is cleared so the splash is its only child.
        container.removeAllViews();
        splashAd.show(container);
    }
}
