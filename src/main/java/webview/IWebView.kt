package webview

/** The web-view host's callbacks, app.web.WebViewListener, under the name the web screens use. */
typealias IWebView = app.web.WebViewListener
