/*
 * Runnable that, when run (GdtSplashAd posts it to its main-looper handler), passes the stored
 * error code and message to the splash ad's current listener through MiscUtils.notifyError.
 */
package talreVik;

import ad.AdListener;

import app.util.MiscUtils;

// Reports a splash load error to the ad's listener.
public final class ErrorCallback implements Runnable {
	public final GdtSplashAd gdtSplashAd;
	public final int code;
	public final String msg;

	@Override
	public final void run() {
		AdListener adListener = this.gdtSplashAd.getAdListener();
		if (adListener != null) {
			MiscUtils.notifyError(this.code, this.msg, adListener);
		}
	}

	public ErrorCallback(GdtSplashAd gdtSplashAd, int code, String msg) {
		this.gdtSplashAd = gdtSplashAd;
		this.code = code;
		this.msg = msg;
	}
}
