/*
 * Web view client that reports both forms of the error callback to its WebViewListener without
 * details, and decides which URLs stay in the view. http, https and bundled asset URLs go to the
 * base class; any other scheme is offered to the system as a browsable view intent, falling back
 * to the base class if launching fails.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class ListenerWebViewClient extends WebViewClient {

    public final WebViewListener listener;

    public ListenerWebViewClient(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        listener.onReceivedError();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Log.d("__debug_webView_util", Intrinsics.stringPlus("shouldOverrideUrlLoading, url = ", url));
        boolean result;
        // For example, a tel: or mailto: URL matches none of the three prefixes and is sent to the
        // system as an intent.
        if (url.startsWith("https://")
                || url.startsWith("http://")
                || url.startsWith("file:///android_asset")) {
            result = super.shouldOverrideUrlLoading(view, url);
        } else {
            // 其他协议交给系统打开原生页面
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector keeps the intent implicit, so the system
                // resolves it from action, data and category alone.
                intent.setComponent(null);
                intent.setSelector(null);
                view.getContext().startActivity(intent);
                Log.d("__debug_webView_util", "shouldOverrideUrlLoading, 跳转原生页面成功");
                // True tells the view the navigation was handled, so it does not load the URL
                // itself.
                result = true;
            } catch (Throwable t) {
                Log.d("__debug_webView_util", "shouldOverrideUrlLoading, 跳转原生页面失败");
                t.printStackTrace();
                result = super.shouldOverrideUrlLoading(view, url);
            }
        }
        return result;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        listener.onReceivedError();
    }
}
