/*
 * Screen contract that builds loading, error and refresh views and owns a StatefulDelegate. It
 * also receives refresh and state callbacks through the interfaces it extends.
 * DefaultImpls.initStatefulView lets an implementer forward setup to that delegate.
 */
package com.ixnovik.vm_action.stateful;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import app.swiperefresh.RefreshListener;
import app.swiperefresh.RefreshView;

public interface StatefulView extends StatefulHost, RefreshListener, StatefulCallback {
    StatefulDelegate getStatefulDelegate();

    View createLoadingView(Context context);

    View createErrorView(Context context);

    RefreshView createRefreshView(Context context);

    @Override
    boolean enableRefresh();

    @Override
    void onRefreshViewPulled();

    final class DefaultImpls {
        /**
         * Throws on a null context or child, then returns whatever view the delegate's
         * initStatefulView builds from them.
         */
        public static View initStatefulView(StatefulView statefulView, Context context, View child) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(child, "child");
            return statefulView.getStatefulDelegate().initStatefulView(context, child);
        }
    }
}
