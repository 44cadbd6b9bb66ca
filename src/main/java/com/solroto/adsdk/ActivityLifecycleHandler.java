/*
 * Sends app lifecycle events from the monitor's listener to a check on the stored Application.
 * Resuming an activity and moving the app to the background both run AntiHelper.check. Stopping an
 * activity only validates its argument.
 */
package com.solroto.adsdk;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;

public final class ActivityLifecycleHandler implements lifecycle.AppLifecycleMonitor.Listener {
    public final Application application;

    public ActivityLifecycleHandler(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        com.solroto.anti.AntiHelper.check(application);
    }

    @Override
    public void onAppBackground() {
        com.solroto.anti.AntiHelper.check(application);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
