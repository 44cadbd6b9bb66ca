/*
 * Shows a page in an embedded DWebView whose title and URL arrive as activity extras. The web view
 * is built lazily on its first access in onCreate and attached to the binding root, and a WebJS
 * object is then registered for page scripts. Back presses step through the web history before
 * leaving the screen. onDestroy releases WebJS and tears down each WebView child of the container.
 */
package com.spring.video.quiz.ui.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.solroto.api.TrackHelper
import cn.solroto.api.model.TrackEventParam
import com.solroto.base.binding.BindingActivity
import com.solroto.widget.createSpringToolbar
import com.spring.video.quiz.databinding.VideoActivityMineWebBinding
import com.spring.video.quiz.web.WebJS
import com.tencent.smtt.sdk.WebView
import com.who.video.quiz1.R
import com.bellatix.activitymessenger.extraAct
import utils.DeviceUtils.isNetworkAvailable as canReport
import webview.IWebView
import wendu.dsbridge.DWebView

class MineWebActivity : BindingActivity<VideoActivityMineWebBinding>(), IWebView {

    /**
     * Either extra may be absent; null falls back to an empty title or an empty URL.
     */
    private val title by extraAct<String>("title")
    private val url by extraAct<String>("url")

    private var isReported = false

    var js: WebJS? = null

    override fun createToolbar(): View {
        return createSpringToolbar(
                context = this,
                title = title ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        js = WebJS(this)

        // This first access of webView runs the lazy block that creates, configures and attaches
        // the view.
        webView.loadUrl(url ?: "")

        webView.addJavascriptObject(js, null)
    }

    /**
     * Sends an h5 event with code 1 when the URL equals the USER string resource, or with code 2
     * when it equals PRIVACY. Any other URL sends nothing, and so does a false result from
     * canReport.
     */
    private fun reportTrack() {
        if (!canReport()) {
            return
        }
        if (url == getString(R.string.USER)) {
            TrackHelper.trackEvent(TrackEventParam.h5(1))
        } else if (url == getString(R.string.PRIVACY)) {
            TrackHelper.trackEvent(TrackEventParam.h5(2))
        }
    }

    /**
     * The view fills the container at MATCH_PARENT. The chrome client, the optional web view
     * client and the settings all come from the IWebView helpers and are applied before first use.
     */
    private val webView: DWebView by lazy {
        val container = requireWebViewContainer()
        DWebView(container.context).apply {
            container.addView(
                    this, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            )
            this.webChromeClient = createWebChromeClient()
            createWebViewClient()?.let { this.webViewClient = it }
            initWebViewSettings(settings)
        }
    }

    override fun requireWebViewContainer(): ViewGroup {
        return binding.root
    }

    /**
     * The progress, title and error callbacks do nothing, so the toolbar keeps the title taken
     * from the extra.
     */
    override fun onProgressChanged(progress: Int) {

    }

    override fun onReceivedTitle(title: String?) {
    }

    override fun onReceivedError() {
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the bridge object that onCreate created.
        js?.destroy()

        // Each WebView child is stopped, cleared of history, removed from the container, emptied
        // of its own children and then destroyed, in that order.
        val container = requireWebViewContainer()
        val childCount = container.childCount
        for (index in 0 until childCount) {
            val childView = container.getChildAt(index)
            if (childView is WebView) {
                childView.stopLoading()
                childView.clearHistory()
                container.removeView(childView)
                childView.removeAllViews()
                childView.destroy()
            }
        }

    }
}
