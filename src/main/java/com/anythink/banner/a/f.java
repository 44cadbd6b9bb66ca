/*
 * An h_2 ad object for banners. a() and a(AdError) report loaded or failed to the listener of the
 * c request stored in the inherited Q, passing w == 1 as the flag. The two other overrides do
 * nothing.
 */
package com.anythink.banner.a;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;
import com.anythink.core.common.h_2;

public final class f extends h_2 {
    public f(Context context) {
        super(context);
    }

    @Override
    public final void a() {
        // When Q is not a c, or its listener is null, the event is dropped.
        if (Q instanceof c) {
            e listener = ((c) Q).a();
            if (listener != null) {
                listener.onBannerLoaded(w == 1);
            }
        }

    }

    @Override
    public final void a(ATBaseAdAdapter baseAdapter) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(AdError adError) {
        if (Q instanceof c) {
            e listener = ((c) Q).a();
            if (listener != null) {
                listener.onBannerFailed(w == 1, adError);
            }
        }

    }
}
