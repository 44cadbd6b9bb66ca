/*
 * Shows the withdraw web page inside a bridged web view and returns native results to it. WebJS
 * passes page calls to the bridge methods here, and each stores its CompletionHandler in mHandler.
 * Later a withdraw result, a true value on the shared withdraw LiveData, or a resume after login
 * completes that handler back to the page. Network checks decide whether the page container or the
 * error view is shown. onVisible asks the page to refresh, and onDestroyView tears the web view
 * and WebJS down.
 */
package com.spring.video.quiz.ui.withdraw

import sdk.H5Sdk
import app.common.EventLogger.trackEvent as logEvent
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.solroto.base.vm.FragmentObserver
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.base.VideoBaseFragment
import com.spring.video.quiz.cache.VideoCache
import com.spring.video.quiz.databinding.VideoFragmentWebviewBinding
import com.spring.video.quiz.dialog.PrizeFailDialogLauncher
import com.spring.video.quiz.dialog.VideoLoadingDialogFragment
import com.spring.video.quiz.dialog.WithdrawSuccessDialogFragment
import com.spring.video.quiz.net.repo.LoginRepo
import com.spring.video.quiz.ui.home.prize.PrizeDrawFragment
import com.spring.video.quiz.web.WebJS
import com.spring.video.quiz.web.WebEventListener
import com.tencent.smtt.sdk.WebView
import webview.IWebView
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

class WithdrawFragment : VideoBaseFragment<VideoFragmentWebviewBinding>(), IWebView,
    WebEventListener, WithDrawView, WithdrawCallback {
    // The container's web view; while it has none (a new view of this fragment), one is created in
    // it with this host's clients and settings
    private val webView: DWebView get() = requireWebViewContainer().let { container ->
        container.getChildAt(0) as? DWebView ?: DWebView(container.context).also { view ->
            container.addView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            view.setWebChromeClient(createWebChromeClient())
            createWebViewClient()?.let {
                view.webViewClient = it
            }
            initWebViewSettings(view.settings)
        }
    }

    // Made for each view in initData; onDestroyView destroys it
    private var js: WebJS? = null
    /**
     * Holds the newest handler from rewardAdClose, requestLogin or showLotteryDialog, so a later
     * bridge call replaces any handler not yet completed.
     */
    private var mHandler: CompletionHandler<String>? = null

    override fun initData() {
        // The fragment is the lifecycle owner, and kind 1 matches the entry point noted on the
        // companion's onGlobalStateChanged.
        GlobalLiveData.withdrawLiveData.observe(this, FragmentObserver(this, 1))
        // With no SDK instance, an exception is thrown before any URL is built or loaded.
        val sdk = H5Sdk.instance
            ?: throw Exception("\u8bf7\u5148\u5728Application\u4e2d\u8fdb\u884cSDK\u521d\u59cb\u5316:H5Game.init()")
        val url = sdk.baseUrl + "#/video/withdraw"
        js = WebJS(requireContext(), this)
        // The bridge object is registered before loadUrl, so the page can reach it from its first
        // script, with no namespace.
        webView.addJavascriptObject(js, null)
        webView.loadUrl(url)

        // A null context, a missing service, no active network or any exception during the check
        // all count as offline.
        val isNetWork = context?.let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            try {
                val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                activeNetworkInfo?.isAvailable ?: false
            } catch (e: Exception) {
                false
            }
        } ?: false

        // Offline hides the container and shows the error view, while INVISIBLE keeps the loading
        // view's space in the layout.
        if (isNetWork.not()) {
            //无网络
            binding.netWorkErrorView.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
            binding.loadingView.visibility = View.INVISIBLE
        }
        // Retry reloads the page already loaded and does not check the network again first.
        binding.netWorkErrorView.onRetry = {
            //点击重试
            binding.loadingView.visibility = View.VISIBLE
            binding.container.visibility = View.VISIBLE
            webView.reload()
            binding.netWorkErrorView.visibility = View.GONE
        }

    }

    /**
     * The loading view and container are shown only when online; offline leaves their visibility
     * as it was.
     */
    override fun initView() {
        // 获取 ConnectivityManager
        val isNetWork = requireContext().let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            try {
                val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                activeNetworkInfo?.isAvailable ?: false
            } catch (e: Exception) {
                false
            }
        } ?: false

        if (isNetWork) {
            binding.loadingView.visibility = View.VISIBLE
            binding.container.visibility = View.VISIBLE
        }
    }

    override fun requireWebViewContainer(): ViewGroup {
        return binding.container
    }

    /**
     * At least two values are needed: args[0] is truncated to an Int (3.9 becomes 3) and args[1]
     * is passed on as a Double.
     */
    override fun rewardAdClose(handler: CompletionHandler<String>, vararg args: Double) {
        mHandler = handler
        videModel.fetchWithDraw(args[0].toInt(), args[1])
    }

    /**
     * The handler is only stored here; onResume completes it once an access token exists.
     */
    override fun requestLogin(handler: CompletionHandler<String>) {
        mHandler = handler
    }

    override fun showLotteryDialog(handler: CompletionHandler<String>, data: Int) {
        mHandler = handler
        // With no attached context the dialog is skipped, but the handler is still stored.
        context?.let {
            PrizeDrawFragment(it).apply {
                drawType = data
                dismissOnTouchOutside = false
                show()
            }
        }
    }

    override fun onReceivedTitle(title: String?) {
    }

    override fun onProgressChanged(progress: Int) {
        binding.loadingView.setProgress(progress)
        // Below 100 only the bar moves; at 100 or more the loading view is removed from the
        // layout.
        if (progress >= 100) {
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * The loading view is left as it is; only the container gives way to the error view.
     */
    override fun onReceivedError() {
        binding.netWorkErrorView.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
    }
    fun showWithdrawSuccessDialog(){

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bridge object is destroyed before the web views in the container are torn down.
        js?.destroy()
        // Tear down and detach every web view held by the container
        val container = requireWebViewContainer()
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            // Each web view has loading stopped and history cleared, is detached from the
            // container, then destroyed.
            if (child is WebView) {
                child.stopLoading()
                child.clearHistory()
                container.removeView(child)
                child.removeAllViews()
                child.destroy()
            }
        }
    }

    /**
     * Lazy, so the view model is first made when rewardAdClose runs.
     */
    private val videModel by lazy { WithDrawVideModel(this) }

    companion object {
        /** FragmentObserver kind 1's entry point. */
        @JvmStatic
        fun onGlobalStateChanged(fragment: WithdrawFragment, event: Boolean) {
            // Only true is handled, so the false value that handleWithdrawState posts to reset the
            // LiveData does not trigger it again.
            when (event) {
                true -> {
                    fragment.handleWithdrawState()
                }

                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The handler from requestLogin is completed with no value once a token exists, and
        // setting enabled stops later resumes from completing it again.
        if (VideoCache.getAccessToken().isNotEmpty() && !LoginRepo.enabled) {
            mHandler?.complete()
            LoginRepo.enabled = true
        }
    }

    private fun handleWithdrawState() {
        GlobalLiveData.withdrawLiveData.postValue(false)
        mHandler?.complete()
    }

    override fun withdrawFail(code: Int) {
        // The page gets the failure code as text, so code 1002 arrives as "1002".
        mHandler?.complete(code.toString())
    }

    /**
     * The page gets "0" only when the success dialog's callback runs, not when the dialog is
     * shown.
     */
    override fun withdrawSuccess(amount: Double) {
        WithdrawSuccessDialogFragment().apply {
            arguments = bundleOf(Pair("amount", amount))
            mCallBack = {
                mHandler?.complete("0")
            }
        }.show(childFragmentManager)
    }

    override fun showLoadingDialog() {
        val activity = context
        val dialog = VideoLoadingDialogFragment()
        // The dialog is stored in the shared field even if it is never shown, so hideLoadingDialog
        // can still find and clear it.
        PrizeFailDialogLauncher.loadingDialog = dialog
        if (activity is FragmentActivity) {
            dialog.show(activity.supportFragmentManager)
        }
    }

    override fun hideLoadingDialog() {
        // Clearing the shared field afterwards makes a second hide do nothing.
        PrizeFailDialogLauncher.loadingDialog?.dismissAllowingStateLoss()
        PrizeFailDialogLauncher.loadingDialog = null
    }

    override fun onVisible() {
        super.onVisible()
        // Every time the page becomes visible, the event is logged and the page is asked to
        // refresh.
        logEvent("cash")
        initPageData()
    }

    private fun initPageData() {
        val isNetWork = requireContext().let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            try {
                val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                activeNetworkInfo?.isAvailable ?: false
            } catch (e: Exception) {
                false
            }
        } ?: false

        // The refresh request is sent only when a network is available.
        if (isNetWork){
            // Ask the page to refresh its data; the result is ignored
            webView.callHandler("initPageData", arrayOf<Any>()) { _: Any? ->
            }
        }
    }

}
