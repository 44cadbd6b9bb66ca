package com.solroto.anti;

import android.app.Application;

import com.solroto.adsdk.ActivityLifecycleHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lifecycle.AppLifecycleMonitor;

/**
 * What the app hands the anti SDK: the delegate that receives the result of each repeated check,
 * and init, after which the check is repeated when an activity resumes and when the app goes to
 * the background.
 */
public final class AntiCore {

    /**
     * Null until the app sets it.
     */
    public static Function1<? super String, Unit> delegate;

    /**
     * Each call registers one more monitor; pass the Application so every activity is covered.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new AppLifecycleMonitor(new ActivityLifecycleHandler(application)));
    }
}
