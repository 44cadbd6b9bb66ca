/*
 * Holds one ad request: its ids, AdType, union string, either a ready-made view or a BaseAd,
 * reward flags and ecpm, plus a load state and a callback field assigned after construction.
 * setLoaded records when loading finished. show() lets the BaseAd display itself, while
 * show(ViewGroup) places the ad in a container and prefers the view over the BaseAd. equals,
 * hashCode and toString cover only the nine constructor fields.
 */
package app.ad;

import ad.BaseAd;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.solroto.adsdk.model.AdType;

import callback.AdCallback;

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

    /**
     * loaded, loadedTime and listener are not constructor fields and are left out of equals,
     * hashCode and toString.
     */
    public boolean loaded;

    public long loadedTime;

    public AdCallback listener;

    /**
     * Bits of mask select defaults: 8 sets union to "", 64 clears isRewarded, 128 clears
     * isAgainRewarded, 256 zeroes ecpm. Example: mask = 72 gives union "" and isRewarded false.
     */
    public AdInfo(String requestId, String adPositionId, AdType adType, String union, View view, BaseAd baseAd, boolean isRewarded, boolean isAgainRewarded, double ecpm, int mask) {
        // The defaults are applied before the null checks. A null union with bit 8 set becomes ""
        // and passes, while a null union without bit 8 is rejected.
        if ((mask & 8) != 0) {
            union = "";
        }
        if ((mask & 64) != 0) {
            isRewarded = false;
        }
        if ((mask & 128) != 0) {
            isAgainRewarded = false;
        }
        if ((mask & 256) != 0) {
            ecpm = 0.0d;
        }
        // requestId, view and baseAd are not checked and may be null; adPositionId, adType and
        // union must be non-null.
        Intrinsics.checkNotNullParameter(adPositionId, "adPositionId");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(union, "union");
        this.requestId = requestId;
        this.adPositionId = adPositionId;
        this.adType = adType;
        this.union = union;
        this.view = view;
        this.baseAd = baseAd;
        this.isRewarded = isRewarded;
        this.isAgainRewarded = isAgainRewarded;
        this.ecpm = ecpm;
    }

    /**
     * Only true stamps loadedTime with the current wall-clock millis. Setting false keeps the
     * previous timestamp.
     */
    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
        if (loaded) {
            this.loadedTime = System.currentTimeMillis();
        }
    }

    /**
     * Does nothing when no BaseAd is attached.
     */
    public final void show() {
        BaseAd ad = this.baseAd;
        if (ad != null) {
            ad.show();
        }
    }

    public final void show(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The container is made visible even when neither view nor baseAd is set, and in that case
        // its children stay untouched.
        viewGroup.setVisibility(View.VISIBLE);
        View view = this.view;
        if (view != null) {
            // Detach the ad view from its previous parent before adding it here
            ViewParent parent = view.getParent();
            ViewGroup oldParent = parent instanceof ViewGroup ? (ViewGroup)parent : null;
            if (oldParent != null) {
                oldParent.removeView(view);
            }
            // The detach must come first because addView needs a view without a parent. Clearing
            // afterwards leaves the ad view as the container's only child.
            viewGroup.removeAllViews();
            viewGroup.addView(this.view);
        } else {
            // The BaseAd renders into the container only when no view is set.
            BaseAd ad = this.baseAd;
            if (ad != null) {
                ad.show(viewGroup);
            }
        }
    }

    /**
     * Equality reads union, view, baseAd, the flags and ecpm, which are public and reassignable,
     * so the result and hashCode change when those fields are reassigned.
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
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode used below.
        if (Double.compare(this.ecpm, adInfo.ecpm) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null requestId, which the constructor and equals accept, hashes as 0.
        int hashCode = (((this.requestId == null ? 0 : this.requestId.hashCode()) * 31) + this.adPositionId.hashCode()) * 31;
        // Fields are folded in the same order as equals with factor 31, so equal objects get equal
        // hashes. Booleans count as 1 or 0 and null references as 0.
        int hashCode2 = (((hashCode + this.adType.hashCode()) * 31) + this.union.hashCode()) * 31;

        int hashCode3 = (hashCode2 + (this.view == null ? 0 : this.view.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.baseAd != null ? this.baseAd.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.isRewarded ? 1 : 0)) * 31;

        return ((hashCode5 + (this.isAgainRewarded ? 1 : 0)) * 31) + Double.valueOf(this.ecpm).hashCode();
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
