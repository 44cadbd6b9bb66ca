package com.solroto.anti;

import android.app.Application;

/**
 * Repeats the anti check on AntiSdk's executor; its result goes to AntiCore.delegate.
 */
public final class AntiHelper {

    /**
     * Returns at once with no result.
     */
    public static void check(Application application) {
        AntiSdk.start(application);
    }
}
