/*
 * Web chrome client that keeps the base behaviour, then passes load progress and page titles,
 * without the view, to a WebViewListener.
 */
package app.web;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public final class ListenerWebChromeClient extends WebChromeClient {

    public final WebViewListener listener;

    public ListenerWebChromeClient(WebViewListener listener){
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        listener.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        listener.onReceivedTitle(title);
    }
}
