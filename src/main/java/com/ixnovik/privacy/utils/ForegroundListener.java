/*
 * Callback pair ForegroundTracker calls when the app enters or leaves the foreground.
 */
package com.ixnovik.privacy.utils;

import android.app.Activity;

public interface ForegroundListener {
    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
