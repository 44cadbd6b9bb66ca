package com.spring.video.quiz.web

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.spring.video.quiz.dialog.LoginDialogFragment
import com.spring.video.quiz.net.repo.LoginRepo
import org.json.JSONArray
import wendu.dsbridge.CompletionHandler

/**
 * The object the H5 pages call through DSBridge (added with addJavascriptObject(js, null)). Each
 * method gets the page's arguments and handler and hands them on to the screen's listener; the
 * mine pages give none.
 */
class WebJS(private var context: Context?, private var listener: WebEventListener? = null) {

    /** args: [withdrawal id, amount]. */
    @JavascriptInterface
    fun rewardAdClose(args: Any?, handler: CompletionHandler<String>) {
        // args must be a JSONArray, or the cast throws. A value that isn't a number makes
        // getDouble throw JSONException.
        val values = args as JSONArray
        listener?.rewardAdClose(handler, *DoubleArray(values.length()) { values.getDouble(it) })
    }

    /**
     * Shows the WeChat login. LoginRepo.enabled stays false until the host, resumed with a token,
     * completes the handler.
     */
    @JavascriptInterface
    fun requestLogin(args: Any?, handler: CompletionHandler<String>) {
        // Cleared before the dialog shows, so it stays false while the login is pending.
        LoginRepo.enabled = false
        (context as? FragmentActivity)?.let { LoginDialogFragment().show(it.supportFragmentManager) }
        listener?.requestLogin(handler)
    }

    /** args: the draw type. */
    @JavascriptInterface
    fun showLotteryDialog(args: Any?, handler: CompletionHandler<String>) {
        // args must be a Number, or the cast throws; 2.7 is cut to 2.
        listener?.showLotteryDialog(handler, (args as Number).toInt())
    }

    /** After the page's screen is gone, its calls reach nothing. */
    fun destroy() {
        // Dropping both references lets the screen be collected while the WebView still holds this
        // object.
        context = null
        listener = null
    }
}
