/*
 * Callback contract between a screen that hosts a web view and the clients that drive it. The
 * default methods build a chrome client and a view client that both call back into this same
 * listener, and apply one fixed settings profile; implementers supply the container and the
 * reactions to progress, errors and titles. The defaults delegate to a nested static holder, so an
 * implementer that overrides them can still call the shared versions.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 【类描述】：webView回调逻辑用于界面刷新
 */
public interface WebViewListener {

    /**
     * Each call builds a new client bound to this listener; nothing is cached.
     */
    default WebChromeClient createWebChromeClient() {
        return WebViewListenerDefaults.createChromeClient(this);
    }

    default WebViewClient createWebViewClient() {
        return WebViewListenerDefaults.createViewClient(this);
    }

    ViewGroup requireWebViewContainer();

    /**
     * Receives the progress value from the chrome client unchanged.
     */
    void onProgressChanged(int newProgress);

    /**
     * Called from both error callbacks of the view client, with no details about the failure.
     */
    void onReceivedError();

    void onReceivedTitle(String title);

    /**
     * Implementers that override this can still apply the profile by calling
     * WebViewListenerDefaults.configureSettings with themselves as the listener.
     */
    default void initWebViewSettings(WebSettings settings) {
        WebViewListenerDefaults.configureSettings(this, settings);
    }

    final class WebViewListenerDefaults {

        /**
         * The returned client keeps a reference to the listener and forwards progress and title
         * changes to it.
         */
        public static WebChromeClient createChromeClient(WebViewListener listener) {
            return new ListenerWebChromeClient(listener);
        }

        public static WebViewClient createViewClient(WebViewListener listener) {
            return new ListenerWebViewClient(listener);
        }

        public static void configureSettings(WebViewListener listener, WebSettings settings) {
            // Only settings is checked; a null value throws here, before any setting has been
            // changed.
            Intrinsics.checkNotNullParameter(settings, "settings");

            // --- 基础功能设置 ---
            settings.setJavaScriptEnabled(true);              // 启用 JS
            settings.setPluginsEnabled(true);                 // 允许使用插件
            settings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许 JS 自动开启窗口

            // --- 排版设置 ---
            settings.setUseWideViewPort(true);                // 启用宽视图（支持 <meta viewport>）
            settings.setLoadWithOverviewMode(true);           // 缩小内容以适应屏幕

            // --- 缩放控制设置 ---
            settings.setSupportZoom(true);                    // 支持缩放
            settings.setBuiltInZoomControls(true);            // 启用内置缩放（手势）
            settings.setDisplayZoomControls(false);           // 不显示缩放控件

            // --- 数据与缓存设置 ---
            settings.setAllowFileAccess(true);                // 允许访问本地文件系统
            settings.setDomStorageEnabled(true);              // 启用 DOM 存储（localStorage / sessionStorage）
            settings.setDatabaseEnabled(true);                // 启用数据库存储（Web SQL）
            settings.setAppCacheEnabled(true);                // 启用应用缓存（AppCache）
            settings.setBlockNetworkImage(false);             // 是否阻止网络图片加载，false=显示图片
            settings.setMixedContentMode(2);                  // 混合内容兼容模式

            // --- 媒体相关设置 ---
            settings.setMediaPlaybackRequiresUserGesture(false); // 允许媒体自动播放（false=允许，无需点击）

            // --- 字体设置（不同语种/字体风格支持） ---
            settings.setStandardFontFamily("sans-serif");     // 标准字体
            settings.setFixedFontFamily("monospace");         // 固定宽度字体
            settings.setSansSerifFontFamily("sans-serif");    // 无衬线字体
            settings.setSerifFontFamily("sans-serif");        // 衬线字体（设为 sans-serif）
            settings.setCursiveFontFamily("cursive");         // 草书字体
            settings.setFantasyFontFamily("fantasy");         // 装饰字体
            settings.setTextZoom(100);                        // 默认文字缩放 100%
            settings.setMinimumFontSize(8);                   // 最小可显示字体
            settings.setDefaultFontSize(16);                  // 默认文字大小

            // --- 布局算法设置 ---
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 布局算法（单列）

            // --- 其他设置 ---
            settings.setLoadsImagesAutomatically(true);       // 自动加载图片
            settings.setDefaultTextEncodingName("UTF-8");     // 默认文本编码设为 UTF-8
            settings.setNeedInitialFocus(true);               // 页面加载时自动获取焦点
            settings.setGeolocationEnabled(false);            // 禁止地理定位
            settings.setBlockNetworkLoads(false);             // 允许网络加载（false=允许）
        }
    }
}
