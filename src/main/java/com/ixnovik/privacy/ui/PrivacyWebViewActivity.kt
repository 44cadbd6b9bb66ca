/*
 * Shows one web page in a MyWebView that is added at runtime to the binding root, with the "title"
 * extra in the toolbar and the "url" extra as the page. onCreate loads the URL and then installs a
 * scroll listener. On the first scroll, one tracking event is sent if the network is up and the
 * URL matches the user-agreement or privacy resource. Back presses walk the web history first, and
 * onDestroy tears the web view down.
 */
package com.ixnovik.privacy.ui

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import cn.solroto.api.TrackHelper
import cn.solroto.api.model.TrackEventParam
import com.bellatix.activitymessenger.extraAct as extra
import com.solroto.base.binding.BindingActivity
import com.solroto.widget.SpringToolbarKt.createSpringToolbar
import com.tencent.smtt.sdk.WebView
import com.who.video.quiz1.R
import com.ixnovik.privacy.databinding.PrivacyActivityPrivacyWebViewBinding
import com.ixnovik.ixnovik_web.MyWebView
import utils.DeviceUtils
import app.web.WebViewListener as WebViewHost

class PrivacyWebViewActivity : BindingActivity<PrivacyActivityPrivacyWebViewBinding>(),
    WebViewHost {

    private val title by extra<String>("title")

    override fun onProgressChanged(progress: Int) = Unit

    override fun onReceivedTitle(title: String?) = Unit

    override fun onReceivedError() = Unit

    private val url by extra<String>("url")

    /**
     * Created on first access, the loadUrl call in onCreate, and added to the container that
     * requireWebViewContainer returns. The web view client is replaced only when
     * createWebViewClient returns non-null.
     */
    private val webView: MyWebView by lazy {
        requireWebViewContainer().run {
            val webView = MyWebView(context)
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(webView, lp)
            webView.webChromeClient = createWebChromeClient()

            val webViewClient = createWebViewClient()
            if (webViewClient != null) {
                webView.webViewClient = webViewClient
            }

            webView.settings.run {
                initWebViewSettings(this)
            }
            webView
        }
    }

    /**
     * Set before reportTrack runs and never reset, so each activity instance tries at most once.
     * If the network is down at that scroll, nothing is sent and nothing is retried.
     */
    private var isReported = false

    private fun checkTrack() {
        webView.setOnScrollChanged { l, t, oldl, oldt ->
            Log.d("__debug_web", "checkTrack, onScrollChanged, isReported = $isReported")
            if (!isReported) {
                isReported = true
                reportTrack()
            }
        }
    }

    private fun reportTrack() {
        if (!DeviceUtils.isNetworkAvailable()) {
            return
        }
        // Compares against the same resources the settings screen passes as URLs. Any other URL,
        // such as feedback, sends no event.
        if (url == getString(R.string.USER)) {
            TrackHelper.trackEvent(
                TrackEventParam.h5(1)
            )
        } else if (url == getString(R.string.PRIVACY)) {
            TrackHelper.trackEvent(
                TrackEventParam.h5(2)
            )
        }
    }

    override fun createToolbar(): android.view.View = createSpringToolbar(this, title.orEmpty(), true, false)

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView.loadUrl(url.orEmpty())
        checkTrack()
    }

    /**
     * Every WebView child of the container is stopped, has its history cleared, is detached and is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireWebViewContainer().run {
            for (i in 0 until childCount) {
                val v = getChildAt(i)
                if (v is WebView) {
                    v.stopLoading()
                    v.clearHistory()
                    removeView(v)
                    v.removeAllViews()
                    v.destroy()
                }
            }
        }
    }

    override fun requireWebViewContainer(): ViewGroup = binding.root
}
