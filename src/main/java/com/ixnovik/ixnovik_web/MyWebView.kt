package com.ixnovik.ixnovik_web

import android.content.Context
import com.tencent.smtt.sdk.WebView

/** The X5 WebView that also hands its page's scrolls to one listener. */
class MyWebView(context: Context) : WebView(context) {

    private var onScrollChanged: ((l: Int, t: Int, oldl: Int, oldt: Int) -> Unit)? = null

    fun setOnScrollChanged(listener: (l: Int, t: Int, oldl: Int, oldt: Int) -> Unit) {
        onScrollChanged = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // super runs first, so the WebView has handled the scroll before the listener sees the new
        // offsets.
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.invoke(l, t, oldl, oldt)
    }
}
