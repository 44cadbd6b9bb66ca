package app.ad;

import ad.BaseAd;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.solroto.adsdk.model.AdType;

import callback.AdCallback;

/**
 * Describes one loaded ad: its identity, how to show it, its reward flags and its ecpm value.
 */
public final class AdInfo {
    public final String requestId;
    public final String adPositionId;
    public final AdType adType;
    public String union;

    public View view;

    public BaseAd baseAd;

    public boolean isRewarded;
    public boolean isAgainRewarded;
    public double ecpm;

    public boolean loaded;

    public long loadedTime;

    public AdCallback listener;

    /**
     * Bits of i select defaults: 8 sets union to "", 64 clears isRewarded, 128 clears
     * isAgainRewarded, 256 zeroes ecpm. Example: i = 72 gives union "" and isRewarded false.
     */
    public AdInfo(String str, String str2, AdType adType, String str3, View view, BaseAd baseAd2, boolean z, boolean z2, double d, int i) {
        if ((i & 8) != 0) {
            str3 = "";
        }
        boolean z4 = (i & 64) != 0 ? false : z;
        boolean z5 = (i & 128) != 0 ? false : z2;
        double d2 = (i & 256) != 0 ? 0.0d : d;
        Intrinsics.checkNotNullParameter(str2, "adPositionId");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(str3, "union");
        this.requestId = str;
        this.adPositionId = str2;
        this.adType = adType;
        this.union = str3;
        this.view = view;
        this.baseAd = baseAd2;
        this.isRewarded = z4;
        this.isAgainRewarded = z5;
        this.ecpm = d2;
    }

    /**
     * loadedTime is stamped only on a true call; setting false keeps the previous timestamp.
     */
    public final void setLoaded(boolean z) {
        this.loaded = z;
        if (z) {
            this.loadedTime = System.currentTimeMillis();
        }
    }

    /**
     * Does nothing while baseAd is null.
     */
    public final void show() {
        BaseAd baseAd2 = this.baseAd;
        if (baseAd2 != null) {
            baseAd2.show();
        }
    }

    /**
     * The container is made visible even when neither view nor baseAd is set, so it may be left
     * empty.
     */
    public final void show(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        viewGroup.setVisibility(View.VISIBLE);
        View view = this.view;
        if (view != null) {
            // Detach the ad view from its previous parent before adding it here
            ViewParent parent = view.getParent();
            ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup)parent : null;
            if (viewGroup2 != null) {
                // A View can have only one parent; adding it while still attached elsewhere throws
                // IllegalStateException.
                viewGroup2.removeView(view);
            }
            // Clears old content so the container holds only this ad.
            viewGroup.removeAllViews();
            viewGroup.addView(this.view);
        } else {
            // Without a ready view, rendering is handed to baseAd.
            BaseAd baseAd2 = this.baseAd;
            if (baseAd2 != null) {
                baseAd2.show(viewGroup);
            }
        }
    }

    /**
     * Compares every field except loaded, loadedTime and listener, so loading state does not
     * affect equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AdInfo)) {
            return false;
        }

        AdInfo adInfo = (AdInfo) o;

        if (!Intrinsics.areEqual(this.requestId, adInfo.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adPositionId, adInfo.adPositionId)) {
            return false;
        }
        if (this.adType != adInfo.adType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.union, adInfo.union)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.view, adInfo.view)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseAd, adInfo.baseAd)) {
            return false;
        }
        if (this.isRewarded != adInfo.isRewarded) {
            return false;
        }
        if (this.isAgainRewarded != adInfo.isAgainRewarded) {
            return false;
        }
        if (Double.compare(this.ecpm, adInfo.ecpm) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null requestId, which the constructor and equals accept, hashes as 0.
        int hashCode = (((this.requestId == null ? 0 : this.requestId.hashCode()) * 31) + this.adPositionId.hashCode()) * 31;
        int hashCode2 = (((hashCode + this.adType.hashCode()) * 31) + this.union.hashCode()) * 31;

        View view2 = this.view;
        int hashCode3 = (hashCode2 + (view2 == null ? 0 : view2.hashCode())) * 31;
        BaseAd baseAd2 = this.baseAd;
        int hashCode4 = (hashCode3 + (baseAd2 != null ? baseAd2.hashCode() : 0)) * 31;
        int i2 = this.isRewarded ? 1 : 0;

        int i3 = (hashCode4 + i2) * 31;
        int i = this.isAgainRewarded ? 1 : 0;

        return ((i3 + i) * 31) + Double.valueOf(this.ecpm).hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdInfo(requestId=");
        sb.append(this.requestId);
        sb.append(", adPositionId=");
        sb.append(this.adPositionId);
        sb.append(", adType=");
        sb.append(this.adType);
        sb.append(", union=");
        sb.append(this.union);
        sb.append(", view=");
        sb.append(this.view);
        sb.append(", baseAd=");
        sb.append(this.baseAd);
        sb.append(", isRewarded=");
        sb.append(this.isRewarded);
        sb.append(", isAgainRewarded=");
        sb.append(this.isAgainRewarded);
        sb.append(", ecpm=");
        sb.append(this.ecpm);
        sb.append(')');
        return sb.toString();
    }
}
