package com.ixnovik.vm_action.stateful;

import android.content.Context;
import android.view.View;

/**
 * Does the work of a StatefulView: wraps its content and reloads after an error.
 */
public interface StatefulDelegate {
    /**
     * Returns the wrapper that holds child together with the loading, error and refresh views.
     */
    View initStatefulView(Context context, View child);

    void onErrorViewClicked();
}
