/*
 * A per-placement banner loader. The static factory a(Context, String) reuses the f_2 registered
 * in t.a() under the placement id when it is of this class; otherwise it creates one and registers
 * it. The public a(Context, int, e, unitGroupInfo) fills a c request and hands it to the
 * superclass. The overridden callbacks turn a request into listener calls or into an f ad object.
 * The private static helpers repeat the same steps on a c directly.
 */
package com.anythink.banner.a;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.common.f_2;
import com.anythink.core.common.h_2;
import com.anythink.core.common.j_2;
import com.anythink.core.common.t;

import java.lang.ref.WeakReference;

public class a extends f_2 {
    public static final String a = "Bannera";

    private a(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    public final void a(j_2 request) {
        // The request is cast to c, so any other j_2 throws ClassCastException. When the listener
        // is null, nothing is reported.
        e listener = ((c) request).a();
        if (listener != null) {
            // The flag is true only when the request's e, the banner type set at request time,
            // equals 1.
            listener.onBannerLoaded(((c) request).e == 1);
        }

    }

    @Override
    public final h_2 b(j_2 request) {
        // Builds the ad from the request's b() value and copies the banner type onto it.
        f ad = new f(((c) request).b());
        ad.b(((c) request).e);
        return ad;
    }

    private static void b(c bannerRequest) {
        e listener = bannerRequest.a();
        if (listener != null) {
            listener.onBannerLoaded(bannerRequest.e == 1);
        }

    }

    private static h_2 a(c bannerRequest) {
        f ad = new f(bannerRequest.b());
        ad.b(bannerRequest.e);
        return ad;
    }

    @Override
    public final void a(j_2 request, AdError adError) {
        e listener = ((c) request).a();
        if (listener != null) {
            listener.onBannerFailed(((c) request).e == 1, adError);
        }

    }

    private static void a(c bannerRequest, AdError adError) {
        e listener = bannerRequest.a();
        if (listener != null) {
            listener.onBannerFailed(bannerRequest.e == 1, adError);
        }

    }

    public static a a(Context context, String placementId) {
        f_2 loader = t.a().a(placementId);
        // A loader under this id that is of another class is replaced in the registry. Example:
        // the first call for "p1" creates and registers a loader, and a second call for "p1"
        // returns that same instance, ignoring its context.
        if (loader == null || !(loader instanceof a)) {
            loader = new a(context, placementId);
            t.a().a(placementId, loader);
        }

        return (a) loader;
    }

    public final void a(Context context, int bannerType, e bannerListener, com.anythink.core.common.b.a unitGroupInfo) {
        c bannerRequest = new c();
        // The listener is held weakly, so the request does not keep it reachable.
        bannerRequest.a = new WeakReference<>(bannerListener);
        bannerRequest.f = unitGroupInfo;
        bannerRequest.a(context);
        bannerRequest.e = bannerType;
        // Loading continues in the superclass with this request.
        super.a(f_2.b_3, "2", f_2.c_3, bannerRequest);
    }
}
