/*
 * Runnable that, when run, reports an ad error code and message to the adapter's listener;
 * SplashAdAdapter posts it onto the main thread.
 */
package app.splash;

import app.util.MiscUtils;

public final class FailureNotifier implements Runnable {

    public final SplashAdAdapter wrapper;
    public final int errorCode;
    public final String message;

    public FailureNotifier(SplashAdAdapter wrapper, int errorCode, String message) {
        this.wrapper = wrapper;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final void run() {
        // Reporting is skipped when no listener is set.
        if (wrapper.getAdListener() != null) {
            MiscUtils.notifyError(errorCode, message, wrapper.getAdListener());
        }
    }
}
