package talreVik;

import ad.AdListener;
import ad.BaseAd;

import app.util.MiscUtils;

// Reports a splash load error to the ad's listener.
public final class ErrorCallback implements Runnable {
	/**
	 * The splash ad whose listener is looked up when this runs, not when it is created.
	 */
	public final GdtSplashAd gdtSplashAd;
	public final int code;
	public final String msg;

	@Override
	public final void run() {
		// The listener is read at run time, so one cleared after posting gets nothing.
		BaseAd baseAd2 = this.gdtSplashAd;
		int i = this.code;
		String str = this.msg;
		AdListener adListener = baseAd2.getAdListener();
		if (adListener != null) {
			MiscUtils.notifyError(i, str, adListener);
		}
	}

	public ErrorCallback(GdtSplashAd gdtSplashAd, int i, String str) {
		this.gdtSplashAd = gdtSplashAd;
		this.code = i;
		this.msg = str;
	}
}
